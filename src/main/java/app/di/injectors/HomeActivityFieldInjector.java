/*
 * Writes dependencies straight into HomeActivity fields, which must therefore be visible from this
 * package: injectNavigator puts an AdHelper in adHelper, and injectPresenter puts a
 * LanguageListAdapter in languageRepo.
 */
package app.di.injectors;

import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.HomeActivity;

import app.adapter.LanguageListAdapter;
import app.helper.AdHelper;

public abstract class HomeActivityFieldInjector
{
    public static void injectNavigator(HomeActivity activity, AdHelper navigatorHolder) {
        activity.adHelper = navigatorHolder;
    }

    public static void injectPresenter(HomeActivity activity, LanguageListAdapter presenterHolder) {
        activity.languageRepo = presenterHolder;
    }
}
