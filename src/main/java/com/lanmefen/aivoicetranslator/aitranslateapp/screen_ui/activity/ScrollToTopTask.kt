package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

/**
 * Each run of this Runnable shows the first row of the activity's result adapter.
 */
class ScrollToTopTask internal constructor(private val activity: MainTranslateActivity) :
    Runnable {
    override fun run() {
        activity.resultAdapter!!.showPosition(0)
    }
}
