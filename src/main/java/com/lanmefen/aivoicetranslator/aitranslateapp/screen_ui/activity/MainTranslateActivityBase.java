package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity;

import android.app.Activity;
import android.view.WindowManager;
import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.di.HiltActivityBase;
import app.di.injectors.MainTranslateActivityEntryPoint;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for MainTranslateActivity: it injects the activity through MainTranslateActivityEntryPoint.
 */
public abstract class MainTranslateActivityBase<VB extends ViewBinding> extends HiltActivityBase<VB> {
  @Override
  protected void injectInto(Object component) {
    ((MainTranslateActivityEntryPoint) component).inject(UnsafeCasts.<MainTranslateActivity>unsafeCast(this));
  }

  /** Lets the window resize for the soft keyboard while text is typed. */
  protected void setupWindow(Activity activity) {
    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }

  /** Applies the chosen app language and the light system bars again. */
  protected void onResumeBase() {
    AppUtils.applyAppLocale(this);
    setLightSystemBars();
  }
}
