/*
 * Dependency-injection and saved-state base for HDDictionaryResultActivity, with the speech
 * activity's binding fixed to HdDictionaryResultBinding. inject() runs from a context-available
 * listener registered in the constructor, so during super.onCreate the DictionaryResultComponent
 * fills the subclass's fields. onCreate then attaches a SavedStateHandleHolder taken from the same
 * lazily made ActivityComponentManager. onDestroy clears that holder, and refreshScreen reapplies
 * the app locale and light system bars for subclasses to call.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.dictionary;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.common.AppUtils;
import app.speech.BaseSpeechActivity;
import app.ui.binding.HdDictionaryResultBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lookup.DictionaryResultComponent;

public abstract class HDDictionaryResultActivityBase extends BaseSpeechActivity<HdDictionaryResultBinding> implements GeneratedComponentManagerHolder {
    /**
     * Set only when the application is a GeneratedComponentManager; otherwise it stays null, which
     * onDestroy allows for.
     */
    private SavedStateHandleHolder savedStateHolder;
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    /**
     * One-shot flag raised before the injection call, so later context callbacks do nothing.
     */
    private boolean injected = false;

    HDDictionaryResultActivityBase() {
        registerInjector();
    }

    // Injects the activity as soon as its context becomes available.
    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HDDictionaryResultActivityBase.this.inject();
            }
        });
    }

    private void setupSavedStateHandle() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder m = componentManager().getSavedStateHandleHolder();
            this.savedStateHolder = m;
            // Creation extras are supplied only when the holder reports itself invalid.
            if (m.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DictionaryResultComponent) generatedComponent()).inject((HDDictionaryResultActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids the lock on later calls; the inner check keeps a thread that
        // waited on componentLock from building a second manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        // Protected so a subclass can return its own manager; componentManager() calls it at most
        // once.
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come after super.onCreate, where injection has already taken place.
        setupSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /** Applies the chosen app language and the light system bars again. */
    protected void refreshScreen() {
        AppUtils.applyAppLocale(this);
        setLightSystemBars();
    }
}
