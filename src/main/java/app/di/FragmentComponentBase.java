/*
 * An abstract, stateless base for the fragment-scoped Hilt component. It combines the fragment
 * injector interfaces from the languages and phrases packages with FragmentComponent, the fragment
 * ViewModel factory entry point and the builder entry point for views inside fragments. Methods
 * declared by those interfaces become part of this type.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.languages.FragmentInjector;
import app.languages.TranslationHistoryInjector;
import app.languages.ConversationInjector;
import app.languages.LngOutputInjector;
import app.phrases.LanguageListFragmentComponent;
import app.phrases.PhraseFragmentComponent;
import app.phrases.SentenceFragmentComponent;

/**
 * FragmentComponent Base
 */

public abstract class FragmentComponentBase implements FragmentInjector, LngOutputInjector, TranslationHistoryInjector, ConversationInjector, SentenceFragmentComponent, LanguageListFragmentComponent, PhraseFragmentComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  public FragmentComponentBase() {
  }
}
