package app.phrases;

import app.translate.adapters.PhraseTranslationAdapter;

public abstract class FragmentFieldInjector {
    /**
     * Writes translationAdapter directly, so that field cannot be private.
     */
    public static void injectListener(SentencePhraseFragment fragment, PhraseTranslationAdapter adapter) {
        fragment.translationAdapter = adapter;
    }
}
