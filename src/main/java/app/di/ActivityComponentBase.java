/*
 * An abstract, stateless base for the activity-scoped Hilt component that only gathers interfaces.
 * It inherits the methods of the app's activity injector and entry-point interfaces, from the
 * history, favourite, dictionary, onboarding, camera, translation, phrase and voice packages. It
 * also combines Hilt's ActivityComponent with the default ViewModel factory entry point, the
 * ViewModel creator entry point and the builder entry points for fragment and view components.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.di.injectors.CameraLiveActivityEntryPoint;
import app.di.injectors.FinalCameraTranslationResultActivityEntryPoint;
import app.di.injectors.FullTranslateActivityEntryPoint;
import app.di.injectors.FullTranslateResultActivityEntryPoint;
import app.di.injectors.HomeActivityEntryPoint;
import app.di.injectors.ImagePreviewActEntryPoint;
import app.di.injectors.MainTranslateActivityEntryPoint;
import app.di.injectors.SettingActivityEntryPoint;
import app.di.injectors.TranslatoreOfflineLanguagesActivityEntryPoint;
import app.di.injectors.VoiceConversationActivityEntryPoint;
import app.onboarding.LanguageActivityInjector;
import app.onboarding.StartLanguageActivityInjector;
import app.onboarding.WelcomeActivityInjector;
import history.FavouriteComponent;
import history.HistoryComponent;
import injection.SentenceMainPhrasesActivityInjector;
import injection.SentencePhraseCategoryActInjector;
import injection.SentencePhrasesLanguagesActInjector;
import lookup.DictionaryComponent;
import lookup.DictionaryResultComponent;

/**
 * Every abstract method declared by the listed interfaces becomes part of this type, and a
 * concrete subclass must implement all of them.
 */
public abstract class ActivityComponentBase implements HistoryComponent, FavouriteComponent, DictionaryComponent, DictionaryResultComponent, LanguageActivityInjector, StartLanguageActivityInjector, WelcomeActivityInjector, CameraLiveActivityEntryPoint, FinalCameraTranslationResultActivityEntryPoint, FullTranslateActivityEntryPoint, FullTranslateResultActivityEntryPoint, HomeActivityEntryPoint, ImagePreviewActEntryPoint, MainTranslateActivityEntryPoint, SettingActivityEntryPoint, TranslatoreOfflineLanguagesActivityEntryPoint, VoiceConversationActivityEntryPoint, SentenceMainPhrasesActivityInjector, SentencePhraseCategoryActInjector, SentencePhrasesLanguagesActInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * An empty constructor, since the class holds no fields.
   */
  public ActivityComponentBase() {
  }
}
