/*
 * Supplies two 36-slot tables of substitute letter strings, one per case, and a display name.
 * Other properties come from the shared defaults in EmojiProvider.DefaultImpls.
 */
package app.emoji;

public class SuperscriptFont implements EmojiProvider {

  /**
   * Slots 8 and 26 hold the same string. Each of slots 27 to 35 takes an earlier slot's string and
   * adds one character: 27 builds on slot 6, 28 on 20, 29 and 35 on 0, 30 on 13, 31 on 2, 32 on 4,
   * 33 on 18 and 34 on 14.
   */
  @Override
  public CharSequence[] getLowercase() {
    return new CharSequence[]{
      "\u1D43",
      "\u1D47",
      "\u1D9C",
      "\u1D48",
      "\u1D49",
      "\u1DA0",
      "\u1D4D",
      "\u02B0",
      "\u2071",
      "\u02B2",
      "\u1D4F",
      "\u02E1",
      "\u1D50",
      "\u207F",
      "\u1D52",
      "\u1D56",
      "\u1D60",
      "\u02B3",
      "\u02E2",
      "\u1D57",
      "\u1D58",
      "\u1D5B",
      "\u02B7",
      "\u02E3",
      "\u02B8",
      "\u1DBB",
      "\u2071",
      "\u1D4D\u0306",
      "\u1D58\u0308",
      "\u1D43\u030A",
      "\u207F\u0303",
      "\u1D9C\u0327",
      "\u1D49\u0308",
      "\u02E2\u0327",
      "\u1D52\u0308",
      "\u1D43\u0308",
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
    return "ᴬᵃ";
  }

  /**
   * This table is built the same way as the lowercase one, with slots 8 and 26 equal. Slots 2, 5,
   * 16, 18 and 23 to 25 match the lowercase table.
   */
  @Override
  public CharSequence[] getUppercase() {
    return new CharSequence[]{
      "\u1D2C",
      "\u1D2E",
      "\u1D9C",
      "\u1D30",
      "\u1D31",
      "\u1DA0",
      "\u1D33",
      "\u1D34",
      "\u1D35",
      "\u1D36",
      "\u1D37",
      "\u1D38",
      "\u1D39",
      "\u1D3A",
      "\u1D3C",
      "\u1D3E",
      "\u1D60",
      "\u1D3F",
      "\u02E2",
      "\u1D40",
      "\u1D41",
      "\u2C7D",
      "\u1D42",
      "\u02E3",
      "\u02B8",
      "\u1DBB",
      "\u1D35",
      "\u1D33\u0306",
      "\u1D41\u0308",
      "\u1D2C\u030A",
      "\u1D3A\u0303",
      "\u1D9C\u0327",
      "\u1D31\u0308",
      "\u02E2\u0327",
      "\u1D3C\u0308",
      "\u1D2C\u0308"
    };
  }

}
