/*
 * Supplies two 36-slot letter tables of substitute strings and a display name; a few entries are
 * plain ASCII, such as g and v. Other properties come from the shared defaults in
 * EmojiProvider.DefaultImpls, which are called with this provider.
 */
package app.emoji;

public class GreekFont implements EmojiProvider {

  /**
   * Slots 1, 4, 5, 10, 12, 15, 16 and 24 hold the same strings in both tables, so case does not
   * change them. Slots 27, 28, 30 and 33 are two chars each: a base letter plus one more
   * character.
   */
  @Override
  public CharSequence[] getLowercase() {
    return new CharSequence[]{
      "\u03B1",
      "\u03B2",
      "\u0107",
      "\u0111",
      "\u20AC",
      "\u20A3",
      "g",
      "\u0127",
      "\u0268",
      "\u0135",
      "\u049C",
      "\u0142",
      "\u039C",
      "\u014B",
      "\u00F8",
      "\u01A4",
      "\u03A9",
      "\u0159",
      "\u015F",
      "\u0167",
      "\u01B0",
      "v",
      "\u0175",
      "\u0436",
      "\u00A5",
      "\u017E",
      "\u0131",
      "g\u0306",
      "u\u0308",
      "\u00E5",
      "n\u0303",
      "\u00E7",
      "\u00EB",
      "s\u0327",
      "\u00F6",
      "\u00E4",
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
    return "Δα";
  }

  /**
   * Slots 18 and 33 hold the same string here, while the lowercase table keeps those two slots
   * distinct.
   */
  @Override
  public CharSequence[] getUppercase() {
    return new CharSequence[]{
      "\u0394",
      "\u03B2",
      "\u0106",
      "\u0110",
      "\u20AC",
      "\u20A3",
      "\u01E4",
      "\u0126",
      "\u0197",
      "\u0134",
      "\u049C",
      "\u0141",
      "\u039C",
      "\u0147",
      "\u00D8",
      "\u01A4",
      "\u03A9",
      "\u0158",
      "\u015E",
      "\u0166",
      "\u1EEE",
      "V",
      "\u0174",
      "\u0416",
      "\u00A5",
      "\u017D",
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
