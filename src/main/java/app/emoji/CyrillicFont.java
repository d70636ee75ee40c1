/*
 * Supplies two 36-slot letter tables and a display name. Some slots get a substitute character,
 * while others, such as b, d, f and g, keep the plain ASCII letter. All other properties come from
 * the shared defaults in EmojiProvider.DefaultImpls.
 */
package app.emoji;

public class CyrillicFont implements EmojiProvider {

  /**
   * Slots 2 and 11, and the ten slots 26 to 35, hold the same strings as the uppercase table, so
   * for those slots the case chosen makes no difference.
   */
  @Override
  public CharSequence[] getLowercase() {
    return new CharSequence[]{
      "\u03BB",
      "b",
      "\u1103",
      "d",
      "\u03B5",
      "f",
      "g",
      "\u043D",
      "i",
      "j",
      "k",
      "\u1102",
      "m",
      "\u043F",
      "\u04E9",
      "p",
      "q",
      "\u044F",
      "\u0282",
      "\u01AD",
      "\u0446",
      "v",
      "\u0449",
      "x",
      "y",
      "z",
      "I",
      "\u011E",
      "\u00DC",
      "\u00C5",
      "\u00D1",
      "\u00C7",
      "\u00CB",
      "\u015E",
      "\u00D6",
      "\u00C4",
    };
  }

  @Override
  public float getTextScale() {
    return EmojiProvider.DefaultImpls.getTextScale(this);
  }

  @Override
  public boolean isCaseSensitive() {
    return EmojiProvider.DefaultImpls.isCaseSensitive(this);
  }

  @Override
  public CharSequence getLetter(int index, boolean uppercase) {
    return EmojiProvider.DefaultImpls.getLetter(this, index, uppercase);
  }

  @Override
  public float getOffsetX() {
    return EmojiProvider.DefaultImpls.getOffsetX(this);
  }

  @Override
  public float getOffsetY() {
    return EmojiProvider.DefaultImpls.getOffsetY(this);
  }

  @Override
  public String getName() {
    return "Λλ";
  }

  /**
   * Slots 8 and 26 both hold "I", so that string maps back to two slots.
   */
  @Override
  public CharSequence[] getUppercase() {
    return new CharSequence[]{
      "\u039B",
      "B",
      "\u1103",
      "D",
      "\u03A3",
      "F",
      "G",
      "\u0389",
      "I",
      "J",
      "K",
      "\u1102",
      "M",
      "\u041F",
      "\u04E8",
      "P",
      "Q",
      "\u042F",
      "\u01A7",
      "\u01AC",
      "\u0426",
      "V",
      "\u0429",
      "X",
      "Y",
      "Z",
      "I",
      "\u011E",
      "\u00DC",
      "\u00C5",
      "\u00D1",
      "\u00C7",
      "\u00CB",
      "\u015E",
      "\u00D6",
      "\u00C4"
    };
  }

}
