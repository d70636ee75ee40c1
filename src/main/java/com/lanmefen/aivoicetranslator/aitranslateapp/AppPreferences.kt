package com.lanmefen.aivoicetranslator.aitranslateapp

import android.content.Context
import app.common.AppUtils

open class AppPreferences(private val context: Context?) {

    private val prefs = AppUtils.getSharedPrefs(context)

    // === OnBoarding Flags ===
    fun setOnBoardingDone(done: Boolean) = prefs.edit().putBoolean("isOnBoardingDone2", done).apply()

    fun isLiveCamIntroDone() = prefs.getBoolean("isLiveCamIntroDone", false)
    fun setLiveCamIntroDone(done: Boolean) = prefs.edit().putBoolean("isLiveCamIntroDone", done).apply()

    // === Input Language ===
    fun getInputLanguageCode(): String? {
        // Plain input/output codes default to "en_US" with an underscore, Trans and keyboard codes
        // to "en-GB" with a hyphen, and offline codes to bare "en". Each family has its own key,
        // so setting one leaves the others alone.
        val defaultCode = "en_US"
        return prefs.getString("selected_language_code_input", defaultCode)
    }
    /**
     * Passing null to putString removes the key, so the next read returns the default again.
     */
    fun setInputLanguageCode(code: String?) = prefs.edit().putString("selected_language_code_input", code).apply()

    // === Input Language TRANS ===
    fun getInputTransLanguageCode(): String? {
        val defaultCode = "en-GB"
        return prefs.getString("selected_language_code_input_Trans", defaultCode)
    }
    fun setInputTransLanguageCode(code: String?) = prefs.edit().putString("selected_language_code_input_Trans", code).apply()

    // === Input Language OFFLINE ===
    fun getOfflineInputLanguageCode(): String? {
        val defaultCode = "en"
        return prefs.getString("selected_language_code_input_Trans_OFFLINE", defaultCode)
    }
    fun setOfflineInputLanguageCode(code: String?) = prefs.edit().putString("selected_language_code_input_Trans_OFFLINE", code).apply()

    // === Output Language ===
    fun getOutputLanguageCode(): String? {
        val defaultCode = "en_US"
        return prefs.getString("selected_language_code_output", defaultCode)
    }
    fun setOutputLanguageCode(code: String?) = prefs.edit().putString("selected_language_code_output", code).apply()

    // === Output Language TRANS ===
    fun getOutputTransLanguageCode(): String? {
        val defaultCode = "en-GB"
        return prefs.getString("selected_language_code_output_Trans", defaultCode)
    }
    fun setOutputTransLanguageCode(code: String?) = prefs.edit().putString("selected_language_code_output_Trans", code).apply()

    // === Output Language OFFLINE ===
    fun getOfflineOutputLanguageCode(): String? {
        val defaultCode = "en"
        return prefs.getString("selected_language_code_output_Trans_OFFLINE", defaultCode)
    }
    fun setOfflineOutputLanguageCode(code: String?) = prefs.edit().putString("selected_language_code_output_Trans_OFFLINE", code).apply()

    // === Input Language Keyboard ===
    fun getInputTransKeyboardLanguageCode(): String? {
        val defaultCode = "en-GB"
        return prefs.getString("selected_language_code_input_Trans_for_keyboard", defaultCode)
    }
    fun setInputTransKeyboardLanguageCode(code: String?) = prefs.edit().putString("selected_language_code_input_Trans_for_keyboard", code).apply()

    // === Output Language Keyboard ===
    fun getOutputTransKeyboardLanguageCode(): String? {
        val defaultCode = "en-GB"
        return prefs.getString("selected_language_code_output_Trans_for_keyboard", defaultCode)
    }
    fun setOutputTransKeyboardLanguageCode(code: String?) = prefs.edit().putString("selected_language_code_output_Trans_for_keyboard", code).apply()

    // === Downloading Flags ===
    fun isDownloading(lang: String?, donei: Boolean) = prefs.getBoolean("${lang}IsDownloading", donei)
    fun setDownloading(lang: String?, value: Boolean) = prefs.edit().putBoolean("${lang}IsDownloading", value).apply()

    // === Misc ===
    fun setOriginalTextEnableInCam(donei: Boolean) = prefs.edit().putBoolean("isOriginalTextEnableInCam", donei).apply()
    /**
     * Unlike the other flags here, this one defaults to true when it has never been set.
     */
    fun isOriginalTextEnableInCam() = prefs.getBoolean("isOriginalTextEnableInCam", true)

    // === setcheckrules ===
    fun setCheckedDownloadingRules(done: Boolean) = prefs.edit().putBoolean("CheckedDownloadingRules", done).apply()
    fun isCheckedDownloadingRules() = prefs.getBoolean("CheckedDownloadingRules", false)

    companion object {
        // Each call builds a new wrapper over the same preferences.
        fun create(context: Context?) = AppPreferences(context)
    }

    fun setLanguageCode(code: String?) {
        prefs.edit().putString("selected_language_code", code).apply()
    }

    fun getLanguageCode(): String? {
        // Returns an empty string, not null, when no code has been stored.
        return prefs.getString("selected_language_code", "")
    }
}
