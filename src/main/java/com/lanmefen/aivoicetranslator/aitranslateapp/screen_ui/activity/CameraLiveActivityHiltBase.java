/*
 * Supplies Hilt field injection and ViewModel factory wiring for CameraLiveActivity, which extends
 * it. The constructor registers a context-available listener, so injectActivity runs once the
 * activity gets its context. onCreate then takes the SavedStateHandleHolder from the same lazily
 * built ActivityComponentManager. That holder gets the default creation extras when it is invalid
 * and is cleared in onDestroy.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.injectors.CameraLiveActivityEntryPoint;
import app.speech.BaseSpeechActivity;
import app.ui.binding.CameraLiveBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CameraLiveActivityHiltBase extends BaseSpeechActivity<CameraLiveBinding> implements GeneratedComponentManagerHolder {
  /**
   * Built at most once by componentManager. It is volatile so that the double-checked lock in that
   * method hands a fully constructed manager to any thread.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes injectActivity idempotent, so a repeated context-available callback does not inject the
   * fields a second time.
   */
  private boolean injected = false;

  CameraLiveActivityHiltBase() {
    super();
    registerInjectionCallback();
  }

  private void registerInjectionCallback() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initSavedStateHandle() {
    // The holder is taken only when the application is a Hilt component manager. Otherwise it
    // stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips synchronization once the manager is built. The second check inside
    // the lock stops two racing threads from each creating one.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      CameraLiveActivityEntryPoint injector = ((CameraLiveActivityEntryPoint) generatedComponent());
      // The cast assumes the runtime object is a CameraLiveActivity, which is the type the entry
      // point's inject method takes.
      CameraLiveActivity activity = UnsafeCasts.unsafeCast(this);
      injector.inject(activity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, 
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
