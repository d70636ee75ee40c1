/*
 * Base class tying the welcome screen to Hilt. The constructor adds a context-available listener
 * that runs inject. componentManager lazily creates one ActivityComponentManager for both
 * injection and the saved-state holder. onCreate prepares that holder after the parent's setup,
 * onDestroy releases it, and the default view-model factory is wrapped by Hilt's.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.onbording;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.onboarding.WelcomeActivityInjector;
import app.speech.BaseSpeechActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class InjectableWelcomeActivity extends BaseSpeechActivity
        implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Null until initSavedStateHandle runs inside a Hilt application; onDestroy clears it only if
     * set.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    InjectableWelcomeActivity() {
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
        // Only an application that hosts a Hilt component can supply the holder, so other
        // applications skip this step.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets most calls skip the lock, and the second
        // check stops two threads from each creating a manager.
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
        // The flag makes repeat calls do nothing. The cast assumes the runtime object is a
        // WelComeActivity.
        if (!injected) {
            injected = true;
            ((WelcomeActivityInjector) generatedComponent())
                    .inject(UnsafeCasts.<WelComeActivity>unsafeCast(this));
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the parent's default one, so view models marked for Hilt
        // get their dependencies.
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
