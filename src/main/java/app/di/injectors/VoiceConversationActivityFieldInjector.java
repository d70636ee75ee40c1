package app.di.injectors;

import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.VoiceConversationActivity;

import app.adapter.LanguageListAdapter;
import app.helper.AdHelper;

/**
 * Assigns VoiceConversationActivity's fields directly. injectNavigator sets adHelper, and
 * injectPresenter stores a LanguageListAdapter in languageRepo.
 */
public abstract class VoiceConversationActivityFieldInjector
{
    public static void injectNavigator(VoiceConversationActivity activity, AdHelper navigatorHolder) {
        activity.adHelper = navigatorHolder;
    }

    public static void injectPresenter(VoiceConversationActivity activity, LanguageListAdapter presenterHolder) {
        activity.languageRepo = presenterHolder;
    }
}
