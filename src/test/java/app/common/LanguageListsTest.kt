package app.common

import android.app.Activity
import app.adapter.LanguagePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application

/** The language lists the pickers and translators read, and the pickers' side flag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageListsTest {
    @Test
    fun listsLoadAndJoinByOnlineCode() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AssetLoader.setLanguages(AssetLoader.loadLanguages(activity))
        AssetLoader.setOfflineLanguages(AssetLoader.loadOfflineLanguages(activity))
        val online = AssetLoader.getLanguages()
        val offline = AssetLoader.offlineLanguages
        assertTrue(online.size >= 5)
        // The settings' defaults are in the lists: "en-GB" (online) and "en" (offline).
        assertEquals("English", online.first { it.code == "en-GB" }.name)
        assertEquals("en-GB", offline.first { it.code == "en" }.online_code)
        // Each app language is served offline under the same online code, and has a flag.
        for (lng in online) {
            assertTrue(lng.code, offline.any { it.online_code == lng.code })
            val flag = activity.resources.getIdentifier(lng.country.replace(" ", "_").lowercase(), "drawable", activity.packageName)
            assertNotEquals(lng.country, 0, flag)
        }
    }

    @Test
    fun pickerSidePolarity() {
        LanguagePrefs.setSelectingSource(true)
        assertFalse(LanguagePrefs.isOutputMode())
        LanguagePrefs.setSelectingToLanguage(true)
        assertTrue(LanguagePrefs.isOutputSelection() && LanguagePrefs.isOutputSpinner)
    }
}
