/*
 * Persists the app's settings in the store returned by AppUtils.getSharedPrefs: onboarding and
 * camera-intro flags, language codes, per-language download flags and a few camera options. The
 * input/output language pair is kept in three code forms under separate keys: plain like en_US,
 * Trans like en-GB, and offline like en. A separate keyboard pair sits beside them. Each getter
 * supplies its own default when its key is absent. Many alias properties and functions forward to
 * one of these getter/setter pairs, so screens using different names still read and write the same
 * key.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp

import android.content.Context
import app.common.AppUtils

/**
 * Holds no state beyond the store handle, so several instances on the same context all see the
 * same keys.
 */
open class AppPreferences(private val context: Context?) {

    /**
     * Fetched once, when the instance is constructed; every accessor below goes through this
     * handle.
     */
    private val prefs = AppUtils.getSharedPrefs(context)

    // === OnBoarding Flags ===
    var onBoardingDone: Boolean
        get() = prefs.getBoolean("isOnBoardingDone2", false)
        set(done) = prefs.edit().putBoolean("isOnBoardingDone2", done).apply()
    /**
     * Same write as assigning onBoardingDone, under the key isOnBoardingDone2; the value reads
     * false until it is first set.
     */
    fun setOnboardingCompleted(done: Boolean) { onBoardingDone = done }

    /**
     * The camera intro flag starts false; setInfoDismissed and shouldShowInfo further down write
     * and read this same key.
     */
    fun isLiveCamIntroDone() = prefs.getBoolean("isLiveCamIntroDone", false)
    fun setLiveCamIntroDone(done: Boolean) = prefs.edit().putBoolean("isLiveCamIntroDone", done).apply()

    // === Input Language ===
    fun getInputLanguageCode(): String? {
        val defaultCode = "en_US"
        // getString gives the stored code, or defaultCode only while the key has never been
        // written.
        return prefs.getString("selected_language_code_input", defaultCode)
    }
    fun setInputLanguageCode(code: String?) = prefs.edit().putString("selected_language_code_input", code).apply()

    // === Input Language TRANS ===
    fun getInputTransLanguageCode(): String? {
        // Hyphen and GB region here, so a fresh install reads en_US for the plain input code but
        // en-GB for the Trans one.
        val defaultCode = "en-GB"
        return prefs.getString("selected_language_code_input_Trans", defaultCode)
    }
    fun setInputTransLanguageCode(code: String?) = prefs.edit().putString("selected_language_code_input_Trans", code).apply()

