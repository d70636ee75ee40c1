/*
 * Builds every letter from one base character followed by the same single trailing character. It
 * keeps two 36-slot tables, one per case, plus a display name. Scale, offsets, case sensitivity
 * and letter lookup are passed to the shared defaults in EmojiProvider.DefaultImpls with this
 * provider.
 */
package app.emoji;

public class SlashedFont implements EmojiProvider {

    /**
     * Slots 0 to 25 follow a to z, and slots 26 to 35 hold ten further letters. Every entry is
     * exactly two chars, so n letters styled this way take 2n chars. Each call builds a new array.
     */
    @Override
    public CharSequence[] getLowercase() {
        return new CharSequence[]{
                "a\u0336",
                "b\u0336",
                "c\u0336",
                "d\u0336",
                "e\u0336",
                "f\u0336",
                "g\u0336",
                "h\u0336",
                "i\u0336",
                "j\u0336",
                "k\u0336",
                "l\u0336",
                "m\u0336",
                "n\u0336",
                "o\u0336",
                "p\u0336",
                "q\u0336",
                "r\u0336",
                "s\u0336",
                "t\u0336",
                "u\u0336",
                "v\u0336",
                "w\u0336",
                "x\u0336",
                "y\u0336",
                "z\u0336",
                "\u0131\u0336",
                "\u011F\u0336",
                "\u00FC\u0336",
                "\u00E5\u0336",
                "\u00F1\u0336",
                "\u00E7\u0336",
                "\u00EB\u0336",
                "\u015F\u0336",
                "\u00F6\u0336",
                "\u00E4\u0336",
        };
    }

    /**
     * There is no scale of its own here; the shared default's value applies.
     */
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

    /**
     * Neither offset is set in this class; both come from the shared defaults.
     */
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
        return "A\u0336a\u0336";
    }

    /**
     * Slot 26 repeats slot 8 ("I" with the trailing character), so that string maps back to two
     * slots.
     */
    @Override
    public CharSequence[] getUppercase() {
        return new CharSequence[]{
                "A\u0336",
                "B\u0336",
                "C\u0336",
                "D\u0336",
                "E\u0336",
                "F\u0336",
                "G\u0336",
                "H\u0336",
                "I\u0336",
                "J\u0336",
                "K\u0336",
                "L\u0336",
                "M\u0336",
                "N\u0336",
                "O\u0336",
                "P\u0336",
                "Q\u0336",
                "R\u0336",
                "S\u0336",
                "T\u0336",
                "U\u0336",
                "V\u0336",
                "W\u0336",
                "X\u0336",
                "Y\u0336",
                "Z\u0336",
                "I\u0336",
                "\u011E\u0336",
                "\u00DC\u0336",
                "\u00C5\u0336",
                "\u00D1\u0336",
                "\u00C7\u0336",
                "\u00CB\u0336",
                "\u015E\u0336",
                "\u00D6\u0336",
                "\u00C4\u0336"
        };
    }

}
