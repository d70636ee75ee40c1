package app.keyboard.adapters

/** A row of the keyboard language list was picked. */
interface KeyboardLanguageListener {
    fun onLanguageSelected(code: String, name: String)
}
