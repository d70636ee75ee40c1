package com.lanmefen.aivoicetranslator.aitranslateapp

/** The keyboard service reads the translation settings under this name. */
typealias TranslatePrefs = AppPreferences
