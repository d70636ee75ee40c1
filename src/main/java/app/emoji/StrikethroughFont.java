/*
 * Builds every letter from one base character followed by the same single trailing character. It
 * keeps two 36-slot tables, one per case, plus a display name, and differs from SlashedFont only
 * in which trailing character is appended. Scale, offsets, case sensitivity and letter lookup go
 * to the shared defaults in EmojiProvider.DefaultImpls.
 */
package app.emoji;

public class StrikethroughFont implements EmojiProvider {

    /**
     * Slots 0 to 25 follow a to z, and slots 26 to 35 hold ten further letters. Every entry is
     * exactly two chars, so n letters styled this way take 2n chars. Each call returns a new array
     * that the caller may modify.
     */
    @Override
    public CharSequence[] getLowercase() {
        return new CharSequence[]{
                "a\u0337",
                "b\u0337",
                "c\u0337",
                "d\u0337",
                "e\u0337",
                "f\u0337",
                "g\u0337",
                "h\u0337",
                "i\u0337",
                "j\u0337",
                "k\u0337",
                "l\u0337",
                "m\u0337",
                "n\u0337",
                "o\u0337",
                "p\u0337",
                "q\u0337",
                "r\u0337",
                "s\u0337",
                "t\u0337",
                "u\u0337",
                "v\u0337",
                "w\u0337",
                "x\u0337",
                "y\u0337",
                "z\u0337",
                "\u0131\u0337",
                "\u011F\u0337",
                "\u00FC\u0337",
                "\u00E5\u0337",
                "\u00F1\u0337",
                "\u00E7\u0337",
                "\u00EB\u0337",
                "\u015F\u0337",
                "\u00F6\u0337",
                "\u00E4\u0337",
        };
    }

    /**
     * There is no scale of its own here; the shared default applies.
     */
    @Override
    public float getTextScale() {
        return EmojiProvider.DefaultImpls.getTextScale(this);
    }

    @Override
    public boolean isCaseSensitive() {
        return EmojiProvider.DefaultImpls.isCaseSensitive(this);
    }

    /**
     * Index and case are handed unchanged to the shared default, which receives this provider.
     */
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
        return "A\u0337a\u0337";
    }

    /**
     * Slot 26 repeats slot 8, so that string maps back to two slots.
     */
    @Override
    public CharSequence[] getUppercase() {
        return new CharSequence[]{
                "A\u0337",
                "B\u0337",
                "C\u0337",
                "D\u0337",
                "E\u0337",
                "F\u0337",
                "G\u0337",
                "H\u0337",
                "I\u0337",
                "J\u0337",
                "K\u0337",
                "L\u0337",
                "M\u0337",
                "N\u0337",
                "O\u0337",
                "P\u0337",
                "Q\u0337",
                "R\u0337",
                "S\u0337",
                "T\u0337",
                "U\u0337",
                "V\u0337",
                "W\u0337",
                "X\u0337",
                "Y\u0337",
                "Z\u0337",
                "I\u0337",
                "\u011E\u0337",
                "\u00DC\u0337",
                "\u00C5\u0337",
                "\u00D1\u0337",
                "\u00C7\u0337",
                "\u00CB\u0337",
                "\u015E\u0337",
                "\u00D6\u0337",
                "\u00C4\u0337"
        };
    }

}
