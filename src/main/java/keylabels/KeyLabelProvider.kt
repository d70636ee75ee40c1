package keylabels

import app.emoji.EmojiProvider
import app.emoji.FlippedFont
import app.emoji.HindiLayout
import app.fonts.FontManager

/** What the keyboard view draws on a key, and commits for it, for a key code. */
interface KeyLabels {
    /** The key's label, or null when the key keeps its own label and code. */
    fun getLabel(code: Int, shifted: Boolean): CharSequence?

    /** True when the view draws the raw codes and turned-over punctuation (upside-down typing). */
    fun isUpperCase(): Boolean

    fun getTextScale(): Float
}

interface EmojiKeyLabels {
    fun getEmojiLabel(code: Int, shifted: Boolean): CharSequence?
}

object KeyLabelProvider {
    /** Letters in the current font. */
    val defaultKeyboard: KeyLabels = object : KeyLabels {
        override fun getLabel(code: Int, shifted: Boolean) =
            FontManager.currentFont().getKeyLabel(code, !shifted)

        override fun isUpperCase() = FontManager.currentFont() is FlippedFont

        override fun getTextScale() = FontManager.currentFont().getTextScale()
    }

    /** Cyrillic letter keys (codes are the lower-case letters) drawn in the shift state's case. */
    val russianKeyboard: KeyLabels = object : KeyLabels {
        override fun getLabel(code: Int, shifted: Boolean): CharSequence? {
            if (code !in 0x430..0x44F && code != 0x451) return null
            val letter = code.toChar().toString()
            return if (shifted) letter.uppercase() else letter
        }

        override fun isUpperCase() = false

        override fun getTextScale() = 1f
    }

    /** The Hindi keys keep their own labels and codes (the vowel-sign keys change their codes). */
    val hindiKeyboard: KeyLabels = object : KeyLabels {
        private val layout: EmojiProvider = HindiLayout()

        override fun getLabel(code: Int, shifted: Boolean) = layout.getKeyLabel(code, !shifted)

        override fun isUpperCase() = false

        override fun getTextScale() = layout.getTextScale()
    }

    /** Letters in the current emoji-letter style. */
    val emojiKeyboard: EmojiKeyLabels = object : EmojiKeyLabels {
        override fun getEmojiLabel(code: Int, shifted: Boolean): CharSequence? {
            val slot = EmojiProvider.slotOf(code)
            return if (slot < 0) null else FontManager.currentEmojiStyle().getLetter(slot, shifted)
        }
    }
}
