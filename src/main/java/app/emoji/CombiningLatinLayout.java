/*
 * Defines a layout whose keys are letters, each followed by the same two combining escapes,
 * offered as lower and upper arrays plus a name built from the first key of each. Every size,
 * compactness and label query is forwarded to Defaults with this instance.
 */
package app.emoji;

public class CombiningLatinLayout implements EmojiProvider {

  @Override
  public String getName() {
    return "A\u033D\u0353a\u033D\u0353";
  }

  @Override
  public CharSequence[] getLowerKeys() {
    // Index 0 is 'a' plus the two escapes, three chars in all; from index 27 on, a few bases are
    // themselves a letter with its own escape, making four chars, as with "g", an escape, then the
    // shared pair.
    return new CharSequence[] {"a\u033D\u0353", "b\u033D\u0353", "c\u033D\u0353", "d\u033D\u0353", "e\u033D\u0353", "f\u033D\u0353", "g\u033D\u0353", "h\u033D\u0353", "i\u033D\u0353", "j\u033D\u0353", "k\u033D\u0353", "l\u033D\u0353", "m\u033D\u0353", "n\u033D\u0353", "o\u033D\u0353", "p\u033D\u0353", "q\u033D\u0353", "r\u033D\u0353", "s\u033D\u0353", "t\u033D\u0353", "u\u033D\u0353", "v\u033D\u0353", "w\u033D\u0353", "x\u033D\u0353", "y\u033D\u0353", "z\u033D\u0353", "\u0131\u033D\u0353", "g\u0306\u033D\u0353", "u\u0308\u033D\u0353", "a\u030A\u033D\u0353", "n\u0303\u033D\u0353", "\u00e7\u033D\u0353", "\u00eb\u033D\u0353", "\u015f\u033D\u0353", "\u00f6\u033D\u0353", "\u00e4\u033D\u0353"};
  }

  @Override
  public CharSequence[] getUpperKeys() {
    // Positions pair with getLowerKeys one to one, so insert or remove entries in both arrays
    // together.
    return new CharSequence[] {"A\u033D\u0353", "B\u033D\u0353", "C\u033D\u0353", "D\u033D\u0353", "E\u033D\u0353", "F\u033D\u0353", "G\u033D\u0353", "H\u033D\u0353", "I\u033D\u0353", "J\u033D\u0353", "K\u033D\u0353", "L\u033D\u0353", "M\u033D\u0353", "N\u033D\u0353", "O\u033D\u0353", "P\u033D\u0353", "Q\u033D\u0353", "R\u033D\u0353", "S\u033D\u0353", "T\u033D\u0353", "U\u033D\u0353", "V\u033D\u0353", "W\u033D\u0353", "X\u033D\u0353", "Y\u033D\u0353", "Z\u033D\u0353", "I\u033D\u0353", "\u011e\u033D\u0353", "\u00dc\u033D\u0353", "A\u030A\u033D\u0353", "\u00d1\u033D\u0353", "\u00c7\u033D\u0353", "\u00cb\u033D\u0353", "\u015e\u033D\u0353", "\u00d6\u033D\u0353", "\u00c4\u033D\u0353"};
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
