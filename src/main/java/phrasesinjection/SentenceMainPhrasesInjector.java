package phrasesinjection;

import com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity.SentenceMainPhrasesActivity;

import app.translate.adapters.SentenceLanguageAdapter;

/**
 * Static setter that assigns SentenceMainPhrasesActivity's sentenceSettings field directly.
 */
public abstract class SentenceMainPhrasesInjector {
    public static void injectSentenceLanguageAdapter(SentenceMainPhrasesActivity activity, SentenceLanguageAdapter adapter) {
        activity.setSentenceSettings(adapter);
    }
}
