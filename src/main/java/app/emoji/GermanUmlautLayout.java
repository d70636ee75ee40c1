/*
 * Supplies a layout of letters carrying a two-dot mark, given as lower and upper key arrays and a
 * short name taken from the first key of each. Dimension, compactness and label lookups go through
 * Defaults, passing this instance.
 */
package app.emoji;

public class GermanUmlautLayout implements EmojiProvider {

  @Override
  public String getName() {
    return "\u00c4\u00e4";
  }

  @Override
  public CharSequence[] getLowerKeys() {
    // Entries mix single escapes with a letter plus an escape; a few later ones, such as index 27,
    // put the escape on both sides of the letter.
    return new CharSequence[]{"\u00e4", "b\u0308", "c\u0308", "d\u0308", "\u00eb", "f\u0308", "g\u0308", "\u1e27", "\u00ef", "j\u0308", "k\u0308", "l\u0308", "m\u0308", "n\u0308", "\u00f6", "p\u0308", "q\u0308", "r\u0308", "s\u0308", "\u1e97", "\u00fc", "v\u0308", "\u1e85", "\u1e8d", "\u00ff", "z\u0308", "\u0131", "\u0306g\u0306", "\u0308u\u0308", "\u030aa\u030a", "\u0303n\u0303", "\u00e7", "\u00eb", "\u015f", "\u00f6", "\u00e4"};
  }

  @Override
  public CharSequence[] getUpperKeys() {
    // Here index 26 is a plain "I" and the entries after it are single escapes.
    return new CharSequence[]{"\u00c4", "B\u0308", "C\u0308", "D\u0308", "\u0401", "F\u0308", "G\u0308", "H\u0308", "\u0407", "J\u0308", "K\u0308", "L\u0308", "M\u0308", "N\u0308", "\u00d6", "P\u0308", "Q\u0308", "R\u0308", "S\u0308", "T\u0308", "\u00dc", "V\u0308", "\u1e84", "\u1e8c", "\u0178", "Z\u0308", "I", "\u011e", "\u00dc", "\u00c5", "\u00d1", "\u00c7", "\u00cb", "\u015e", "\u00d6", "\u00c4"};
  }

  @Override
  public float getKeyWidth() {
    return Defaults.getKeyWidth(this);
  }

  @Override
  public float getKeyHeight() {
    return Defaults.getKeyHeight(this);
  }

  @Override
  public float getKeySpacing() {
    return Defaults.getKeySpacing(this);
  }

  @Override
  public boolean isCompact() {
    return Defaults.isCompact(this);
  }

  @Override
  public CharSequence getKeyLabel(int primaryCode, boolean lowercase) {
    return Defaults.getKeyLabel(this, primaryCode, lowercase);
  }
}
