/*
 * Defines a keyboard language entry and the fixed list of languages. Each entry holds a display
 * name written in that language, a drawable resource for its flag, and a short language code. As a
 * data class, two entries are equal when all three fields match.
 */
package app.keyboard

import com.lanmefen.aivoicetranslator.aitranslateapp.R

/** One language of the keyboard's language list: its name, flag and code. */
data class KeyboardLanguage(val name: String, val imageRes: Int, val code: String) {
    /**
     * all() builds a new ArrayList on each call. A caller can therefore sort or remove entries
     * without changing what later calls return.
     */
    companion object {
        /** The keyboard languages: those with a key layout first, then those the voice key serves. */
        fun all(): ArrayList<KeyboardLanguage> = arrayListOf(
            KeyboardLanguage("English", R.drawable.united_kingdom, "en"),
            KeyboardLanguage("Català", R.drawable.andorra, "ca"),
            KeyboardLanguage("Čeština", R.drawable.czech_republic, "cs"),
            KeyboardLanguage("Deutsch", R.drawable.germany, "de"),
            KeyboardLanguage("Español", R.drawable.spain, "es"),
            KeyboardLanguage("Suomi", R.drawable.finland, "fi"),
            KeyboardLanguage("Français", R.drawable.france, "fr"),
            KeyboardLanguage("हिन्दी", R.drawable.india, "hi"),
            KeyboardLanguage("Hrvatski", R.drawable.croatia, "hr"),
            KeyboardLanguage("Magyar", R.drawable.hungary, "hu"),
            KeyboardLanguage("Русский", R.drawable.russia, "ru"),
            KeyboardLanguage("Shqip", R.drawable.albania, "sq"),
            KeyboardLanguage("Svenska", R.drawable.sweden, "sv"),
            KeyboardLanguage("Türkçe", R.drawable.turkey, "tr"),
            KeyboardLanguage("Bahasa Indonesia", R.drawable.indonesia, "id"),
            KeyboardLanguage("Nederlands", R.drawable.netherlands, "nl"),
            KeyboardLanguage("Português", R.drawable.portugal, "pt"),
            KeyboardLanguage("Polski", R.drawable.poland, "pl"),
            KeyboardLanguage("Italiano", R.drawable.italy, "it"),
            KeyboardLanguage("Tagalog", R.drawable.philippines, "tl"),
            KeyboardLanguage("Slovenščina", R.drawable.slovenia, "sl"),
            KeyboardLanguage("Bahasa Melayu", R.drawable.malaysia, "ms"),
            KeyboardLanguage("Română", R.drawable.romania, "ro")
        )
    }
}
