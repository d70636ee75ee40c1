/*
 * Supplies one 36-slot alphabet of substitute strings, returned for both cases, and a display
 * name. Scale, offsets, case sensitivity and letter lookup come from the shared defaults in
 * EmojiProvider.DefaultImpls, which are called with this provider.
 */
package app.emoji;

public class GreekLowercaseFont implements EmojiProvider {

  /**
   * Slots 0 to 25 follow a to z, and slots 26 to 35 hold ten further letters. Only slot 23 is a
   * plain ASCII letter, and slots 27, 28, 30 and 33 are two chars long. Each call builds a new
   * array.
   */
  @Override
  public CharSequence[] getLowercase() {
    return new CharSequence[]{
      "\u03B1",
      "\u10A6",
      "\u0188",
      "\u0503",
      "\u04BD",
      "\u03DD",
      "\u0260",
      "\u050B",
      "\u03B9",
      "\u029D",
      "\u0199",
      "\u0285",
      "\u0271",
      "\u0273",
      "\u03C3",
      "\u03C1",
      "\u03D9",
      "\u027E",
      "\u0282",
      "\u019A",
      "\u03C5",
      "\u028B",
      "\u026F",
      "x",
      "\u10E7",
      "\u0225",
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
    return "αα";
  }

  /**
   * This table matches getLowercase entry for entry, the last ten slots included, so choosing a
   * table by case gives the same string.
   */
  @Override
  public CharSequence[] getUppercase() {
    return new CharSequence[]{
      "\u03B1",
      "\u10A6",
      "\u0188",
      "\u0503",
      "\u04BD",
      "\u03DD",
      "\u0260",
      "\u050B",
      "\u03B9",
      "\u029D",
      "\u0199",
      "\u0285",
      "\u0271",
      "\u0273",
      "\u03C3",
      "\u03C1",
      "\u03D9",
      "\u027E",
      "\u0282",
      "\u019A",
      "\u03C5",
      "\u028B",
      "\u026F",
      "x",
      "\u10E7",
      "\u0225",
      "\u0131",
      "g\u0306",
      "u\u0308",
      "\u00E5",
      "n\u0303",
      "\u00E7",
      "\u00EB",
      "s\u0327",
      "\u00F6",
      "\u00E4"
    };
  }

}
