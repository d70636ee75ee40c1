/*
 * Supplies a layout of letters marked with one combining escape, in lower and upper arrays, plus a
 * short name. The sizing and compact methods and getKeyLabel all forward this instance to
 * Defaults.
 */
package app.emoji;

public class UnderdotLayout implements EmojiProvider {

  @Override
  public String getName() {
    return "Aa\u0324\u0324";
  }

  @Override
  public CharSequence[] getLowerKeys() {
    // Where the escape goes varies by entry: index 0 has it after 'a', index 1 on both sides of
    // 'b', and index 3 before 'd'. From index 27 on, a second escape follows it.
    return new CharSequence[]{"a\u0324", "\u0324b\u0324", "\u0324c\u0324", "\u0324d", "\u0324e\u0324", "\u0324f", "g\u0324", "\u0324h", "i\u0324", "\u0324j\u0324", "\u0324k\u0324", "l\u0324", "\u0324m", "n\u0324", "\u0324o", "p\u0324", "\u0324q", "\u0324r", "\u0324s\u0324", "t\u0324", "\u0324u\u0324", "v\u0324", "w\u0324", "\u0324x", "\u0324y", "\u0324z\u0324", "\u0131\u0324", "g\u0324\u0306", "u\u0324\u0308", "a\u0324\u030a", "n\u0324\u0303", "\u00e7\u0324", "\u00eb\u0324", "\u015f\u0324", "\u00f6\u0324", "\u00e4\u0324"};
  }

  @Override
  public CharSequence[] getUpperKeys() {
    // Placement here does not always match the lowercase entry at the same index, as at index 1,
    // so each string must be edited on its own.
    return new CharSequence[]{"A\u0324", "\u0324B", "\u0324C", "D\u0324", "\u0324E\u0324", "F\u0324", "\u0324G", "H\u0324", "I\u0324", "\u0324J", "\u0324K\u0324", "L\u0324", "\u0324M", "N\u0324", "\u0324O\u0324", "\u0324P", "\u0324Q\u0324", "\u0324R", "S\u0324", "\u0324T\u0324", "\u0324U\u0324", "V\u0324", "\u0324W\u0324", "\u0324X", "\u0324Y", "\u0324Z\u0324", "I\u0324", "\u011e\u0324", "\u00dc\u0324", "A\u0324\u030a", "\u00d1\u0324", "\u00c7\u0324", "\u00cb\u0324", "\u015e\u0324", "\u00d6\u0324", "\u00c4\u0324"};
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
  public float getKeyWidth() {
    return Defaults.getKeyWidth(this);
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
