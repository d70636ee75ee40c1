package helper

import android.app.Activity

/**
 * Phrasebook helper the main phrases screen creates with itself; the screen calls nothing on it.
 */
class PhraseHelper(val activity: Activity)
