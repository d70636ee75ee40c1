/*
 * Opens the phrasebook's language picker with the intent the phrasebook screen itself starts, then
 * checks that one search box filters both pages. Typing a name narrows the input page. After
 * switching to the output page, the same box narrows that page instead. Rows are read from the
 * adapter's differ list rather than from views, so each check waits for the diff to be applied,
 * not for layout.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.phrases.LanguageListFragment
import app.phrases.TranslatorLanguagesFragment
import app.translate.adapters.SentenceLanguageAdapter
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The phrasebook's language picker, opened from the phrasebook screen on the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class SentencePhrasesLanguagesActTest {
    /**
     * Polls for up to ten seconds of real time, idling the main looper every 20 ms so that posted
     * work and list diffs can run. On timeout it returns quietly, leaving the following assert to
     * fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun shownRows(picker: SentencePhrasesLanguagesAct, page: Class<out Fragment>): List<String> {
        // single throws if no fragment of that class is attached, or if more than one is.
        val list = picker.supportFragmentManager.fragments.single { page.isInstance(it) }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A row shows its model's language name.
        return (list.adapter as SentenceLanguageAdapter).differ.currentList.map { it.language }
    }

    @Test
    fun searchFindsALanguageByTheNameItsRowShows() {
        val phrases = Robolectric.buildActivity(SentenceMainPhrasesActivity::class.java).setup().get()
        // The input row is clicked only after the screen's dialect list has filled, since that
        // click is what starts the picker.
        waitFor { phrases.dialects.isNotEmpty() }
        phrases.findViewById<View>(R.id.llt_input_lng).performClick()
        val intent = shadowOf(phrases).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(SentencePhrasesLanguagesAct::class.java, intent).setup().get()
        val search = picker.findViewById<EditText>(R.id.et_search)

        search.setText("French")
        // Waiting for exactly one row means the filter has been applied before the name is
        // compared.
        waitFor { shownRows(picker, LanguageListFragment::class.java).size == 1 }
        assertEquals(listOf("French (France)"), shownRows(picker, LanguageListFragment::class.java))

        picker.findViewById<View>(R.id.ll_output_lng).performClick()
        // The output page's view may not exist right after the click, so the search is typed only
        // once it does.
        waitFor { picker.supportFragmentManager.fragments.any { it is TranslatorLanguagesFragment && it.view != null } }
        search.setText("Catalan")
        waitFor { shownRows(picker, TranslatorLanguagesFragment::class.java).size == 1 }
        assertEquals(listOf("Catalan"), shownRows(picker, TranslatorLanguagesFragment::class.java))
    }
}
