/*
 * Builds one DictionaryEntry from JSON with a definition, an example, one antonym and an empty
 * synonym list. It hands the entry to HDDictionaryResultActivity through setPendingItems before
 * the activity is built, then checks which section cards show.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.dictionary

import android.os.Looper
import android.view.View
import app.dictionary.DictionaryEntry
import com.google.gson.Gson
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The result screen shows each section that has rows and hides the empty ones. */
@RunWith(RobolectricTestRunner::class)
class DictionaryResultScreenTest {
    @Test
    fun sectionsFollowTheirOwnRows() {
        val entry = Gson().fromJson(
            """{"word":"happy","meanings":[{"partOfSpeech":"adjective","definitions":[
              {"definition":"enjoying or showing joy","example":"a happy smile","synonyms":[],"antonyms":["unhappy"]}]}]}""",
            DictionaryEntry::class.java)
        // The entry is set before buildActivity, so the screen has it when setup runs.
        HDDictionaryResultActivity.setPendingItems(listOf(entry))
        val screen = Robolectric.buildActivity(HDDictionaryResultActivity::class.java).setup().get()
        val synonyms = screen.findViewById<View>(R.id.cv_rc_synonyms)
        // The synonyms card going GONE is taken as the sign that the sections were set; after 10
        // seconds the loop ends anyway and the asserts report.
        val deadline = System.currentTimeMillis() + 10_000
        // The rows are sorted in the background, then the sections are set on the main thread
        while (synonyms.visibility != View.GONE && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // Idling the main looper runs the section updates posted from the background work.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Definitions, examples and antonyms each had a row in the JSON, so they stay VISIBLE.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cv_rc_definitions).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cv_rc_examples).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cv_rc_antonyms).visibility)
        assertEquals(View.GONE, synonyms.visibility)
    }
}
