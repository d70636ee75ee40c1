/*
 * Gives FullTransalteResultActivity its injection step over any view binding type VB.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity;

import androidx.viewbinding.ViewBinding;

import app.di.HiltActivityBase;
import app.di.injectors.FullTranslateResultActivityEntryPoint;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for FullTransalteResultActivity: it injects the activity through FullTranslateResultActivityEntryPoint.
 */
public abstract class FullTranslateResultActivityBase<VB extends ViewBinding> extends HiltActivityBase<VB> {
  /**
   * The component must be a FullTranslateResultActivityEntryPoint and this must be a
   * FullTransalteResultActivity, or a cast fails with ClassCastException.
   */
  @Override
  protected void injectInto(Object component) {
    ((FullTranslateResultActivityEntryPoint) component).inject(UnsafeCasts.<FullTransalteResultActivity>unsafeCast(this));
  }
}
