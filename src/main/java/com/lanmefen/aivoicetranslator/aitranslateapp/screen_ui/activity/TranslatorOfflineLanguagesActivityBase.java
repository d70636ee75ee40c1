/*
 * Gives TranslatoreOfflineLanguagesActivity its injection step, with the binding fixed to
 * OfflineLanguagesBinding.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity;

import app.di.HiltActivityBase;
import app.di.injectors.TranslatoreOfflineLanguagesActivityEntryPoint;
import app.ui.binding.OfflineLanguagesBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TranslatoreOfflineLanguagesActivity: it injects the activity through TranslatoreOfflineLanguagesActivityEntryPoint.
 */
public abstract class TranslatorOfflineLanguagesActivityBase extends HiltActivityBase<OfflineLanguagesBinding> {
  /**
   * The component must be a TranslatoreOfflineLanguagesActivityEntryPoint and this must be a
   * TranslatoreOfflineLanguagesActivity, or a cast fails with ClassCastException.
   */
  @Override
  protected void injectInto(Object component) {
    ((TranslatoreOfflineLanguagesActivityEntryPoint) component).inject(UnsafeCasts.<TranslatoreOfflineLanguagesActivity>unsafeCast(this));
  }
}
