/*
 * Tests the round trip for choosing an output language. The main screen's click is captured as a
 * start-for-result request, and the picker is built from that request's intent. A tap on the
 * picker's Catalan row is then checked against the stored codes. Finally the result is handed back
 * so the main screen shows the new name.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class TranslatorLanguagesActivityTest {
    @Test
    fun aRowTappedInTheOutputListStoresThatLanguage() {
        val main = startMain()
        val settings = AppUtils.getSettings(main)
        main.binding.lltOutputLng.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(TranslatorLanguagesActivity::class.java, request.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // the output page (second tab) is the one on show; its rows are laid out by the list's own layout manager
        val list = picker.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        // Rows are keyed by their shown name, so a repeated name keeps only its last row. Only
        // rows the layout manager has laid out are children at this point.
        val rows = list.children.associateBy { it.findViewById<TextView>(R.id.tv_country).text.toString() }
        assertTrue(rows.keys.toString(), "Catalan" in rows)
        rows.getValue("Catalan").performClick()

        assertEquals("ca-ES", settings.getOutputCode())
        // Checking the input code as well ensures that a tap on the output page does not touch the
        // input side.
        assertEquals("en-GB", settings.getInputCode())
        assertTrue(picker.isFinishing)
        // Robolectric does not route the picker's finish back to the caller, so the result is
        // delivered by hand before the label is read.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        assertEquals("Catalan", main.binding.txtLngOutput.text.toString())
    }
}
