package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity;

import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.di.HiltActivityBase;
import app.di.injectors.HomeActivityEntryPoint;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for HomeActivity: it injects the activity through HomeActivityEntryPoint.
 */
public abstract class HomeActivityBase<VB extends ViewBinding> extends HiltActivityBase<VB> {
  @Override
  protected void injectInto(Object component) {
    ((HomeActivityEntryPoint) component).inject(UnsafeCasts.<HomeActivity>unsafeCast(this));
  }

  /** Applies the chosen app language and the light system bars again. */
  protected void setupWindowUi() {
    AppUtils.applyAppLocale(this);
    setLightSystemBars();
  }
}
