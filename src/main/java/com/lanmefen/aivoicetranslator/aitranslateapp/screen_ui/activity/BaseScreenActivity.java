package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity;

import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.di.HiltActivityBase;
import app.di.injectors.SettingActivityEntryPoint;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SettingActivity: it injects the activity through SettingActivityEntryPoint.
 */
public abstract class BaseScreenActivity<VB extends ViewBinding> extends HiltActivityBase<VB> {
  @Override
  protected void injectInto(Object component) {
    ((SettingActivityEntryPoint) component).inject(UnsafeCasts.<SettingActivity>unsafeCast(this));
  }

  /** Applies the chosen app language and the light system bars again. */
  protected void refreshScreen() {
    AppUtils.applyAppLocale(this);
    setLightSystemBars();
  }
}
