/*
 * Connects a speech activity to Hilt's activity-level dependency injection and to Hilt-aware
 * ViewModel creation. The constructor registers a context-available listener that injects fields
 * once. The injection uses the component from a lazily created, cached ActivityComponentManager.
 * onCreate takes the SavedStateHandleHolder from that same manager and onDestroy clears it, so
 * ViewModels built through the overridden default factory get Hilt bindings and saved state while
 * the activity lives.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.speech.BaseSpeechActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import injection.SentencePhraseCategoryActInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PhraseCategoryHiltBaseActivity extends BaseSpeechActivity implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentLock and read without it. Being volatile lets the unlocked read
     * in componentManager see a fully built manager.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before inject runs, so a repeated context-available callback does not inject the fields
     * a second time.
     */
    private boolean injected = false;

    /**
     * The constructor is package-private, so only classes in this package can extend this one.
     */
    PhraseCategoryHiltBaseActivity() {
        registerInjector();
    }

    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PhraseCategoryHiltBaseActivity.this.injectComponent();
            }
        });
    }

    /**
     * Does nothing when the Application is not a Hilt component holder, which leaves
     * savedStateHandleHolder null. A holder that is still invalid gets this activity's default
     * ViewModel creation extras.
     */
    private void injectSavedStateHandle() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking, so createComponentManager runs at most once per activity, even when
     * called from several threads.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Casts the Hilt component to the injector and passes this activity cast to
     * SentencePhraseCategoryAct. The runtime object must be that class for the cast to hold.
     */
    protected void injectComponent() {
        if (!this.injected) {
            this.injected = true;
            ((SentencePhraseCategoryActInjector) generatedComponent()).inject((SentencePhraseCategoryAct) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
        // Null when injectSavedStateHandle skipped setup because the Application was not a Hilt
        // component holder.
        if (savedStateHandleHolder2 != null) {
            savedStateHandleHolder2.clear();
        }
    }
}
