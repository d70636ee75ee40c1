package app.di.injectors;

import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.VoiceConversationActivity;

import app.adapter.LanguageListAdapter;

/**
 * Assigns VoiceConversationActivity's fields directly: injectPresenter stores a LanguageListAdapter in
 * languageAdapter.
 */
public abstract class VoiceConversationActivityFieldInjector
{
    public static void injectPresenter(VoiceConversationActivity activity, LanguageListAdapter presenterHolder) {
        activity.languageAdapter = presenterHolder;
    }
}
