package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

/**
 * Each run of this Runnable calls s(0) on the activity's result adapter.
 */
class ScrollToTopTask internal constructor(private val activity: MainTranslateActivity) :
    Runnable {
    override fun run() {
        activity.getResultAdapter().s(0)
    }
}
