/*
 * Gives FullTransalteActivity its injection step over any view binding type VB.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity;

import androidx.viewbinding.ViewBinding;

import app.di.HiltActivityBase;
import app.di.injectors.FullTranslateActivityEntryPoint;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for FullTransalteActivity: it injects the activity through FullTranslateActivityEntryPoint.
 */
public abstract class FullTranslateActivityBase<VB extends ViewBinding> extends HiltActivityBase<VB> {
  /**
   * The component must be a FullTranslateActivityEntryPoint and this must be a
   * FullTransalteActivity, or a cast fails with ClassCastException.
   */
  @Override
  protected void injectInto(Object component) {
    ((FullTranslateActivityEntryPoint) component).inject(UnsafeCasts.<FullTransalteActivity>unsafeCast(this));
  }
}
