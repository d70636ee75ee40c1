package app.fonts

import app.emoji.EmojiProvider
import app.emoji.FlippedFont
import keylabels.KeyLabelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The key-label rules of the font tabs: key code -> slot -> the current font's character. */
class FontMappingTest {
    private val letters = "abcdefghijklmnopqrstuvwxyzığüåñçëşöä"

    @After
    fun reset() = FontManager.setCurrentFont(FontManager.fonts()[0])

    @Test
    fun eachFontTypesItsOwnCharacterForEveryKeyInBothCases() {
        val fonts = FontManager.fonts()
        assertEquals("Default", fonts[0].getName())
        assertEquals(20, fonts.size)
        for (style in fonts) {
            FontManager.setCurrentFont(style)
            val font = style as EmojiProvider
            assertEquals(style.getName(), 36, font.getLowercase().size)
            assertEquals(style.getName(), 36, font.getUppercase().size)
            letters.forEachIndexed { slot, c ->
                val keys = KeyLabelProvider.defaultKeyboard
                assertEquals(style.getName() + " " + c, font.getLowercase()[slot], keys.getLabel(c.code, false))
                assertEquals(style.getName() + " " + c, font.getUppercase()[slot], keys.getLabel(c.code, true))
            }
            // keys that are not letters keep their own label and code
            assertNull(KeyLabelProvider.defaultKeyboard.getLabel(' '.code, false))
            assertNull(KeyLabelProvider.defaultKeyboard.getLabel('?'.code, true))
        }
        FontManager.setCurrentFont(fonts[0])
        assertEquals("ş", KeyLabelProvider.defaultKeyboard.getLabel('ş'.code, false))
        assertEquals("Q", KeyLabelProvider.defaultKeyboard.getLabel('q'.code, true))
        FontManager.setCurrentFont(fonts.first { it.getName() == "\u0394\u03b1" })
        assertEquals("\u03b1", KeyLabelProvider.defaultKeyboard.getLabel('a'.code, false))
        FontManager.setCurrentFont(fonts.first { it.getName() == "\u00c1\u00e1" })
        assertEquals("\u00c1", KeyLabelProvider.defaultKeyboard.getLabel('a'.code, true))
    }

    @Test
    fun emojiLettersAndOtherKeyboards() {
        val emoji = KeyLabelProvider.emojiKeyboard
        assertEquals("\uD83C\uDD71", emoji.getEmojiLabel('b'.code, false))
        assertEquals("\uD83C\uDD89", emoji.getEmojiLabel('z'.code, true))
        assertEquals("Ş", emoji.getEmojiLabel('ş'.code, false))
        assertNull(emoji.getEmojiLabel(-5, false))
        assertEquals("б", KeyLabelProvider.russianKeyboard.getLabel('б'.code, false))
        assertEquals("Б", KeyLabelProvider.russianKeyboard.getLabel('б'.code, true))
        // Hindi keys keep their own labels and codes (the vowel-sign keys change their codes)
        assertNull(KeyLabelProvider.hindiKeyboard.getLabel(0x915, false))
    }

    @Test
    fun reverseTypingWhileTheUpsideDownFontIsChosen() {
        assertFalse(FontManager.typingMode().isReverse())
        assertFalse(KeyLabelProvider.defaultKeyboard.isUpperCase())
        FontManager.setCurrentFont(FontManager.fonts().first { it is FlippedFont })
        assertTrue(FontManager.typingMode().isReverse())
        assertTrue(KeyLabelProvider.defaultKeyboard.isUpperCase())
        assertEquals("\u0250", KeyLabelProvider.defaultKeyboard.getLabel('a'.code, false))
    }
}
