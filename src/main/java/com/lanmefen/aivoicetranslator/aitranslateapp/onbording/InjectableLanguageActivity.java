/*
 * Base class that wires the language activity into Hilt. The constructor registers a listener so
 * inject runs once a context exists. componentManager lazily creates a single
 * ActivityComponentManager, which both inject and initSavedStateHandle go through. onCreate
 * prepares the saved-state holder after the parent's setup, onDestroy clears it, and the default
 * view-model factory is replaced by Hilt's wrapper.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.onbording;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.onboarding.LanguageActivityInjector;
import app.speech.BaseSpeechActivity;
import app.ui.binding.LanguageActivityBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class InjectableLanguageActivity extends BaseSpeechActivity<LanguageActivityBinding> implements GeneratedComponentManagerHolder {

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    InjectableLanguageActivity() {
        super();
        registerInjection();
    }

    // Injection runs as soon as a context is available to the activity.
    private void registerInjection() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandle() {
        // The holder is only prepared when the application hosts a Hilt component; otherwise it
        // stays null, which onDestroy checks.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives this activity's default creation extras, so saved-state
            // handles for view models can be built.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Volatile for the double-checked locking in componentManager: a thread that skips the lock
     * still sees a finished manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

        @Override
        public final ActivityComponentManager componentManager() {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = createComponentManager();
                    }
                }
            }
            return componentManager;
        }
        protected ActivityComponentManager createComponentManager() {
            return new ActivityComponentManager(this);
        }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag stops a second call from injecting again. The cast requires the runtime object
        // to be a LanguageActivity.
        if (!injected) {
            injected = true;
            ((LanguageActivityInjector) generatedComponent())
                    .inject(UnsafeCasts.<LanguageActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the parent factory with Hilt's activity factory so Hilt-managed view models can be
        // created with injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
