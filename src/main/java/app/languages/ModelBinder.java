/*
 * Assigns the TextSpeaker to TranslationHistoryFragment's helperSpeaker field from outside the
 * class.
 */
package app.languages;

import app.common.TextSpeaker;

public abstract class ModelBinder {
   public static void setModelField(TranslationHistoryFragment fragment, TextSpeaker value) {
      fragment.helperSpeaker = value;
   }
}
