/*
 * Supplies a keyboard layout of letters carrying one extra mark, as two parallel arrays of key
 * strings for lower and upper case, plus a display name. The geometry and label methods hold no
 * logic of their own and hand this instance to Defaults.
 */
package app.emoji;

public class AcuteLayout implements EmojiProvider {

  @Override
  public String getName() {
    // The name is the first upper key followed by the first lower key.
    return "\u00c1\u00e1";
  }

  @Override
  public CharSequence[] getLowerKeys() {
    // Some entries are one escaped character and others a plain letter followed by an escape, so
    // an entry may be one or two chars long; each call builds a new array.
    return new CharSequence[]{"\u00e1", "b\u0301", "\u0107", "d\u0301", "\u00e9", "f\u0301", "\u01f5", "h\u0301", "\u00ed", "j\u0301", "\u1e31", "\u013a", "\u1e3f", "\u0144", "\u00f3", "\u1e55", "q\u0301", "\u0155", "\u015b", "t\u0301", "\u00fa", "v\u0301", "\u1e83", "x\u0301", "\u00fd", "\u017a", "\u00ed", "\u011f\u0301", "\u00fc\u0301", "\u00e1", "\u00f1\u0301", "\u00e7", "\u00eb\u0301", "\u015f\u0301", "\u00f6\u0301", "\u00e4\u0301"};
  }

  @Override
  public CharSequence[] getUpperKeys() {
    return new CharSequence[]{"\u00c1", "B\u0301", "\u0106", "D\u0301", "\u00c9", "F\u0301", "\u01f4", "H\u0301", "\u00cd", "J\u0301", "\u1e30", "\u0139", "\u1e3e", "\u0143", "\u00d3", "\u1e54", "Q\u0301", "\u0154", "S\u0301", "T\u0301", "\u00da", "V\u0301", "\u1e82", "X\u0301", "\u00dd", "\u0179", "\u00cd", "\u011e\u0301", "\u00dc\u0301", "\u00c1", "\u00d1\u0301", "\u00c7", "\u00cb\u0301", "\u015e\u0301", "\u00d6\u0301", "\u00c4\u0301"};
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
