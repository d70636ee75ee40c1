/*
 * Base for the keyboard input-method service that connects it to Hilt dependency injection.
 * componentManager lazily builds one ServiceComponentManager per service, and generatedComponent
 * reads the component from it. onCreate calls inject before the platform setup, so the subclass's
 * injected fields are filled first.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.service;

import android.inputmethodservice.InputMethodService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import keyboard.FancyFontKeyboardServiceComponent;

public abstract class InjectableFancyFontKeyboardService extends InputMethodService implements GeneratedComponentManagerHolder {

    /**
     * Volatile so a thread that skips the lock in componentManager still sees a fully built
     * manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

        @Override
        public final ServiceComponentManager componentManager() {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = createComponentManager();
                    }
                }
            }
            return componentManager;
        }

        protected ServiceComponentManager createComponentManager() {
            return new ServiceComponentManager(this);
        }

        @Override
        public final Object generatedComponent() {
            return componentManager().generatedComponent();
        }

        @Override
        public void onCreate() {
            inject();
            super.onCreate();
        }

        // Members are injected only once, before the service is created.
        protected void inject() {
            // The flag keeps a second call from injecting again. The cast below needs the runtime
            // object to be a FancyFontKeyboardService.
            if (!injected) {
                injected = true;
                ((FancyFontKeyboardServiceComponent) generatedComponent())
                        .inject(((FancyFontKeyboardService) UnsafeCasts.unsafeCast(this)));
            }
        }
    }