    // === Input Language OFFLINE ===
    fun getOfflineInputLanguageCode(): String? {
        // The offline form is the bare language with no region.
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
        // The keyboard pair has its own keys, so changing the Trans pair leaves it untouched,
        // although both start at en-GB.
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
    /**
     * The key is the language followed by IsDownloading: fr gives frIsDownloading, and a null lang
     * gives nullIsDownloading through string templating. isDownloading takes its default from the
     * caller.
     */
    fun setDownloading(lang: String?, value: Boolean) = prefs.edit().putBoolean("${lang}IsDownloading", value).apply()

    // === Misc ===
    fun setOriginalTextEnableInCam(donei: Boolean) = prefs.edit().putBoolean("isOriginalTextEnableInCam", donei).apply()
    /**
     * Defaults to true, so isTranslateEnabled below starts out false.
     */
    fun isOriginalTextEnableInCam() = prefs.getBoolean("isOriginalTextEnableInCam", true)

    // === setcheckrules ===
    fun setCheckedDownloadingRules(done: Boolean) = prefs.edit().putBoolean("CheckedDownloadingRules", done).apply()
    /**
     * Starts false; isDownloadConfirmed and isOfflineWarningHidden both read this one flag.
     */
    fun isCheckedDownloadingRules() = prefs.getBoolean("CheckedDownloadingRules", false)

    /**
     * Nothing is cached: create and getInstance both build a new AppPreferences on every call, and
     * factory exposes this companion object to Java as a static field.
     */
    companion object {
        fun create(context: Context?) = AppPreferences(context)
        fun getInstance(context: Context?) = create(context)
        @JvmField val factory = this
    }

    /**
     * Stored under its own key, apart from the input and output codes; getLanguageCode reads it
     * back.
     */
    fun setLanguageCode(code: String?) {
        prefs.edit().putString("selected_language_code", code).apply()
    }

    fun getLanguageCode(): String? {
        return prefs.getString("selected_language_code", "")
    }

    // The phrasebook key ("en_US", "fr_FR") of the app language, stored with it by the language
    // screen: the phrase category and section titles are looked up by it.
    fun setLanguageDialect(code: String?) = prefs.edit().putString("selected_language_dialect", code).apply()
    /**
     * Reads the dialect written by setLanguageDialect, a key distinct from selected_language_code.
     */
    fun getLanguage() = prefs.getString("selected_language_dialect", "")

    // === The names the screens use, each mapped to the one setting it means ===
    // Plain codes ("en_US"): the phrasebook dialects and the locale.
    var inputLanguageCode: String?
        @JvmName("inputLanguageCodeProperty") get() = getInputLanguageCode()
        /**
         * The JvmName is required because the default getter would compile to
         * getInputLanguageCode(), clashing with the function above. Getter and setter can share
         * one JVM name because their signatures differ.
         */
        @JvmName("inputLanguageCodeProperty") set(code) = setInputLanguageCode(code)
    var outputLanguageCode: String?
        @JvmName("outputLanguageCodeProperty") get() = getOutputLanguageCode()
        @JvmName("outputLanguageCodeProperty") set(code) = setOutputLanguageCode(code)
    /**
     * These read-only aliases have no setter, so writes go through the var properties or the set
     * functions.
     */
    val sourceCode get() = getInputLanguageCode()
    val targetCode get() = getOutputLanguageCode()
    fun getInputDialect() = getInputLanguageCode()
    fun setInputDialect(code: String?) = setInputLanguageCode(code)
    fun getOutputDialect() = getOutputLanguageCode()
    fun setOutputDialect(code: String?) = setOutputLanguageCode(code)
    fun getInputLanguage() = getInputLanguageCode()
    fun setInputLanguage(code: String?) = setInputLanguageCode(code)
    fun getOutputLanguage() = getOutputLanguageCode()
    fun setOutputLanguage(code: String?) = setOutputLanguageCode(code)
    /**
     * Despite the locale names, these write the plain input and output keys, exactly as
     * setInputDialect does.
     */
    fun setSourceLocale(code: String?) = setInputLanguageCode(code)
    fun setTargetLocale(code: String?) = setOutputLanguageCode(code)

    // Trans codes ("en-GB"): the online pair, which the app-language list (LngModel.code) and the
    // online_code of the offline list share.
    var inputTransLanguageCode: String?
        @JvmName("inputTransLanguageCodeProperty") get() = getInputTransLanguageCode()
        /**
         * Renamed for the same reason: getInputTransLanguageCode already exists as a function.
         */
        @JvmName("inputTransLanguageCodeProperty") set(code) = setInputTransLanguageCode(code)
    var outputTransLanguageCode: String?
        @JvmName("outputTransLanguageCodeProperty") get() = getOutputTransLanguageCode()
        @JvmName("outputTransLanguageCodeProperty") set(code) = setOutputTransLanguageCode(code)
    var inputCode: String?
        @JvmName("inputCodeProperty") get() = getInputTransLanguageCode()
        /**
         * The default getter of inputCode would collide with getInputCode() below, hence the
         * renamed accessors.
         */
        @JvmName("inputCodeProperty") set(code) = setInputTransLanguageCode(code)
    var outputCode: String?
        @JvmName("outputCodeProperty") get() = getOutputTransLanguageCode()
        @JvmName("outputCodeProperty") set(code) = setOutputTransLanguageCode(code)
    val translateFrom get() = getInputTransLanguageCode()
    val translateTo get() = getOutputTransLanguageCode()
    fun getInputCode() = getInputTransLanguageCode()
    fun setInputCode(code: String?) = setInputTransLanguageCode(code)
    fun getOutputCode() = getOutputTransLanguageCode()
    fun setOutputCode(code: String?) = setOutputTransLanguageCode(code)
    fun getSourceLanguage() = getInputTransLanguageCode()
    fun setSourceLanguage(code: String?) = setInputTransLanguageCode(code)
    fun getTargetLanguage() = getOutputTransLanguageCode()
    fun setTargetLanguage(code: String?) = setOutputTransLanguageCode(code)
    fun getFromLanguage() = getInputTransLanguageCode()
    fun setFromLanguage(code: String?) = setInputTransLanguageCode(code)
    fun getToLanguage() = getOutputTransLanguageCode()
    fun setToLanguage(code: String?) = setOutputTransLanguageCode(code)
    fun getOnlineSourceCode() = getInputTransLanguageCode()
    fun getOnlineTargetCode() = getOutputTransLanguageCode()
    /**
     * The prev aliases keep no earlier value; they read and write the current Trans pair.
     */
    fun getPrevInput() = getInputTransLanguageCode()
    fun setPrevInput(code: String?) = setInputTransLanguageCode(code)
    fun getPrevOutput() = getOutputTransLanguageCode()
    fun setPrevOutput(code: String?) = setOutputTransLanguageCode(code)

    // Offline codes ("en"): the on-device models, the camera's OCR script.
    var inputOfflineLanguageCode: String?
        get() = getOfflineInputLanguageCode()
        set(code) = setOfflineInputLanguageCode(code)
    /**
     * No JvmName is needed here, because the getters compile to getInputOfflineLanguageCode and
     * getOutputOfflineLanguageCode, which differ from getOfflineInputLanguageCode and
     * getOfflineOutputLanguageCode.
     */
    var outputOfflineLanguageCode: String?
        get() = getOfflineOutputLanguageCode()
        set(code) = setOfflineOutputLanguageCode(code)
    /**
     * The Region aliases return offline codes, which carry no region, for example en.
     */
    val inputRegion get() = getOfflineInputLanguageCode()
    val outputRegion get() = getOfflineOutputLanguageCode()
    fun setInputRegion(code: String?) = setOfflineInputLanguageCode(code)
    fun setOutputRegion(code: String?) = setOfflineOutputLanguageCode(code)
    /**
     * Called with parentheses, inputLanguageCode() returns the offline code (en by default). The
     * inputLanguageCode property returns the plain code (en_US by default).
     */
    fun inputLanguageCode() = getOfflineInputLanguageCode()
    fun outputLanguageCode() = getOfflineOutputLanguageCode()
    fun setInputLang(code: String?) = setOfflineInputLanguageCode(code)
    fun setOutputLang(code: String?) = setOfflineOutputLanguageCode(code)
    /**
     * The Name setters also store codes, into the offline keys.
     */
    fun setInputName(code: String?) = setOfflineInputLanguageCode(code)
    fun setOutputName(code: String?) = setOfflineOutputLanguageCode(code)
    fun getSourceOfflineCode() = getOfflineInputLanguageCode()
    fun setSourceOfflineCode(code: String?) = setOfflineInputLanguageCode(code)
    fun getTargetOfflineCode() = getOfflineOutputLanguageCode()
    fun setTargetOfflineCode(code: String?) = setOfflineOutputLanguageCode(code)
    fun getOfflineSourceCode() = getOfflineInputLanguageCode()
    fun getOfflineTargetCode() = getOfflineOutputLanguageCode()

    // Keyboard codes ("en-GB").
    var inputTransKeyboardLanguageCode: String?
        @JvmName("inputTransKeyboardLanguageCodeProperty") get() = getInputTransKeyboardLanguageCode()
        /**
         * Renamed so the keyboard getters do not clash with the functions of the same JVM name
         * above.
         */
        @JvmName("inputTransKeyboardLanguageCodeProperty") set(code) = setInputTransKeyboardLanguageCode(code)
    var outputTransKeyboardLanguageCode: String?
        @JvmName("outputTransKeyboardLanguageCodeProperty") get() = getOutputTransKeyboardLanguageCode()
        @JvmName("outputTransKeyboardLanguageCodeProperty") set(code) = setOutputTransKeyboardLanguageCode(code)

    // Flags. A downloaded model is flagged under its offline code.
    fun getBoolean(key: String?, def: Boolean) = prefs.getBoolean(key, def)
    /**
     * Generic flag access under any caller-chosen key.
     */
    fun putBoolean(key: String?, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    /**
     * A downloaded flag uses the offline code itself as its key, for example fr. That is separate
     * from the frIsDownloading key used by isDownloading.
     */
    fun isLanguageDownloaded(code: String?, def: Boolean) = getBoolean(code, def)
    fun setLanguageDownloaded(code: String?, value: Boolean) = putBoolean(code, value)
    /**
     * Dismissing the info card marks the camera intro as done.
     */
    fun setInfoDismissed(done: Boolean) = setLiveCamIntroDone(done)
    /** True once the camera's info card was dismissed: the caller hides the card then. */
    fun shouldShowInfo() = isLiveCamIntroDone()
    /**
     * Inverted mapping: setTranslateEnabled(true) stores false under isOriginalTextEnableInCam,
     * and isTranslateEnabled then returns true.
     */
    fun isTranslateEnabled() = !isOriginalTextEnableInCam()
    fun setTranslateEnabled(enabled: Boolean) = setOriginalTextEnableInCam(!enabled)
    /**
     * Reads the same inverted flag as isTranslateEnabled.
     */
    fun shouldTranslateOnly() = isTranslateEnabled()
    fun isDownloadConfirmed() = isCheckedDownloadingRules()
    fun isOfflineWarningHidden() = isCheckedDownloadingRules()
}
