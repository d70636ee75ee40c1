/*
 * Gives VoiceConversationActivity its injection step, with the binding fixed to
 * ActivityConversationBinding.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity;

import app.di.HiltActivityBase;
import app.di.injectors.VoiceConversationActivityEntryPoint;
import app.ui.binding.ActivityConversationBinding;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for VoiceConversationActivity: it injects the activity through VoiceConversationActivityEntryPoint.
 */
public abstract class VoiceConversationActivityBase extends HiltActivityBase<ActivityConversationBinding> {
  /**
   * The component must be a VoiceConversationActivityEntryPoint and this must be a
   * VoiceConversationActivity, or a cast fails with ClassCastException.
   */
  @Override
  protected void injectInto(Object component) {
    ((VoiceConversationActivityEntryPoint) component).inject(UnsafeCasts.<VoiceConversationActivity>unsafeCast(this));
  }
}
