/*
 * Sets HDDictionaryActivity's injected fields from outside the class: each static method stores
 * one adapter into one activity field and does nothing else. Which field takes which adapter is
 * fixed only here, e.g. the definition adapter goes into historyRepository and the related-word
 * adapter into dictionaryRepository, so a caller must use the matching method.
 */
package dictionaryinjection;

import com.lanmefen.aivoicetranslator.aitranslateapp.dictionary.HDDictionaryActivity;

import adapter.DefinitionAdapter;
import adapter.ExamplesAdapter;
import adapter.RelatedWordAdapter;
import adapter.SynonymsAdapter;

/**
 * Static setters that assign HDDictionaryActivity's four adapter fields directly, one field each.
 */
public abstract class HDDictionaryActivityInjector {
    public static void injectRelatedWordAdapter(HDDictionaryActivity activity, RelatedWordAdapter adapter) {
        activity.dictionaryRepository = adapter;
    }

    public static void injectDefinitionAdapter(HDDictionaryActivity activity, DefinitionAdapter adapter) {
        activity.historyRepository = adapter;
    }

    public static void injectExamplesAdapter(HDDictionaryActivity activity, ExamplesAdapter adapter) {
        activity.speechHelper = adapter;
    }

    public static void injectSynonymsAdapter(HDDictionaryActivity activity, SynonymsAdapter adapter) {
        activity.wordSearchHelper = adapter;
    }
}
