// Needs the loopback translation server (tools/servers.sh start), as OnlineTranslationTest does.
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import app.common.AppUtils
import app.common.SlideshowPrefs
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Main translating English to Spanish, as the tests of its jobs start it. */
fun startMain(): MainTranslateActivity {
    // The languages are written before the activity is built, so Main starts with English as the
    // source and Spanish as the target.
    val settings = AppUtils.getSettings(RuntimeEnvironment.getApplication())
    settings.setSourceLanguage("en-GB")
    settings.setTargetLanguage("es-ES")
    return Robolectric.buildActivity(MainTranslateActivity::class.java).setup().get()
}

/**
 * Main's translation, favourite, language-picker and connectivity jobs, each started through
 * startMain.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MainTranslateActivityTest {
    @Test
    fun typedTextIsTranslatedAndTheStarMarksThatHistoryRow() {
        val activity = startMain()
        activity.binding.editInputText.setText("Good morning")
        val placeholder = activity.binding.tvTextOutput.text.toString()
        // The output view holds placeholder text before translating. The loop waits for it to
        // change, for at most 60 seconds, idling the looper between polls so the posted result can
        // arrive.
        activity.binding.btnTranslateLanguage.performClick()
        val deadline = System.currentTimeMillis() + 60_000
        while (activity.binding.tvTextOutput.text.toString() == placeholder && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Buenos días", activity.binding.tvTextOutput.text.toString())

        // The star is set on the row being shown; idling lets the posted work run before the row
        // is read back.
        activity.binding.ivFav.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The callback's row is handed over through a blocking queue. poll waits up to 10 seconds
        // and returns null if nothing arrives, in which case the cast below throws.
        val row = LinkedBlockingQueue<Any>()
        val shown = activity.binding.tvTextOutput.text.toString()
        // the row is found by the id the repository gave it; the star was stored by its timestamp
        activity.getTranslatorViewModel().fetchPhrase(activityRowId(activity)) { row.put(it!!) }
        val stored = row.poll(10, TimeUnit.SECONDS) as app.data.TranslationEntity
        assertEquals(shown, stored.textOutput)
        assertTrue(stored.isFav)
    }

    @Test
    fun languageButtonsOpenThePickerForTheirSide() {
        val activity = startMain()
        // The output side's button opens the picker for a result, with IS_OUTPUT_SPINNER set to
        // true.
        activity.binding.lltOutputLng.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(TranslatorLanguagesActivity::class.java.name, picker.component!!.className)
        assertTrue(picker.getBooleanExtra("IS_OUTPUT_SPINNER", false))
    }

    @Test
    fun connectivityLostWhileTheUpdateDialogShowsBringsTheNoWifiDialog() {
        // These slideshow preferences make Main show the update dialog, with a forced update, when
        // it starts.
        val prefs = SlideshowPrefs.getInstance(RuntimeEnvironment.getApplication())
        prefs.putString("popup_update_version_code", "35")
        prefs.putString("popup_force_update", "1")
        val activity = startMain()
        // Once there is no active network, the connectivity broadcast makes Main show the toast
        // and the dialog with the settings button.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("No Internet Connection.", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnGoToSetting) != null)
    }

    private fun activityRowId(activity: MainTranslateActivity): Int {
        // currentItem is private, so it is read through reflection; it holds the row shown after
        // translating.
        val field = MainTranslateActivity::class.java.getDeclaredField("currentItem")
        field.isAccessible = true
        return (field.get(activity) as app.data.TranslationEntity).id
    }
}
