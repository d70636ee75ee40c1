/*
 * Supplies one 36-slot alphabet, identical for both cases, and a display name. Entries are single
 * glyphs or glyph-plus-one-character strings. Scale, offsets, case sensitivity and letter lookup
 * are delegated to EmojiProvider.DefaultImpls with this provider.
 */
package app.emoji;

public class KanjiLookalikeFont implements EmojiProvider {

    /**
     * Slot 26 is the ASCII "|". Slots 27 to 35 are each a glyph followed by one more character.
     * From slot 28 on, the glyph repeats an earlier slot: 28 reuses slot 20, 29 and 35 reuse slot
     * 0, 30 reuses 13, 31 reuses 2, 32 reuses 4, 33 reuses 18 and 34 reuses 14. If one of those
     * earlier glyphs changes, its later copy stays as it was unless it is edited too.
     */
    @Override
    public CharSequence[] getLowercase() {
        return new CharSequence[]{
                "\u5342",
                "\u4E43",
                "\u531A",
                "\u15EA",
                "\u4E47",
                "\u5343",
                "\u13B6",
                "\u5344",
                "\u4E28",
                "\uFF8C",
                "\u049C",
                "\u3125",
                "\u722A",
                "\u51E0",
                "\u3116",
                "\u5369",
                "\u04A8",
                "\u5C3A",
                "\u4E02",
                "\u3112",
                "\u3129",
                "\u142F",
                "\u5C71",
                "\u4E42",
                "\u311A",
                "\u4E59",
                "|",
                "\u161C\u0306",
                "\u3129\u0308",
                "\u5342\u030A",
                "\u51E0\u0303",
                "\u531A\u0327",
                "\u4E47\u0308",
                "\u4E02\u0327",
                "\u3116\u0308",
                "\u5342\u0308",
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

    /**
     * Index and case go unchanged to the shared default.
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
        return "\u5342\u5342";
    }

    /**
     * This table has the same entries as getLowercase; keep both lists in step so that choosing a
     * table by case gives the same string.
     */
    @Override
    public CharSequence[] getUppercase() {
        return new CharSequence[]{
                "\u5342",
                "\u4E43",
                "\u531A",
                "\u15EA",
                "\u4E47",
                "\u5343",
                "\u13B6",
                "\u5344",
                "\u4E28",
                "\uFF8C",
                "\u049C",
                "\u3125",
                "\u722A",
                "\u51E0",
                "\u3116",
                "\u5369",
                "\u04A8",
                "\u5C3A",
                "\u4E02",
                "\u3112",
                "\u3129",
                "\u142F",
                "\u5C71",
                "\u4E42",
                "\u311A",
                "\u4E59",
                "|",
                "\u161C\u0306",
                "\u3129\u0308",
                "\u5342\u030A",
                "\u51E0\u0303",
                "\u531A\u0327",
                "\u4E47\u0308",
                "\u4E02\u0327",
                "\u3116\u0308",
                "\u5342\u0308"
        };
    }

}
