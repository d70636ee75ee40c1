/*
 * Maps 36 letter slots to single-character symbol strings, using the same table for both cases,
 * and gives a display name. Scale, offsets, case sensitivity and letter lookup are delegated to
 * EmojiProvider.DefaultImpls, which is called with this provider.
 */
package app.emoji;

public class SymbolFont implements EmojiProvider {

    /**
     * Slots 0 to 25 follow a to z, and slots 26 to 35 hold ten further letters, with slot 26 the
     * ASCII "I". Every entry is one char, and each call builds a new array.
     */
    @Override
    public CharSequence[] getLowercase() {
        return new CharSequence[]{
                "\uA34F",
                "\u266D",
                "\u263E",
                "\u1572",
                "\u20AC",
                "\u03DC",
                "\u2761",
                "\u2644",
                "\u2657",
                "\u266A",
                "\u03F0",
                "\u21B3",
                "\u15F0",
                "\u266B",
                "\u2299",
                "\u03C1",
                "\u1D60",
                "\u2608",
                "\u222B",
                "\u2020",
                "\u260B",
                "\u2713",
                "\u03C9",
                "\u2318",
                "\u26A7",
                "\u2621",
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

    /**
     * This class sets no scale or offsets of its own; the shared defaults apply.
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
     * Index and case are passed unchanged to the shared default, along with this provider. Each
     * table has 36 entries, so only indices 0 to 35 exist here.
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
     * Slot 0 repeated twice.
     */
    @Override
    public String getName() {
        return "\uA34F\uA34F";
    }

    /**
     * This table is identical to getLowercase, so choosing a table by case returns the same
     * string; edit both lists together.
     */
    @Override
    public CharSequence[] getUppercase() {
        return new CharSequence[]{
                "\uA34F",
                "\u266D",
                "\u263E",
                "\u1572",
                "\u20AC",
                "\u03DC",
                "\u2761",
                "\u2644",
                "\u2657",
                "\u266A",
                "\u03F0",
                "\u21B3",
                "\u15F0",
                "\u266B",
                "\u2299",
                "\u03C1",
                "\u1D60",
                "\u2608",
                "\u222B",
                "\u2020",
                "\u260B",
                "\u2713",
                "\u03C9",
                "\u2318",
                "\u26A7",
                "\u2621",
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
