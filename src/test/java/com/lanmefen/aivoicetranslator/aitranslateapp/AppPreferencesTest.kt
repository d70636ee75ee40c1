/*
 * Checks AppUtils' base-code helper and the settings object it returns. Several setter and getter
 * names used by different screens must write and read the same stored value. Meanwhile, the online
 * pair, offline pair, phrase dialect and keyboard codes each keep a value of their own, so writing
 * one family leaves the others as they were.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp

import android.app.Application
import app.common.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each name the screens use reaches the one setting it means, and the families stay apart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPreferencesTest {
    /**
     * As a getter, settings calls AppUtils.getSettings again on every use rather than holding one
     * object.
     */
    private val settings get() = AppUtils.getSettings(RuntimeEnvironment.getApplication())

    @Test
    fun baseLanguageCodeStripsTheRegion() {
        // The base code is what comes before the first '-' or '_': "zh_Hant-TW" cuts at the
        // underscore and gives "zh", and "pt", with neither, comes back whole.
        assertEquals("en", AppUtils.baseLanguageCode("en-GB"))
        assertEquals("en", AppUtils.baseLanguageCode("en_US"))
        assertEquals("zh", AppUtils.baseLanguageCode("zh_Hant-TW"))
        assertEquals("pt", AppUtils.baseLanguageCode("pt"))
    }

    @Test
    fun codeFamiliesRoundTrip() {
        // defaults
        assertEquals("en_US", settings.sourceCode)
        // Defaults differ by family and by separator: en_US for sourceCode, en-GB for
        // translateFrom, and the bare "en" from inputLanguageCode().
        assertEquals("en-GB", settings.translateFrom)
        assertEquals("en", settings.inputLanguageCode())
        // online pair: a picker's write is what the translators read
        settings.setInputCode("es-ES")
        settings.outputCode = "fr-FR"
        assertEquals("es-ES", settings.getSourceLanguage())
        assertEquals("es-ES", settings.inputTransLanguageCode)
        assertEquals("fr-FR", settings.getToLanguage())
        assertEquals("fr-FR", settings.getOnlineTargetCode())
        // offline pair
        settings.setInputName("es")
        settings.outputOfflineLanguageCode = "fr"
        assertEquals("es", settings.getSourceOfflineCode())
        assertEquals("es", settings.inputRegion)
        assertEquals("fr", settings.outputLanguageCode())
        // phrase dialects and keyboard, each its own setting
        settings.setOutputDialect("fr_FR")
        settings.inputTransKeyboardLanguageCode = "pt-PT"
        assertEquals("fr_FR", settings.targetCode)
        assertEquals("fr_FR", AppUtils.getLanguageSettings(RuntimeEnvironment.getApplication()).getOutputLanguage())
        // The keyboard code is read through a TranslatePrefs made by its factory, not through
        // settings, so the written value must be in the stored preferences.
        assertEquals("pt-PT", TranslatePrefs.factory.create(RuntimeEnvironment.getApplication()).getInputTransKeyboardLanguageCode())
        // The inputLanguageCode property still reads en_US, while the function of the same name
        // gave "en" above; translateTo and the offline target keep the values written before the
        // dialect and keyboard writes.
        assertEquals("en_US", settings.inputLanguageCode)
        assertEquals("fr-FR", settings.translateTo)
        assertEquals("fr", settings.getOfflineTargetCode())
    }

    @Test
    fun flagsReadWithTheirCallersPolarity() {
        // One stored flag answers under both names, so setTranslateEnabled(true) turns
        // shouldTranslateOnly true.
        assertFalse(settings.isTranslateEnabled())
        settings.setTranslateEnabled(true)
        assertTrue(settings.shouldTranslateOnly())
        assertFalse(settings.isOriginalTextEnableInCam())
        settings.setLanguageDownloaded("es", true)
        // The download flag is stored under the bare language code as its key, so a plain
        // getBoolean("es") sees it.
        assertTrue(settings.getBoolean("es", false))
        settings.setInfoDismissed(true)
        assertTrue(settings.shouldShowInfo())
        settings.setOnboardingCompleted(true)
        assertTrue(settings.onBoardingDone)
    }
}
