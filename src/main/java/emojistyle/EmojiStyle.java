package emojistyle;

/** An emoji-letter style shown as a tab on the emoji-letters keyboard. */
public interface EmojiStyle {
    String title();
}
