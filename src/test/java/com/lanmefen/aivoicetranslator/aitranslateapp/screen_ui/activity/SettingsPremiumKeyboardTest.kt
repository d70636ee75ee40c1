/*
 * Checks Settings' restore, the premium plans screen and the keyboard setup screens under
 * Robolectric, with billing that reports no purchase. Each test builds its activity, clicks
 * through it and drains the main looper. It then reads what the screens leave behind: the toast,
 * dialogs, started intents and stored preferences.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import app.common.AppDataPrefs
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.premium.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import premium.PremiumManager
import prefs.PrefsStore

/** Settings' restore, the premium plans and the keyboard setup, on the app's own graph and the unpaid billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsPremiumKeyboardTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun restoreWithNoPurchaseSaysNotAProUserAndLeavesPremiumOff() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // With no purchase found, restore shows the not-a-pro toast, stores "0" as the active
        // purchase tag and keeps the promotion banner visible.
        settings.findViewById<View>(R.id.llMangeRestoreSubscription).performClick()
        idle()
        assertEquals(app.getString(R.string.you_are_not_a_pro_user), ShadowToast.getTextOfLatestToast())
        assertFalse(PremiumManager.getInstance().isPremium)
        assertEquals("0", PrefsStore.getInstance(app).getString("tag_active_purchase", ""))
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.promotionBanner).visibility)
    }

    @Test
    fun plansBuyShowsTheUnpaidOutcomeAndCloseAfterOnboardingGoesToMain() {
        // isOnbording decides where closing the plans screen leads; with it set, No thanks goes to
        // Main.
        val intent = Intent(app, PremiumActivity::class.java).putExtra("isOnbording", true)
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, intent).setup().get()
        idle()
        // Three plans are listed; the third is picked before Continue starts the purchase.
        val plans = premium.findViewById<RecyclerView>(R.id.rvPlans)
        assertEquals(3, plans.adapter!!.itemCount)
        plans.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        premium.findViewById<View>(R.id.btnContinue).performClick()
        idle()
        // The failed purchase shows this toast, and premium stays off.
        assertEquals("Something went to wrong try after sometime", ShadowToast.getTextOfLatestToast())
        assertFalse(PremiumManager.getInstance().isPremium)

        premium.findViewById<View>(R.id.btnClose).performClick()
        // Close shows a dialog first; its No thanks button is what leaves the screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvNoThanks).performClick()
        assertEquals(MainTranslateActivity::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)
        assertTrue(premium.isFinishing)
    }

    @Test
    fun keyboardSetupGoesOnOnlyOnceEnabledAndSwitchesAreStoredForTheService() {
        val tutorial = Robolectric.buildActivity(HowToUseKeyboardActivity::class.java).setup().get()
        // Continue opens the system input-method settings for a result.
        tutorial.findViewById<View>(R.id.btnContinue).performClick()
        val settingsIntent = shadowOf(tutorial).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settingsIntent.action)
        // While the app's keyboard is not among the enabled input methods, the result leaves the
        // tutorial open.
        shadowOf(tutorial).receiveResult(settingsIntent, 0, null)
        assertFalse(tutorial.isFinishing)

        val imm = app.getSystemService(InputMethodManager::class.java)
        // The enabled list now holds the app's own keyboard, so the next result moves on to
        // KeyboardActivity.
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(
            InputMethodInfo(app.packageName, "${app.packageName}.Keyboard", "Keyboard", null)))
        // A result reaches the launcher only for a launch of its own, so Continue is pressed again.
        tutorial.findViewById<View>(R.id.btnContinue).performClick()
        shadowOf(tutorial).receiveResult(shadowOf(tutorial).nextStartedActivityForResult.intent, 0, null)
        assertEquals(ComponentName(app, KeyboardActivity::class.java), shadowOf(tutorial).nextStartedActivity.component)

        // Both flags start as false, so that turning them on proves the switches write them.
        AppDataPrefs.setFlag(app, "PREDICTIVE", false)
        AppDataPrefs.setFlag(app, "CAPITALIZATION", false)
        val keyboard = Robolectric.buildActivity(KeyboardActivity::class.java).setup().get()
        // Setting isChecked fires the switches' listeners, which store the flags that the keyboard
        // service reads.
        keyboard.findViewById<Switch>(R.id.predictiveSwitch).isChecked = true
        keyboard.findViewById<Switch>(R.id.capitalizationSwitch).isChecked = true
        assertTrue(AppDataPrefs.getFlag(app, "PREDICTIVE"))
        assertTrue(AppDataPrefs.getFlag(app, "CAPITALIZATION"))
    }
}
