/*
 * Writes the given view-model factory into the keyboard service's viewModelFactory field so the
 * service can use it.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.service;

import androidx.lifecycle.ViewModelProvider;

public abstract class FancyFontKeyboardServiceInjector {
    public static void injectViewModelFactory(FancyFontKeyboardService instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
