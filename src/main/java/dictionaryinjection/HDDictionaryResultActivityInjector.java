/*
 * Sets HDDictionaryResultActivity's injected fields from outside the class: each static method
 * stores one value into one public activity field, four adapters and one TextSpeaker, and does
 * nothing else. A setter called twice simply replaces the earlier value.
 */
package dictionaryinjection;

import com.lanmefen.aivoicetranslator.aitranslateapp.dictionary.HDDictionaryResultActivity;

import adapter.DefinitionAdapter;
import adapter.ExamplesAdapter;
import adapter.RelatedWordAdapter;
import adapter.SynonymsAdapter;
import app.common.TextSpeaker;

/**
 * Static setters that assign HDDictionaryResultActivity's injected fields directly, one field each.
 */
public abstract class HDDictionaryResultActivityInjector {
    public static void injectRelatedWordAdapter(HDDictionaryResultActivity activity, RelatedWordAdapter adapter) {
        activity.relatedAdapter = adapter;
    }

    public static void injectDefinitionAdapter(HDDictionaryResultActivity activity, DefinitionAdapter adapter) {
        activity.definitionAdapter = adapter;
    }

    public static void injectExamplesAdapter(HDDictionaryResultActivity activity, ExamplesAdapter adapter) {
        activity.examplesAdapter = adapter;
    }

    public static void injectSynonymsAdapter(HDDictionaryResultActivity activity, SynonymsAdapter adapter) {
        activity.synonymsAdapter = adapter;
    }

    public static void injectTextSpeaker(HDDictionaryResultActivity activity, TextSpeaker speaker) {
        // The speaker goes into the field named translator.
        activity.translator = speaker;
    }
}
