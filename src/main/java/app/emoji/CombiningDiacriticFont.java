/*
 * Supplies a styled alphabet as two parallel tables of 36 strings, one per case, plus a display
 * name. Each entry is a base letter followed by the same two-character suffix. Scale, offsets,
 * case sensitivity and single-letter lookup all go to the shared defaults in
 * EmojiProvider.DefaultImpls, which are called with this provider.
 */
package app.emoji;

public class CombiningDiacriticFont implements EmojiProvider {
  /**
   * Slots 0 to 25 follow a to z, and slots 26 to 35 hold ten further letters. Each call builds a
   * new array. Slot 30 is "n" plus one extra character before the suffix, so it is four chars long
   * where the others are three.
   */
  @Override
  public CharSequence[] getLowercase() {
    return new CharSequence[]{
      "a\u0366\u0325",
      "b\u0366\u0325",
      "c\u0366\u0325",
      "d\u0366\u0325",
      "e\u0366\u0325",
      "f\u0366\u0325",
      "g\u0366\u0325",
      "h\u0366\u0325",
      "i\u0366\u0325",
      "j\u0366\u0325",
      "k\u0366\u0325",
      "l\u0366\u0325",
      "m\u0366\u0325",
      "n\u0366\u0325",
      "o\u0366\u0325",
      "p\u0366\u0325",
      "q\u0366\u0325",
      "r\u0366\u0325",
      "s\u0366\u0325",
      "t\u0366\u0325",
      "u\u0366\u0325",
      "v\u0366\u0325",
      "w\u0366\u0325",
      "x\u0366\u0325",
      "y\u0366\u0325",
      "z\u0366\u0325",
      "\u0131\u0366\u0325",
      "\u011F\u0366\u0325",
      "\u00FC\u0366\u0325",
      "\u00E5\u0366\u0325",
      "n\u0303\u0366\u0325",
      "\u00E7\u0366\u0325",
      "\u00EB\u0366\u0325",
      "\u015F\u0366\u0325",
      "\u00F6\u0366\u0325",
      "\u00E4\u0366\u0325",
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

  /**
   * Uppercase slot 0 followed by lowercase slot 0.
   */
  @Override
  public String getName() {
    return "A\u0366\u0325a\u0366\u0325";
  }

  /**
   * Slot 26 repeats slot 8, so one styled string stands for two slots. Unlike the lowercase table,
   * slot 30 here has a single base character.
   */
  @Override
  public CharSequence[] getUppercase() {
    return new CharSequence[]{
      "A\u0366\u0325",
      "B\u0366\u0325",
      "C\u0366\u0325",
      "D\u0366\u0325",
      "E\u0366\u0325",
      "F\u0366\u0325",
      "G\u0366\u0325",
      "H\u0366\u0325",
      "I\u0366\u0325",
      "J\u0366\u0325",
      "K\u0366\u0325",
      "L\u0366\u0325",
      "M\u0366\u0325",
      "N\u0366\u0325",
      "O\u0366\u0325",
      "P\u0366\u0325",
      "Q\u0366\u0325",
      "R\u0366\u0325",
      "S\u0366\u0325",
      "T\u0366\u0325",
      "U\u0366\u0325",
      "V\u0366\u0325",
      "W\u0366\u0325",
      "X\u0366\u0325",
      "Y\u0366\u0325",
      "Z\u0366\u0325",
      "I\u0366\u0325",
      "\u011e\u0366\u0325",
      "\u00DC\u0366\u0325",
      "\u00C5\u0366\u0325",
      "\u00D1\u0366\u0325",
      "\u00C7\u0366\u0325",
      "\u00CB\u0366\u0325",
      "\u015E\u0366\u0325",
      "\u00D6\u0366\u0325",
      "\u00C4\u0366\u0325",
    };
  }
}
