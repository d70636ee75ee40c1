package common

import android.app.Application
import android.inputmethodservice.Keyboard
import org.robolectric.RuntimeEnvironment
import app.common.AssetLoader
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The key layouts the keyboard service loads carry the key codes it handles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyboardLayoutsTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    private fun codes(xml: Int) = Keyboard(context, xml).keys.map { it.codes[0] }

    @Test
    fun letterLayoutsHaveTheServiceKeys() {
        val letters = listOf(
            R.xml.keyboard_layout, R.xml.keyboard_layout_2, R.xml.keyboard_layout_ca, R.xml.keyboard_layout_cs,
            R.xml.keyboard_layout_tr, R.xml.keyboard_layout_es, R.xml.keyboard_layout_de, R.xml.keyboard_layout_fr,
            R.xml.keyboard_layout_hr, R.xml.keyboard_layout_fi, R.xml.keyboard_layout_ru, R.xml.keyboard_layout_sq,
            R.xml.keyboard_layout_sv, R.xml.keyboard_layout_hi, R.xml.keyboard_layout_hi_white, R.xml.keyboard_layout_ru_white,
            R.xml.emoij_keyboard_layout, R.xml.emoij_keyboard_layout_white
        )
        for (xml in letters) {
            val codes = CustomKeyboard(context, xml).keys.map { it.codes[0] }
            val name = context.resources.getResourceEntryName(xml)
            for (code in listOf(Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_DELETE, Keyboard.KEYCODE_MODE_CHANGE, CustomKeyboard.languageKeyCode(), 10, 32)) {
                assertTrue("$name lacks $code", code in codes)
            }
        }
        // Letter keys carry the lower-case letter; the view draws them in the current font.
        assertTrue(codes(R.xml.keyboard_layout).containsAll(('a'..'z').map { it.code }))
        assertTrue(codes(R.xml.keyboard_layout_tr).containsAll(listOf(305, 287, 252, 351, 246, 231)))
        assertTrue(codes(R.xml.keyboard_layout_ru).containsAll((0x430..0x44F).toList()))
        // Symbols pages: the page key (shift code) and the key back to the letters.
        for (xml in listOf(R.xml.symbols, R.xml.symbols_shift, R.xml.symbols_2, R.xml.symbols_shift_2, R.xml.symbols_hindi)) {
            assertTrue(codes(xml).containsAll(listOf(-1, -2, -5, 10, 32)))
        }
    }

    @Test
    fun hindiVowelSignKeysSitWhereTheViewLooks() {
        val keys = codes(R.xml.keyboard_layout_hi)
        assertTrue(keys.size >= 48)
        assertEquals(listOf(2309, 2310, 2311, 2312, 2313, 2314, 2319, 2320, 2323, 2324), keys.subList(0, 10))
        assertEquals(listOf(2364, 2306), keys.subList(18, 20))
        assertEquals(listOf(2315, 2381), keys.subList(46, 48))
        // The view's overlay draws those keys; a label of their own would be drawn under it.
        for (xml in listOf(R.xml.keyboard_layout_hi, R.xml.keyboard_layout_hi_white)) {
            val labelled = Keyboard(context, xml).keys.withIndex().filter { it.value.label != null }.map { it.index }
            assertTrue(labelled.none { it in 0..9 || it in listOf(18, 19, 46, 47) })
        }
    }

    @Test
    fun sessionLoadsTheTranslateLanguagesWithoutAnyScreen() {
        AssetLoader.setLanguages(null)
        KeyboardSession(context).refresh()
        // The keyboard's default translate codes are in the list the translate bar looks them up in.
        assertTrue(AssetLoader.languages.any { it.code == "en-GB" })
    }
}
