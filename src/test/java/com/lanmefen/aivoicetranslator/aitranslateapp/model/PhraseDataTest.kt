/*
 * Loads the phrasebook and app-language JSON assets through AssetLoader and checks that they refer
 * to each other and to drawables that exist. read turns each loaded list into typed model objects.
 * drawable resolves a name to a resource id, where 0 means no such drawable. A second test
 * round-trips one section through a Parcel.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.model

import android.app.Application
import android.content.Context
import android.os.Parcel
import app.common.AssetLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The phrasebook and app-language data files, read through the app's loader into its models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhraseDataTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Each element is cast to the requested class; a null element fails at the !! straight away.
     */
    private fun <T> read(name: String, c: Class<T>): List<T> = AssetLoader.readJsonList(name, context, c).map { c.cast(it)!! }

    /**
     * Resource names are lower case, so the name is lowered first; getIdentifier gives 0 when
     * nothing matches.
     */
    private fun drawable(name: String) = context.resources.getIdentifier(name.lowercase(), "drawable", context.packageName)

    @Test
    fun everyCategoryHasSectionsAndEveryDialectHasTheTexts() {
        val categories = read("new_categories.json", Category::class.java)
        val sections = read("new_sections.json", Sections::class.java)
        val phrases = read("new_phrases.json", SentencePhrase::class.java)
        val dialects = read("new_supported_dialects.json", SentencePhraseLanguageModel::class.java)
        val uiLanguages = read("languages_data/app_ui_languages.json", CountryModel::class.java)
        // Empty lists would let every loop below pass without checking anything.
        assertTrue(categories.isNotEmpty() && dialects.size >= 2)
        for (category in categories) {
            // The first argument is the failure message, so a missing icon is named in the report;
            // what is checked is that the id is not 0.
            assertNotEquals(category.icon, 0, drawable(category.icon))
            val own = sections.filter { it.category_id == category.category_id }
            assertTrue("sections of ${category.category_id}", own.isNotEmpty())
            // Each section of a category needs at least one phrase that points to it by
            // section_id.
            own.forEach { s -> assertTrue("phrases of ${s.section_id}", phrases.any { it.section_id == s.section_id }) }
        }
        // Rows show the input and output dialect's text; the speaker says the output dialect's.
        for (d in dialects) {
            assertNotEquals(d.flag, 0, drawable(d.flag))
            phrases.forEach { assertFalse("${it.phrase_id} ${d.dialect}", it.getSpecificPhrase(d.dialect).isNullOrEmpty()) }
        }
        // Titles are looked up by the app language's phrase key, stored with it by the language screen.
        for (ui in uiLanguages) {
            assertNotEquals(ui.code, 0, drawable(ui.code))
            categories.forEach { assertFalse(ui.dialect, it.getSpecificCategory(ui.dialect).isNullOrEmpty()) }
            sections.forEach { assertFalse(ui.dialect, it.getSpecificSelection(ui.dialect).isNullOrEmpty()) }
        }
        // English must be among the app languages, matched by dialCode.
        assertTrue(uiLanguages.any { it.dialCode == "en" })
    }

    @Test
    fun sectionSurvivesTheFragmentArgumentParcel() {
        val section = read("new_sections.json", Sections::class.java).first()
        val parcel = Parcel.obtain()
        section.writeToParcel(parcel, 0)
        // Reading starts at the current position, so the parcel is rewound to 0 after writing.
        parcel.setDataPosition(0)
        assertEquals(section, Sections.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
