package app.emoji;

import fontstyle.FontStyle;
import emojistyle.EmojiStyle;

/**
 * A named letter table of 36 slots: a–z at 0–25, then ı ğ ü å ñ ç ë ş ö ä at 26–35. The classes
 * implement one of three member families (Font: getLowercase/getUppercase, Layout:
 * getLowerKeys/getUpperKeys, Emoji: getLetterSymbols/getAlternateLetterSymbols); each family's
 * tables default to the next one's, so getLowercase()/getUppercase() answer for every class.
 */
public interface EmojiProvider extends FontStyle, EmojiStyle {

    // Font family
    default CharSequence[] getLowercase() {
        return getLowerKeys();
    }

    default CharSequence[] getUppercase() {
        return getUpperKeys();
    }

    default float getTextScale() {
        return DefaultImpls.getTextScale(this);
    }

    default boolean isCaseSensitive() {
        return DefaultImpls.isCaseSensitive(this);
    }

    default CharSequence getLetter(int index, boolean uppercase) {
        return DefaultImpls.getLetter(this, index, uppercase);
    }

    default float getOffsetX() {
        return DefaultImpls.getOffsetX(this);
    }

    default float getOffsetY() {
        return DefaultImpls.getOffsetY(this);
    }

    // Layout family
    default CharSequence[] getLowerKeys() {
        return getLetterSymbols();
    }

    default CharSequence[] getUpperKeys() {
        return getAlternateLetterSymbols();
    }

    default float getKeyWidth() {
        return Defaults.getKeyWidth(this);
    }

    default float getKeyHeight() {
        return Defaults.getKeyHeight(this);
    }

    default float getKeySpacing() {
        return Defaults.getKeySpacing(this);
    }

    default boolean isCompact() {
        return Defaults.isCompact(this);
    }

    default CharSequence getKeyLabel(int primaryCode, boolean lowercase) {
        return Defaults.getKeyLabel(this, primaryCode, lowercase);
    }

    // Emoji family
    default CharSequence[] getLetterSymbols() {
        return new CharSequence[0];
    }

    default CharSequence[] getAlternateLetterSymbols() {
        return getLetterSymbols();
    }

    default float getScale() {
        return DefaultImpls.getScale(this);
    }

    default boolean isSupported() {
        return DefaultImpls.isSupported(this);
    }

    default float getVerticalShift() {
        return DefaultImpls.getVerticalShift(this);
    }

    default float getHorizontalShift() {
        return DefaultImpls.getHorizontalShift(this);
    }

    // FontStyle / EmojiStyle
    @Override
    default float textSizeFactor() {
        return getTextScale();
    }

    @Override
    default float bottomPaddingFactor() {
        return 1f + getOffsetY();
    }

    @Override
    default String title() {
        return getName();
    }

    /** The slot of a key code: a–z / A–Z at 0–25, the ten extra letters (either case) at 26–35, else -1. */
    static int slotOf(int code) {
        if (code >= 'a' && code <= 'z') return code - 'a';
        if (code >= 'A' && code <= 'Z') return code - 'A';
        String extras = "ığüåñçëşöä";
        String upperExtras = "IĞÜÅÑÇËŞÖÄ";
        int i = extras.indexOf(code);
        if (i < 0) i = upperExtras.indexOf(code);
        return i < 0 ? -1 : 26 + i;
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static float getTextScale(EmojiProvider p) {
            return 1f;
        }

        public static boolean isCaseSensitive(EmojiProvider p) {
            return true;
        }

        /** The entry of slot index in the upper or lower table; null outside the table. */
        public static CharSequence getLetter(EmojiProvider p, int index, boolean uppercase) {
            CharSequence[] table = uppercase && p.isCaseSensitive() ? p.getUppercase() : p.getLowercase();
            return index >= 0 && index < table.length ? table[index] : null;
        }

        public static float getOffsetX(EmojiProvider p) {
            return 0f;
        }

        public static float getOffsetY(EmojiProvider p) {
            return 0f;
        }

        public static float getScale(EmojiProvider p) {
            return p.getTextScale();
        }

        public static boolean isSupported(EmojiProvider p) {
            return true;
        }

        public static float getVerticalShift(EmojiProvider p) {
            return p.getOffsetY();
        }

        public static float getHorizontalShift(EmojiProvider p) {
            return p.getOffsetX();
        }
    }
}
