package app.emoji;

/** Default bodies of the Layout family of {@link EmojiProvider}. */
public final class Defaults {
    private Defaults() {
    }

    public static float getKeyWidth(EmojiProvider p) {
        return 1f;
    }

    public static float getKeyHeight(EmojiProvider p) {
        return 1f;
    }

    public static float getKeySpacing(EmojiProvider p) {
        return 0f;
    }

    public static boolean isCompact(EmojiProvider p) {
        return false;
    }

    /** The label of a key code in this table (its slot), or null when the code has no slot. */
    public static CharSequence getKeyLabel(EmojiProvider p, int primaryCode, boolean lowercase) {
        int slot = EmojiProvider.slotOf(primaryCode);
        return slot < 0 ? null : p.getLetter(slot, !lowercase);
    }
}
