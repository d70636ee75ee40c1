/*
 * Base class that connects the start-language screen to Hilt. A listener registered in the
 * constructor calls inject once a context is available. componentManager lazily builds the one
 * ActivityComponentManager used by both injection and the saved-state setup. The saved-state
 * holder is prepared after the parent's onCreate, onDestroy clears it, and view models come from
 * Hilt's wrapping factory.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.onbording;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.onboarding.StartLanguageActivityInjector;
import app.speech.BaseSpeechActivity;
import app.ui.binding.StartLanguageBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

    public abstract class InjectableStartLanguageActivity extends BaseSpeechActivity<StartLanguageBinding>
            implements GeneratedComponentManagerHolder {

        /**
         * Volatile because componentManager reads it outside the lock; without it a thread could
         * see a partly built manager.
         */
        private volatile ActivityComponentManager componentManager;

        private final Object componentLock = new Object();

        /**
         * Stays null unless initSavedStateHandle finds a Hilt application; onDestroy clears it
         * only when set.
         */
        private SavedStateHandleHolder savedStateHandleHolder;
        private boolean injected = false;

        /**
         * Package-private constructor. The listener is registered here, so it is in place before
         * the lifecycle starts.
         */
        InjectableStartLanguageActivity() {
            super();
            this.registerInjection();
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
            if (getApplication() instanceof GeneratedComponentManager) {
                savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
                // When invalid, the holder is given this activity's default view-model creation
                // extras so saved-state handles can be built.
                if (savedStateHandleHolder.isInvalid()) {
                    savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                }
            }
        }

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
            // Setting the flag first makes repeat calls do nothing. The unsafe cast needs the
            // runtime object to be a StartLangugeActivity.
            if (!injected) {
                injected = true;
                ((StartLanguageActivityInjector) generatedComponent())
                        .inject(UnsafeCasts.<StartLangugeActivity>unsafeCast(this));
            }
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Hilt's activity factory wraps the parent's default factory, which lets Hilt-managed
            // view models receive injected dependencies.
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
