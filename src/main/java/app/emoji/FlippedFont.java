/*
 * Maps 36 letter slots per case to substitute strings, reusing plain ASCII letters for some slots,
 * and gives a display name. Other properties come from EmojiProvider.DefaultImpls, which is called
 * with this provider.
 */
package app.emoji;

public class FlippedFont implements EmojiProvider {

    /**
     * Several slots swap with a partner: slot 1 (b) gives "q" and slot 16 (q) gives "b", and d and
     * p, and n and u, swap the same way. Slots 27, 28, 30 and 33 are a base letter plus one more
     * character, two chars in all; the rest are one char. Slots 5, 8, 9, 17, 22 and 24 match the
     * uppercase table.
     */
    @Override
    public CharSequence[] getLowercase() {
        return new CharSequence[]{
            "\u0250",
            "q",
            "\u0254",
            "p",
            "\u01dd",
            "\u025f",
            "\u0183",
            "\u0265",
            "\u1d09",
            "\u027e",
            "\u029e",
            "l",
            "\u026f",
            "u",
            "o",
            "d",
            "b",
            "\u0279",
            "s",
            "\u0287",
            "n",
            "\u028c",
            "\u028d",
            "x",
            "\u028e",
            "z",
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

    /**
     * Uppercase slots 0, 1 and 2 joined into one string.
     */
    @Override
    public String getName() {
        return "\u2C6FB\u0186";
    }

    /**
     * Slots 1 and 16 both hold "B", so that string maps back to two slots. Slot 3 is "P" and slot
     * 15 is "D".
     */
    @Override
    public CharSequence[] getUppercase() {
        return new CharSequence[]{
            "\u2C6F",
            "B",
            "\u0186",
            "P",
            "\u018E",
            "\u025F",
            "\u0182",
            "\uA78D",
            "\u1D09",
            "\u027E",
            "\uA7B0",
            "L",
            "\u019C",
            "U",
            "O",
            "D",
            "B",
            "\u0279",
            "S",
            "\uA7B1",
            "N",
            "\u0245",
            "\u028D",
            "X",
            "\u028E",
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
