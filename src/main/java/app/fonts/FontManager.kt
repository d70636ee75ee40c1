package app.fonts

import android.content.Context
import android.content.SharedPreferences
import app.emoji.*
import emojistyle.EmojiStyle
import fontstyle.FontStyle

/** How typed text is placed: reverse mode moves the cursor back before each typed character. */
enum class TypingMode {
    NORMAL, REVERSE;

    fun isReverse(): Boolean = this == REVERSE
}

/**
 * The keyboard's fonts (in tab order, "Default" first) and emoji-letter styles, and the ones
 * chosen, kept by class name in the "fonts" preferences.
 */
object FontManager {
    private val fonts: List<EmojiProvider> = listOf(
        DefaultFont(), AcuteLayout(), BracketedLayout(), CombiningLatinLayout(), CombiningDiacriticFont(),
        CurrencyFont(), CyrillicFont(), FlippedFont(), GermanUmlautLayout(), GreekFont(), GreekLowercaseFont(),
        GuillemetLayout(), KanjiLookalikeFont(), SlashedFont(), StrikethroughFont(), SuperscriptFont(),
        SymbolFont(), SymbolLayout(), TieLayout(), UnderdotLayout()
    )
    private val emojiStyles: List<EmojiProvider> = listOf(EmojiLetters())

    private var prefs: SharedPreferences? = null
    private var currentFont: EmojiProvider = fonts[0]
    private var currentEmojiStyle: EmojiProvider = emojiStyles[0]

    fun init(context: Context) {
        val p = context.applicationContext.getSharedPreferences("fonts", Context.MODE_PRIVATE)
        prefs = p
        currentFont = fonts.firstOrNull { it.javaClass.name == p.getString("current_font", null) } ?: fonts[0]
        currentEmojiStyle = emojiStyles.firstOrNull { it.javaClass.name == p.getString("current_emoji", null) }
            ?: emojiStyles[0]
    }

    fun fonts(): List<FontStyle> = fonts

    fun emojiStyles(): List<EmojiStyle> = emojiStyles

    fun currentFont(): EmojiProvider = currentFont

    fun setCurrentFont(font: FontStyle) {
        currentFont = font as EmojiProvider
        prefs?.edit()?.putString("current_font", font.javaClass.name)?.apply()
    }

    fun currentEmojiStyle(): EmojiProvider = currentEmojiStyle

    fun setCurrentEmojiStyle(style: EmojiStyle) {
        currentEmojiStyle = style as EmojiProvider
        prefs?.edit()?.putString("current_emoji", style.javaClass.name)?.apply()
    }

    /** Text is typed backwards while the upside-down font is chosen, so it reads turned over. */
    fun typingMode(): TypingMode = if (currentFont is FlippedFont) TypingMode.REVERSE else TypingMode.NORMAL
}
