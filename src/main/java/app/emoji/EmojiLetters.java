/*
 * Supplies a fixed letter table for an emoji-style letter set; both symbol arrays are built fresh
 * on each call, and every other EmojiProvider member is handed to EmojiProvider.DefaultImpls with
 * this instance.
 */
package app.emoji;

public class EmojiLetters implements EmojiProvider {
    @Override
    public CharSequence[] getLetterSymbols() {
        // Holds thirty-six entries: 26 enclosed-letter symbols followed by ten plain letters. A
        // new array is returned on each call, so changing it does not affect later calls.
        return new CharSequence[]{"🅰", "🅱", "🅲", "🅳", "🅴", "🅵", "🅶", "🅷", "🅸", "🅹", "🅺", "🅻", "🅼",
                "🅽", "🅾", "🅿", "🆀", "🆁", "🆂", "🆃", "🆄", "🆅", "🆆", "🆇", "🆈", "🆉", "I", "Ğ",
                "Ü", "Å", "Ñ", "Ç", "Ë", "Ş", "Ö", "Ä",
        };
    }

    @Override
    public float getScale() {
        return EmojiProvider.DefaultImpls.getScale(this);
    }

    @Override
    public boolean isSupported() {
        return EmojiProvider.DefaultImpls.isSupported(this);
    }

    @Override
    public CharSequence getLetter(int index, boolean useAlternate) {
        return EmojiProvider.DefaultImpls.getLetter(this, index, useAlternate);
    }

    @Override
    public float getVerticalShift() {
        return EmojiProvider.DefaultImpls.getVerticalShift(this);
    }

    @Override
    public float getHorizontalShift() {
        return EmojiProvider.DefaultImpls.getHorizontalShift(this);
    }

    @Override
    public CharSequence[] getAlternateLetterSymbols() {
        // Holds the same 36 entries in the same order as getLetterSymbols.
        return new CharSequence[]{"🅰", "🅱", "🅲", "🅳", "🅴", "🅵", "🅶", "🅷", "🅸", "🅹", "🅺", "🅻", "🅼",
                "🅽", "🅾", "🅿", "🆀", "🆁", "🆂", "🆃", "🆄", "🆅", "🆆", "🆇", "🆈", "🆉", "I", "Ğ",
                "Ü", "Å", "Ñ", "Ç", "Ë", "Ş", "Ö", "Ä",
        };
    }

    @Override
    public String getName() {
        return "🅰🅱";
    }
}
