/*
 * Builds a tree of dependency components. Builder creates the application component, and it
 * creates retained and service components. Retained components create activity components, which
 * create fragment, view and view model components. Each child is made by a builder that receives
 * its parent components and one required Android object. App-wide objects (translation API, Room
 * database, repositories, AdHelper) come from id-switched providers wrapped in DoubleCheck, so
 * each is built once and shared. Activities, fragments and the keyboard service get fields set
 * through static injector helpers, mostly with new objects built on the application context. View
 * models are looked up by class-name keys and built anew for each request from the shared
 * repositories.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.lanmefen.aivoicetranslator.aitranslateapp.creation.FavouriteAct;
import com.lanmefen.aivoicetranslator.aitranslateapp.creation.HistoryAct;
import com.lanmefen.aivoicetranslator.aitranslateapp.dictionary.HDDictionaryActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.dictionary.HDDictionaryResultActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.service.FancyFontKeyboardService;
import com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.service.FancyFontKeyboardServiceInjector;
import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel;
import com.lanmefen.aivoicetranslator.aitranslateapp.onbording.LanguageActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.onbording.StartLangugeActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.onbording.WelComeActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.roomdatabse.RoomDabase;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.CameraLiveActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.FinalCameraTranslationResultActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.FullTransalteActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.FullTransalteResultActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.HomeActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.ImagePreviewAct;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.MainTranslateActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.SettingActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.TranslatoreOfflineLanguagesActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.VoiceConversationActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity.SentenceMainPhrasesActivity;
import com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity.SentencePhraseCategoryAct;
import com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity.SentencePhrasesLanguagesAct;
import com.lanmefen.aivoicetranslator.aitranslateapp.view_model.VoiceConversationViewModel;

import app.di.ActivityComponentBase;
import app.di.ActivityRetainedComponentBase;
import app.di.FragmentComponentBase;
import app.di.ServiceComponentBase;
import app.di.SingletonComponentBase;
import app.di.ViewComponentBase;
import app.di.ViewModelComponentBase;
import app.di.ViewWithFragmentComponentBase;
import database.DatabaseModule;
import adapter.DefinitionAdapter;
import adapter.ExamplesAdapter;
import adapter.RelatedWordAdapter;
import adapter.SynonymsAdapter;
import dictionaryinjection.HDDictionaryActivityInjector;
import dictionaryinjection.HDDictionaryResultActivityInjector;
import factory.WorkerFactories;
import app.adapter.LanguageListAdapter;
import app.languages.ConversationFragment;
import app.languages.ModelBinder;
import app.languages.OfflineLanguagesFragment;
import app.languages.TranslationHistoryFragment;
import app.languages.TranslatorLanguageFragment;
import app.helper.AdHelper;
import app.phrases.FragmentFieldInjector;
import app.phrases.LanguageListFragment;
import app.phrases.SentencePhraseFragment;
import app.phrases.TranslatorLanguagesFragment;
import app.translate.adapters.PhraseTranslationAdapter;
import app.translate.adapters.SentenceLanguageAdapter;
import phrasesinjection.SentenceMainPhrasesInjector;
import repository.LocalRepository;
import app.repository.LocalTranslationStore;
import app.repository.TranslationRepository;
import app.di.injectors.HomeActivityFieldInjector;
import app.di.injectors.VoiceConversationActivityFieldInjector;
import app.common.TextSpeaker;
import app.api.TextTranslationApi;
import translatorviewmodel.TranslatorViewModelFactory;
import voiceviewmodel.VoiceConversationViewModelFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Map;
import java.util.Set;

public abstract class HiltComponents {
  /**
   * Returns a new, empty builder. applicationContextModule must be set before build, or build
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fluent builder: set the context module, then call build. Each build returns a separate
   * component with its own singletons.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule is called; build checks it before use.
     */
    private ApplicationContextModule applicationContextModule;

    public Builder applicationContextModule(ApplicationContextModule module) {
      // checkNotNull rejects a null module at once with a NullPointerException, instead of failing
      // later in build.
      this.applicationContextModule = Preconditions.checkNotNull(module);
      return this;
    }

    public SingletonComponentBase build() {
      // Throws IllegalStateException if applicationContextModule was never called, so no component
      // can exist without a context source.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A second build would create a second set of app-wide singletons. HiltBaseApplication
      // avoids this by keeping one component in its manager.
      return new ApplicationComponentImpl(applicationContextModule);
    }

    private Builder() {}
  }

  /**
   * Root component. It holds the context module and one cached provider per app-wide object, and
   * passes itself as parent to the retained and service builders it hands out.
   */
  private static final class ApplicationComponentImpl extends SingletonComponentBase {
    private final ApplicationContextModule componentImpl;

    /**
     * Passed to providers and child builders so they can reach this component's provider fields
     * and context module.
     */
    private final ApplicationComponentImpl self = this;

    /**
     * Despite its name, this provider yields the AdHelper built by SwitchingProvider case 0.
     * HomeActivity is the only receiver shown.
     */
    private Provider navigatorProvider;

    private Provider textTranslationApiProvider;

    private Provider roomDabaseProvider;

    /**
     * Used by TranslatoreViewModel and by the worker factory; the DoubleCheck wrapper makes both
     * receive the same repository object.
     */
    private Provider translationRepositoryProvider;

    private Provider localRepositoryProvider;

    /**
     * Only VoiceConversationViewModel takes this store.
     */
    private Provider localTranslationStoreProvider;

    private ApplicationComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.componentImpl = applicationContextModuleParam;

      // Every provider field must be set here, before any get call, because the switching
      // providers read these fields only when they build an object.
      initialize(applicationContextModuleParam);

    }

    /**
     * Returns a new factory on each call, but its repository arguments come from the cached
     * providers. Every factory therefore shares the same TranslationRepository and
     * LocalRepository. In this file only the keyboard service component calls it.
     */
    private ViewModelProvider.Factory createWorkerFactory() {
      return WorkerFactories.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl), (TranslationRepository) translationRepositoryProvider.get(), (LocalRepository) localRepositoryProvider.get());
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder tied to this component. The caller must supply a
      // SavedStateHandleHolder before build.
      return new ActivityRetainedComponentBuilderImpl(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new builder; the service must be set before build.
      return new ServiceComponentBuilderImpl(self);
    }

    /**
     * Empty, so no fields are set on the application. HiltBaseApplication.injectIfNeeded then only
     * forces the component to be created.
     */
    @Override
    public void inject(MyApplication myApplication) {
    }

    /**
     * Builds any of the six app-wide objects, picked by id. get constructs a new object on every
     * call; the caching comes only from the DoubleCheck wrapper that initialize places around each
     * instance.
     */
    private static final class SwitchingProvider<T> implements Provider {
      private final ApplicationComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: a first get on the id 1 provider builds a TranslationRepository. It pulls the
        // id 2 and id 3 providers, so the API and database are created then and reused by later
        // requests.
        switch (id) {
          case 0: // Navigator
          // Whatever the label above says, id 0 builds an AdHelper from the application context.
          return (T) new AdHelper(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.componentImpl));

          case 1: // TranslationRepository
          // Takes the API and database from the parent's cached providers rather than building
          // them. This repository and LocalTranslationStore therefore share one API object and one
          // database.
          return (T) new TranslationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.componentImpl), (TextTranslationApi) componentImpl.textTranslationApiProvider.get(), (RoomDabase) componentImpl.roomDabaseProvider.get());

          case 2: // TextTranslationApi
          return (T) new TextTranslationApi(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.componentImpl));

          case 3: // RoomDabase
          // The database comes from DatabaseModule and is given the Application object, not a
          // plain Context.
          return (T) DatabaseModule.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.componentImpl));

          case 4: // LocalRepository
          return (T) new LocalRepository(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.componentImpl));

          case 5: // LocalTranslationStore
          return (T) new LocalTranslationStore(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.componentImpl), (TextTranslationApi) componentImpl.textTranslationApiProvider.get(), (RoomDabase) componentImpl.roomDabaseProvider.get());

          // initialize assigns only ids 0 to 5, so any other id means a mis-assigned provider and
          // throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Wraps each switching provider in DoubleCheck: the first get builds the object and later
     * calls return that same object.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider<AdHelper>(self, 0));
      this.textTranslationApiProvider = DoubleCheck.provider(new SwitchingProvider<TextTranslationApi>(self, 2));
      this.roomDabaseProvider = DoubleCheck.provider(new SwitchingProvider<RoomDabase>(self, 3));
      // The assignment order does not matter here. Id 1 reads the id 2 and 3 provider fields only
      // when its get runs, and by then all six fields are set.
      this.translationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TranslationRepository>(self, 1));
      this.localRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocalRepository>(self, 4));
      this.localTranslationStoreProvider = DoubleCheck.provider(new SwitchingProvider<LocalTranslationStore>(self, 5));
    }
  }

  /**
   * Collects the SavedStateHandleHolder for one retained component. The parent application
   * component is fixed when this builder is created.
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final ApplicationComponentImpl componentImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilderImpl(ApplicationComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder fails here with NullPointerException instead of at build.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponentBase build() {
      // Throws IllegalStateException if savedStateHandleHolder was never set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(componentImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for the keyboard service component; it keeps the parent application component and the
   * service being injected.
   */
  private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private final ApplicationComponentImpl componentImpl;

    private Service service;

    private ServiceComponentBuilderImpl(ApplicationComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponentBase build() {
      // Throws IllegalStateException if service was not set. A null service was already rejected
      // by checkNotNull in service().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(componentImpl, service);
    }
  }

  /**
   * Service-level component. The service passed to the constructor is not stored; injection draws
   * only on the application component.
   */
  private static final class ServiceComponentImpl extends ServiceComponentBase {
    private final ApplicationComponentImpl componentImpl;

    private final ServiceComponentImpl self = this;

    private ServiceComponentImpl(ApplicationComponentImpl componentImpl,
        Service service) {
      this.componentImpl = componentImpl;


    }

    @Override
    public void inject(FancyFontKeyboardService fancyFontKeyboardService) {
      injectService(fancyFontKeyboardService);
    }

    /**
     * Sets the service's view model factory to a new worker factory whose repositories are the
     * app-wide shared ones.
     */
    private FancyFontKeyboardService injectService(FancyFontKeyboardService instance) {
      FancyFontKeyboardServiceInjector.injectViewModelFactory(instance, componentImpl.createWorkerFactory());
      return instance;
    }
  }

  /**
   * Parent of activity components. It holds one ActivityRetainedLifecycle for its lifetime and
   * passes the application component down.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl self = this;

    private Provider activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(ApplicationComponentImpl componentImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.componentImpl = componentImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * Has a single binding, id 0, for the retained lifecycle; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider {
      private final ApplicationComponentImpl componentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl componentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.componentImpl = componentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component made from here shares this retained component and the same
      // application component.
      return new ActivityComponentBuilderImpl(componentImpl, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The DoubleCheck wrapper makes getActivityRetainedLifecycle return one lifecycle object per
      // retained component, however often it is called.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(componentImpl, self, 0));
    }
  }

  /**
   * Builder for one activity's component; the activity must be supplied before build.
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilderImpl(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.componentImpl = componentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity is checked for presence, but ActivityComponentImpl does not store it. Objects
      // built there use the application context instead.
      return new ActivityComponentImpl(componentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Builder for the component of a view inside a fragment. It carries all four ancestor components
   * and needs a non-null view before build.
   */
  private static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private View view;

    private ViewWithFragmentComponentBuilderImpl(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.componentImpl = componentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponentBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(componentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }
  }

  /**
   * Holds only references to its ancestors. The view passed in is not stored, and the class
   * declares no bindings or inject methods of its own.
   */
  private static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private ViewWithFragmentComponentImpl(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      this.componentImpl = componentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;


    }
  }

  /**
   * Builder for one fragment's component. It keeps the application, retained and activity
   * components, and needs the fragment before build.
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilderImpl(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.componentImpl = componentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponentBase build() {
      // Throws IllegalStateException if fragment was not set; null was already rejected in
      // fragment().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(componentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Builder for a view component under an activity, with no fragment in the chain. The view is
   * required before build.
   */
  private static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private View view;

    private ViewComponentBuilderImpl(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.componentImpl = componentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponentBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(componentImpl, activityRetainedComponentImpl, activityComponentImpl, view);
    }
  }

  /**
   * Holds its three ancestor components. Like the fragment-scoped view component, it stores no
   * view and declares no bindings.
   */
  private static final class ViewComponentImpl extends ViewComponentBase {
    private final ViewComponentImpl viewComponentImpl = this;

    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ViewComponentImpl(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, View viewParam) {
      this.componentImpl = componentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }
  }

  /**
   * Builder for a view model component. Both a SavedStateHandle and a ViewModelLifecycle must be
   * supplied.
   */
  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilderImpl(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.componentImpl = componentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponentBase build() {
      // Checks run in order, so when both values are missing the IllegalStateException names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(componentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * View model component. It maps view model class names to providers that build each view model
   * from the app-wide repositories and store.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponentBase {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get constructs a new TranslatoreViewModel.
     */
    private Provider translatoreViewModelProvider;

    private Provider voiceConversationViewModelProvider;

    private ViewModelComponentImpl(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.componentImpl = componentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @Override
    public Map getHiltViewModelMap() {
      // Keys are the fully qualified class names from ViewModelClassNames. LazyClassKeyMap matches
      // them against a requested class by name, so each string must equal that class's getName
      // exactly.
      return LazyClassKeyMap.of(ImmutableMap.of(ViewModelClassNames.translatoreViewModel, translatoreViewModelProvider, ViewModelClassNames.voiceConversationViewModel, voiceConversationViewModelProvider));
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      // No view model here takes assisted parameters, so the assisted map is empty.
      return ImmutableMap.of();
    }

    private static final class SwitchingProvider<T> implements Provider {
      private final ApplicationComponentImpl componentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl componentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.componentImpl = componentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: id 0 yields a TranslatoreViewModel built with the Application and the same
        // cached TranslationRepository and LocalRepository that the worker factory uses.
        switch (id) {
          case 0: // com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel
          return (T) new TranslatoreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.componentImpl), (TranslationRepository) componentImpl.translationRepositoryProvider.get(), (LocalRepository) componentImpl.localRepositoryProvider.get());

          case 1: // com.lanmefen.aivoicetranslator.aitranslateapp.view_model.VoiceConversationViewModel
          // Each VoiceConversationViewModel gets the one cached LocalTranslationStore, so all of
          // them share that object.
          return (T) new VoiceConversationViewModel((LocalTranslationStore) componentImpl.localTranslationStoreProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Neither provider receives the saved state handle or the lifecycle; the view models are
      // built only from application-level objects.
      this.translatoreViewModelProvider = new SwitchingProvider<TranslatoreViewModel>(componentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.voiceConversationViewModelProvider = new SwitchingProvider<VoiceConversationViewModel>(componentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
    }

    // Class names used as keys of the view model map.
    private abstract static class ViewModelClassNames {
      /**
       * Same strings as ActivityComponentImpl.ViewModelClassNames. The activity's key map and this
       * provider map describe the same two view models, so the two sets of strings must match.
       */
      static String voiceConversationViewModel = "com.lanmefen.aivoicetranslator.aitranslateapp.view_model.VoiceConversationViewModel";
      static String translatoreViewModel = "com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel";
    }
  }

  /**
   * Per-activity component. It hands out fragment, view and view model builders that share its
   * ancestors, and sets fields on the activities that declare them.
   */
  private static final class ActivityComponentImpl extends ActivityComponentBase {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        Activity activityParam) {
      this.componentImpl = componentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the view model key map with a new ViewModelComponentBuilderImpl. Both are rebuilt on
      // every call, so nothing is cached between calls.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(componentImpl, activityRetainedComponentImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilderImpl(componentImpl, activityRetainedComponentImpl);
    }

    @Override
    public Map getViewModelKeys() {
      // Values come from the two view model factory classes' create methods. The keys mirror the
      // provider map in ViewModelComponentImpl.
      return LazyClassKeyMap.of(ImmutableMap.of(ViewModelClassNames.translatoreViewModel, TranslatorViewModelFactory.create(), ViewModelClassNames.voiceConversationViewModel, VoiceConversationViewModelFactory.create()));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(componentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilderImpl(componentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void inject(HDDictionaryActivity hdDictionaryActivity) {
      injectHDDictionaryActivity(hdDictionaryActivity);
    }

    @Override
    public void inject(HDDictionaryResultActivity hdDictionaryResultActivity) {
      injectHDDictionaryResultActivity(hdDictionaryResultActivity);
    }

    /**
     * Empty, like the other empty activity inject methods in this class. Only the two dictionary
     * activities, SentenceMainPhrasesActivity, HomeActivity and VoiceConversationActivity receive
     * values.
     */
    @Override
    public void inject(CameraLiveActivity cameraLiveActivity) {
    }

    @Override
    public void inject(MainTranslateActivity mainTranslateActivity) {
    }

    @Override
    public void inject(SentenceMainPhrasesActivity sentenceMainPhrasesActivity) {
      injectSentenceMainPhrasesActivity(sentenceMainPhrasesActivity);
    }

    @Override
    public void inject(HistoryAct historyAct) {
    }

    @Override
    public void inject(ImagePreviewAct imagePreviewAct) {
    }

    @Override
    public void inject(FavouriteAct favouriteAct) {
    }

    @Override
    public void inject(SentencePhrasesLanguagesAct sentencePhrasesLanguagesAct) {
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(WelComeActivity welComeActivity) {
    }

    @Override
    public void inject(FullTransalteActivity fullTransalteActivity) {
    }

    @Override
    public void inject(VoiceConversationActivity voiceConversationActivity) {
      injectVoiceConversationActivity(voiceConversationActivity);
    }

    @Override
    public void inject(SettingActivity settingActivity) {
    }

    @Override
    public void inject(FullTransalteResultActivity fullTransalteResultActivity) {
    }

    @Override
    public void inject(FinalCameraTranslationResultActivity finalCameraTranslationResultActivity) {
    }

    @Override
    public void inject(TranslatoreOfflineLanguagesActivity translatoreOfflineLanguagesActivity) {
    }

    @Override
    public void inject(SentencePhraseCategoryAct sentencePhraseCategoryAct) {
    }

    @Override
    public void inject(LanguageActivity languageActivity) {
    }

    @Override
    public void inject(StartLangugeActivity startLangugeActivity) {
    }

    /**
     * Each of the four adapters is newly built for this injection and bound to the application
     * context, not the activity.
     */
    private HDDictionaryActivity injectHDDictionaryActivity(HDDictionaryActivity instance) {
      HDDictionaryActivityInjector.injectRelatedWordAdapter(instance, createRelatedWordAdapter());
      HDDictionaryActivityInjector.injectDefinitionAdapter(instance, createDefinitionAdapter());
      HDDictionaryActivityInjector.injectExamplesAdapter(instance, createExamplesAdapter());
      HDDictionaryActivityInjector.injectSynonymsAdapter(instance, createSynonymsAdapter());
      return instance;
    }

    /**
     * Not cached: each dictionary activity instance gets its own RelatedWordAdapter. The same
     * holds for the three create methods below.
     */
    private RelatedWordAdapter createRelatedWordAdapter() {
      return new RelatedWordAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.componentImpl));
    }

    private DefinitionAdapter createDefinitionAdapter() {
      return new DefinitionAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.componentImpl));
    }

    private ExamplesAdapter createExamplesAdapter() {
      return new ExamplesAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.componentImpl));
    }

    private SynonymsAdapter createSynonymsAdapter() {
      return new SynonymsAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.componentImpl));
    }

    /**
     * Sets the same four adapter fields as the dictionary activity, plus a TextSpeaker.
     */
    private HDDictionaryResultActivity injectHDDictionaryResultActivity(
        HDDictionaryResultActivity instance) {
      HDDictionaryResultActivityInjector.injectRelatedWordAdapter(instance, createRelatedWordAdapter());
      HDDictionaryResultActivityInjector.injectDefinitionAdapter(instance, createDefinitionAdapter());
      HDDictionaryResultActivityInjector.injectExamplesAdapter(instance, createExamplesAdapter());
      HDDictionaryResultActivityInjector.injectSynonymsAdapter(instance, createSynonymsAdapter());
      HDDictionaryResultActivityInjector.injectTextSpeaker(instance, createTextSpeaker());
      return instance;
    }

    /**
     * FragmentComponentImpl also calls this for TranslationHistoryFragment. Each call makes a
     * separate TextSpeaker on the application context.
     */
    private TextSpeaker createTextSpeaker() {
      return new TextSpeaker(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.componentImpl));
    }

    private SentenceMainPhrasesActivity injectSentenceMainPhrasesActivity(
        SentenceMainPhrasesActivity instance) {
      // The language adapter is new for each activity instance and uses the application context.
      SentenceMainPhrasesInjector.injectSentenceLanguageAdapter(instance, createSentenceLanguageAdapter());
      return instance;
    }

    private SentenceLanguageAdapter createSentenceLanguageAdapter() {
      return new SentenceLanguageAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.componentImpl));
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The AdHelper is the app-wide cached instance, so every HomeActivity gets the same one. The
      // language list adapter is new for each injection.
      HomeActivityFieldInjector.injectNavigator(instance, (AdHelper) componentImpl.navigatorProvider.get());
      HomeActivityFieldInjector.injectPresenter(instance, createLanguageListAdapter());
      return instance;
    }

    /**
     * Used by both HomeActivity and VoiceConversationActivity; each call returns a separate
     * adapter.
     */
    private LanguageListAdapter createLanguageListAdapter() {
      return new LanguageListAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.componentImpl));
    }

    /**
     * Gets its own new LanguageListAdapter.
     */
    private VoiceConversationActivity injectVoiceConversationActivity(
        VoiceConversationActivity instance) {
      VoiceConversationActivityFieldInjector.injectPresenter(instance, createLanguageListAdapter());
      return instance;
    }

    // Class names used as keys of the view model key map.
    private abstract static class ViewModelClassNames {
      /**
       * Must stay equal to the strings in ViewModelComponentImpl.ViewModelClassNames, because
       * those keys select the providers for these same view models.
       */
      static String translatoreViewModel = "com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel";
      static String voiceConversationViewModel = "com.lanmefen.aivoicetranslator.aitranslateapp.view_model.VoiceConversationViewModel";
    }
  }

  /**
   * Per-fragment component. It relies on its activity component for view model factories and for
   * the TextSpeaker given to TranslationHistoryFragment.
   */
  private static final class FragmentComponentImpl extends FragmentComponentBase {
    private final ApplicationComponentImpl componentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(ApplicationComponentImpl componentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.componentImpl = componentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates, so a fragment sees the same view model keys as its host activity's component.
      // Each call still builds a new factory.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along so views inside the fragment keep the full ancestor
      // chain.
      return new ViewWithFragmentComponentBuilderImpl(componentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    @Override
    public void inject(TranslationHistoryFragment translationHistoryFragment) {
      injectTranslationHistoryFragment(translationHistoryFragment);
    }

    /**
     * Empty, as are the other empty fragment inject methods here. Only TranslationHistoryFragment
     * and SentencePhraseFragment receive values.
     */
    @Override
    public void inject(OfflineLanguagesFragment offlineLanguagesFragment) {
    }

    @Override
    public void inject(ConversationFragment conversationFragment) {
    }

    @Override
    public void inject(LanguageListFragment languageListFragment) {
    }

    @Override
    public void inject(SentencePhraseFragment sentencePhraseFragment) {
      injectSentencePhraseFragment(sentencePhraseFragment);
    }

    @Override
    public void inject(TranslatorLanguageFragment translatorLanguageFragment) {
    }

    @Override
    public void inject(TranslatorLanguagesFragment translatorLanguagesFragment) {
    }

    private SentencePhraseFragment injectSentencePhraseFragment(SentencePhraseFragment instance) {
      // A new PhraseTranslationAdapter, built on the application context, is set as the fragment's
      // listener.
      FragmentFieldInjector.injectListener(instance, createPhraseTranslationAdapter());
      return instance;
    }

    private PhraseTranslationAdapter createPhraseTranslationAdapter() {
      return new PhraseTranslationAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.componentImpl));
    }

    private TranslationHistoryFragment injectTranslationHistoryFragment(TranslationHistoryFragment instance) {
      // ModelBinder sets the fragment's field to a new TextSpeaker made by the activity component,
      // not one shared with the activity.
      ModelBinder.setModelField(instance, activityComponentImpl.createTextSpeaker());
      return instance;
    }
  }
}
