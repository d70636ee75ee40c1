package app.phrases;

import app.translate.adapters.PhraseTranslationAdapter;

public abstract class FragmentFieldInjector {
    /**
     * Writes sentencePhrasesTranslationAdapter directly, so that field cannot be private.
     */
    public static void injectListener(SentencePhraseFragment fragment, PhraseTranslationAdapter adapter) {
        fragment.sentencePhrasesTranslationAdapter = adapter;
    }
}
