/*
 * Defines a layout in which each key is a letter followed by the same pair of combining escapes,
 * arranged as lower and upper arrays and a name joining the first upper and first lower key.
 * Remaining queries pass this instance to Defaults.
 */
package app.emoji;

public class TieLayout implements EmojiProvider {

  @Override
  public String getName() {
    return "A\u0361\u035ca\u0361\u035c";
  }

  @Override
  public CharSequence[] getLowerKeys() {
    // Index 0 is 'a' plus the two escapes; the first 26 follow a to z and the rest attach the same
    // pair to further letters written as escapes, so every entry is three chars.
    return new CharSequence[] {"a\u0361\u035c", "b\u0361\u035c", "c\u0361\u035c", "d\u0361\u035c", "e\u0361\u035c", "f\u0361\u035c", "g\u0361\u035c", "h\u0361\u035c", "i\u0361\u035c", "j\u0361\u035c", "k\u0361\u035c", "l\u0361\u035c", "m\u0361\u035c", "n\u0361\u035c", "o\u0361\u035c", "p\u0361\u035c", "q\u0361\u035c", "r\u0361\u035c", "s\u0361\u035c", "t\u0361\u035c", "u\u0361\u035c", "v\u0361\u035c", "w\u0361\u035c", "x\u0361\u035c", "y\u0361\u035c", "z\u0361\u035c", "\u0131\u0361\u035c", "\u011f\u0361\u035c", "\u00fc\u0361\u035c", "\u00e5\u0361\u035c", "\u00f1\u0361\u035c", "\u00e7\u0361\u035c", "\u00eb\u0361\u035c", "\u015f\u0361\u035c", "\u00f6\u0361\u035c", "\u00e4\u0361\u035c"};
  }

  @Override
  public CharSequence[] getUpperKeys() {
    // Position i pairs with position i of getLowerKeys; index 26 uses a plain "I" as its base.
    return new CharSequence[] {"A\u0361\u035c", "B\u0361\u035c", "C\u0361\u035c", "D\u0361\u035c", "E\u0361\u035c", "F\u0361\u035c", "G\u0361\u035c", "H\u0361\u035c", "I\u0361\u035c", "J\u0361\u035c", "K\u0361\u035c", "L\u0361\u035c", "M\u0361\u035c", "N\u0361\u035c", "O\u0361\u035c", "P\u0361\u035c", "Q\u0361\u035c", "R\u0361\u035c", "S\u0361\u035c", "T\u0361\u035c", "U\u0361\u035c", "V\u0361\u035c", "W\u0361\u035c", "X\u0361\u035c", "Y\u0361\u035c", "Z\u0361\u035c", "I\u0361\u035c", "\u011e\u0361\u035c", "\u00dc\u0361\u035c", "\u00c5\u0361\u035c", "\u00d1\u0361\u035c", "\u00c7\u0361\u035c", "\u00cb\u0361\u035c", "\u015e\u0361\u035c", "\u00d6\u0361\u035c", "\u00c4\u0361\u035c"};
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
