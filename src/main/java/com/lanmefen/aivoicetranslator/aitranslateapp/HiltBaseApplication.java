/*
 * Creates the app-wide dependency component when it is first needed and runs application injection
 * once, at the start of onCreate. The component manager holds a supplier that builds the component
 * from HiltComponents with this application as its context, and generatedComponent returns that
 * manager's single instance.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.di.ApplicationInjector;

public abstract class HiltBaseApplication extends android.app.Application implements GeneratedComponentManagerHolder {
  /**
   * Set before the inject call, so any later injectIfNeeded call skips injection.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        // The manager calls this supplier when the component is first requested. The application
        // is passed as the source of the context module.
        @Override
        public Object get() {
          return HiltComponents.builder()
              .applicationContextModule(new ApplicationContextModule(HiltBaseApplication.this))
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  // Injects the application only once.
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).inject(UnsafeCasts.<MyApplication>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate.
    injectIfNeeded();
    super.onCreate();
  }
}
