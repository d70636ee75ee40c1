package translatorviewmodel;

/**
 * The value of TranslatoreViewModel's entry in Hilt's view-model key map: true marks it as a Hilt view model.
 */
public final class TranslatorViewModelFactory {
    private TranslatorViewModelFactory() {
    }

    public static boolean create() {
        return true;
    }
}
