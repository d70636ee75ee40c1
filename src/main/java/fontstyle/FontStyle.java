package fontstyle;

/** A font shown as a tab above the keys: its name, and the size and padding factors of its tab. */
public interface FontStyle {
    String getName();

    float textSizeFactor();

    float bottomPaddingFactor();
}
