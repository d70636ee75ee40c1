/*
 * Maps 36 letter slots to symbol strings, mostly one character each, and uses identical tables for
 * both cases; it also gives a display name. Scale, offsets, case sensitivity and letter lookup
 * come from the shared defaults in EmojiProvider.DefaultImpls, which are called with this
 * provider.
 */
package app.emoji;

public class CurrencyFont implements EmojiProvider {
  /**
   * Slots 0 to 25 follow a to z, and slots 26 to 35 hold ten further letters. Slot 18 is the ASCII
   * "$" and slot 26 is a plain "I". Each call returns a new array.
   */
  @Override
  public CharSequence[] getLowercase() {
    return new CharSequence[]{
      "\u20B3",
      "\u0E3F",
      "\u20A1",
      "\u0110",
      "\u20AC",
      "\u20A3",
      "\u20B2",
      "\u20B6",
      "\u0142",
      "\u0248",
      "\u20AD",
      "\u0141",
      "\u20BC",
      "\u20A6",
      "\u13EB",
      "\u20B1",
      "\u20BE",
      "\u20B9",
      "$",
      "\u20AE",
      "\u0244",
      "\u1E7C",
      "\uFFE6",
      "\u04FE",
      "\u00A5",
      "\u20B4",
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
    return "₳₳";
  }

  /**
   * This table has the same entries as getLowercase, so choosing a table by case yields the same
   * string; edit both lists together.
   */
  @Override
  public CharSequence[] getUppercase() {
    return new CharSequence[]{
      "\u20B3",
      "\u0E3F",
      "\u20A1",
      "\u0110",
      "\u20AC",
      "\u20A3",
      "\u20B2",
      "\u20B6",
      "\u0142",
      "\u0248",
      "\u20AD",
      "\u0141",
      "\u20BC",
      "\u20A6",
      "\u13EB",
      "\u20B1",
      "\u20BE",
      "\u20B9",
      "$",
      "\u20AE",
      "\u0244",
      "\u1E7C",
      "\uFFE6",
      "\u04FE",
      "\u00A5",
      "\u20B4",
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
