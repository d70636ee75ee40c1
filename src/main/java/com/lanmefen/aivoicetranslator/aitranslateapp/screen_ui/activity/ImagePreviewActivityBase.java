/*
 * Gives ImagePreviewAct its injection step, with the binding fixed to ActImagePreviewBinding.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity;

import app.di.HiltActivityBase;
import app.di.injectors.ImagePreviewActEntryPoint;
import app.ui.binding.ActImagePreviewBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ImagePreviewAct: it injects the activity through ImagePreviewActEntryPoint.
 */
public abstract class ImagePreviewActivityBase extends HiltActivityBase<ActImagePreviewBinding> {
  /**
   * The component must be an ImagePreviewActEntryPoint and this must be an ImagePreviewAct, or a
   * cast fails with ClassCastException.
   */
  @Override
  protected void injectInto(Object component) {
    ((ImagePreviewActEntryPoint) component).inject(UnsafeCasts.<ImagePreviewAct>unsafeCast(this));
  }
}
