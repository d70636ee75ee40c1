/*
 * Gives the Font family's two plain-letter tables, a–z then the ten extra letters, under the tab
 * name "Default".
 */
package app.emoji;

/** The plain letters, the first font tab ("Default"). */
public class DefaultFont implements EmojiProvider {

    @Override
    public String getName() {
        return "Default";
    }

    @Override
    public CharSequence[] getLowercase() {
        return "abcdefghijklmnopqrstuvwxyzığüåñçëşöä".split("");
    }

    @Override
    public CharSequence[] getUppercase() {
        // The same slot order as lowercase, so slot 26 (ı) pairs with plain I.
        return "ABCDEFGHIJKLMNOPQRSTUVWXYZIĞÜÅÑÇËŞÖÄ".split("");
    }
}
