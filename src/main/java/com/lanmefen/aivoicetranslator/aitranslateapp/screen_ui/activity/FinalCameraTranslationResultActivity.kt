/*
 * Shows a camera text-recognition result and lets the user translate it again, change or swap the
 * two languages, and speak, copy or share the translation, with native, banner and interstitial
 * ads around it. onCreate builds the helpers, fills both text views from the intent, requests a
 * native ad, wires the listeners and draws the language labels. The language codes and regions
 * live in the shared settings from AppUtils.getSettings, and every method here reads them fresh,
 * so a change made in the picker screen shows up on return. The fields inputText and
 * translationText carry the current source and translated text between the listeners. Each
 * onResume requests ads again and reapplies localized texts.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import adcallback.AdListener2
import admodel.NativeAd as NativeAdHolder
import ads.AdManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngOfflineModel
import com.lanmefen.aivoicetranslator.aitranslateapp.model.TransModel
import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel
import app.common.AppUtils
import app.common.AssetLoader
import app.common.SlideshowPrefs
import app.common.TextSpeaker
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActCameraTranslationBinding
import app.adapter.LanguageListAdapter
import app.adapter.LanguagePrefs
import session.AppSession
import app.adapter.LanguageListAdapter as SpeechLanguageListAdapter

/**
 * The binding property used throughout is inherited from the base class, and this class supplies
 * its concrete layout type through inflateBinding.
 */
@AndroidEntryPoint
class FinalCameraTranslationResultActivity :
    FinalCameraResultActivityHiltBase() {
    /**
     * Both texts start empty and are overwritten in onCreate from the intent extras, then again by
     * translateText.
     */
    private var inputText = ""
    /**
     * The speak, copy and share buttons act only while this is non-empty, so it must hold the
     * latest translation rather than whatever is on screen.
     */
    private var translationText = ""
    /**
     * The time of the last accepted language-picker tap, shared by both picker buttons for the
     * two-second guard.
     */
    private var lastLanguageClickTime = 0L

    /**
     * Set to 1 when the input-side picker is tapped and to 2 for the output side.
     */
    internal var selectedLanguageSide = 0
    /**
     * All three helpers are lateinit and are created at the start of onCreate, before any listener
     * or loadIntentExtras can touch them.
     */
    lateinit var sessionManager: LanguageListAdapter
    lateinit var translationService: TextSpeaker
    lateinit var speechHelper: SpeechLanguageListAdapter

    /**
     * Lazy, so the ViewModel is resolved on first use, after the activity is attached rather than
     * during construction.
     */
    private val viewModelProvider = lazy {
        ViewModelProvider(this)[TranslatoreViewModel::class.java]
    }

    val translatorViewModel: TranslatoreViewModel
        get() = viewModelProvider.value

    private val logTag = "CamTranslationResultActivity123"

    override fun inflateBinding(inflater: LayoutInflater): ActCameraTranslationBinding {
        return ActCameraTranslationBinding.inflate(inflater)
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. The returned data is ignored, and the labels are simply
     * redrawn from settings.
     */
    private val languageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data

                updateLanguageUi()
            }
        }

    /**
     * The helper objects are built before loadIntentExtras because that method calls
     * translationService.initTts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.getInstance().logEvent("ORC_translator_view", Bundle())
        sessionManager = LanguageListAdapter(this)
        translationService = TextSpeaker(this)
        speechHelper = SpeechLanguageListAdapter(this)
        loadIntentExtras()
        loadNativeAd()
        setClickListeners()
        updateLanguageUi()
    }

    /**
     * Stops any speech, takes the edited text and, when it is not blank, resolves both language
     * names from the offline list and both base codes from the stored regions before asking the
     * ViewModel to translate. For example, an input of only spaces trims to empty and yields the
     * toast instead.
     */
    fun translateText(fragment: FinalCameraTranslationResultActivity, view: View) {
        fragment.translationService.stopSpeaking()
        fragment.inputText = fragment.binding.editInputText.text.toString()
        if (fragment.inputText.trim().isNotEmpty()) {
            AppUtils.hideKeyboard(fragment, fragment.binding.editInputText)
            val name1 = fragment.findLanguageByCode(AppUtils.getSettings(fragment).inputCode)?.name
            val name2 =
                fragment.findLanguageByCode(AppUtils.getSettings(fragment).outputCode)?.name
            val inputCode = AppUtils.getSettings(fragment).inputRegion?.let {
                AppUtils.baseLanguageCode(it)
            }
            val outputCode = AppUtils.getSettings(fragment).outputRegion?.let {
                AppUtils.baseLanguageCode(
                    it
                )
            }
            Log.e("textTRanslateore", "name :$name1")
            Log.e("textTRanslateore", "name2 :$name2")
            Log.e("textTRanslateore", "primaryLanguageCode :$inputCode")
            Log.e("textTRanslateore", "primaryLanguageCode2 :$outputCode")
            // If any of the four values cannot be resolved, nothing is requested and no message is
            // shown.
            if (name1 != null && name2 != null && inputCode != null && outputCode != null) {
                // The model is sent with an empty output and a false flag, and the result arrives
                // through the callback.
                fragment.translatorViewModel.saveTranslation(
                    TransModel(
                        fragment.inputText,
                        "",
                        name1,
                        name2,
                        inputCode,
                        outputCode,
                        false
                    )
                ) { translationEntity ->
                    Log.e("SSSSSSSSSS", "==> ${translationEntity?.textOutput}")
                    // A null result or null output becomes an empty string, which turns speak,
                    // copy and share back into toasts.
                    translationText = translationEntity?.textOutput ?: ""
                    // The view update is posted to the UI thread so it is valid even if the
                    // callback runs on a background thread.
                    runOnUiThread {
                        binding.tvTextOutput.text = translationEntity?.textOutput ?: ""
                    }
                }
            }
        } else {
            AppUtils.showShortToast(fragment, "Please enter text")
        }
    }

    /**
     * Linear search that returns the first offline language whose online_code equals the argument.
     * A null argument matches only an entry whose online_code is itself null.
     */
    private fun findLanguageByCode(language: String?): LngOfflineModel? {
        return AssetLoader.getOfflineLanguages().firstOrNull {
            it.online_code == language
        }
    }

    private fun setClickListeners() {
        // The click is logged and counted even when the two-second guard then drops it.
        binding.lltInputLng.setOnClickListener {
            MyApplication.getInstance().logEvent("ORC_translator_language", Bundle())
            selectedLanguageSide = 1
            MyApplication.getInstance().clickCount++
            if (System.currentTimeMillis() - lastLanguageClickTime > 2000) {
                lastLanguageClickTime = System.currentTimeMillis()
                translationService.stopSpeaking()
                // Tells the picker screen to edit the input side; the output button below passes
                // true.
                LanguagePrefs.setSelectingOutput(false)
                languageLauncher.launch(
                    Intent(
                        this@FinalCameraTranslationResultActivity,
                        TranslatoreLangugeSelectionActivity::class.java
                    )
                )
            }
        }
        // Uses the same timestamp as the input button, so a tap on either side blocks both for two
        // seconds.
        binding.lltOutputLng.setOnClickListener {
            MyApplication.getInstance().logEvent("ORC_translator_language", Bundle())
            selectedLanguageSide = 2
            MyApplication.getInstance().clickCount++
            if (System.currentTimeMillis() - lastLanguageClickTime > 2000) {
                lastLanguageClickTime = System.currentTimeMillis()
                translationService.stopSpeaking()
                LanguagePrefs.setSelectingOutput(true)
                languageLauncher.launch(
                    Intent(
                        this@FinalCameraTranslationResultActivity,
                        TranslatoreLangugeSelectionActivity::class.java
                    )
                )
            }
        }
        // btn Actions
        binding.btnTranslate.setOnClickListener {
            // Any exception from translating is logged and swallowed, so a failure does not crash
            // the screen.
            try {
                MyApplication.getInstance()
                    .logEvent("ORC_translator_button_trans_again_click", Bundle())
                MyApplication.getInstance().clickCount++
                translateText(this@FinalCameraTranslationResultActivity, it)
            } catch (e: Exception) {
                Log.e("TAG", "Error in btnTranslateLanguge click", e)
                Log.e("TAG", "Error in btnTranslateLanguge click" + e.message)
            }
        }

        /*view Actions*/
        binding.imgSpeak.setOnClickListener {
            MyApplication.getInstance().clickCount++
            if (translationText.isNotEmpty()) {
                val settings = AppUtils.getSettings(this)
                val outputLang = settings.outputRegion
                if (outputLang != null) {
                    translationService.speak(outputRegion = outputLang, text = translationText) {}
                }
            } else {
                AppUtils.showShortToast(
                    this@FinalCameraTranslationResultActivity,
                    getString(R.string.please_enter_text)
                )

            }
        }
        binding.imgCopy.setOnClickListener {
            MyApplication.getInstance().clickCount++
            if (translationText.isNotEmpty()) {
                AppUtils.copyToClipboard(this, translationText)
            } else {
                AppUtils.showShortToast(
                    this@FinalCameraTranslationResultActivity,
                    getString(R.string.please_enter_text)
                )
            }
        }

        binding.imgShare.setOnClickListener {
            MyApplication.getInstance().clickCount++
            translationService.stopSpeaking()
            // Speech is stopped before sharing so it does not continue while the share sheet is
            // open.
            if (translationText.isNotEmpty()) {
                AppUtils.shareText(this, translationText)
            } else {
                AppUtils.showShortToast(this@FinalCameraTranslationResultActivity, "Please translate some text")
            }
        }

        // Only the settings and labels change; the shown texts stay as they are until the user
        // translates again.
        binding.imgSwapLng.setOnClickListener {
            MyApplication.getInstance().clickCount++
            swapLanguageCodes()
            updateLanguageUi()
        }

        // Sends the text currently shown in the output view, which can differ from translationText
        // before the translation callback updates it.
        binding.ivFullScreen.setOnClickListener {
            MyApplication.getInstance().clickCount++
            startActivity(Intent(this, FullScreenTranslationActivity::class.java).putExtra(
                "translationText", binding.tvTextOutput.text.toString()
            ))
        }

        binding.imgBack.setOnClickListener {
            // Goes through onBackPressed so the back event is logged and the interstitial check
            // runs.
            onBackPressed()
        }
    }

    private fun loadIntentExtras() {
        // The values are put through a string template, so an absent extra becomes the literal
        // text null. That text is non-empty and therefore enables speak, copy and share.
        inputText = "${intent.getStringExtra("inputText")}"
        translationText = "${intent.getStringExtra("translationText")}"

        binding.editInputText.setText(inputText)
        binding.tvTextOutput.setText(translationText)
        // The speech engine is set up only here, so it happens once per onCreate.
        translationService.initTts()

    }

    /**
     * The preference collaps_banner_all_screen selects the banner: 0 hides both containers, 1
     * loads a small inline banner, and 2 loads a bottom collapsible banner with the home banner
     * id. Any other value leaves both containers untouched. It runs on every onResume.
     */
    private fun loadBannerAd() {
        val adContainerView: LinearLayout = findViewById(R.id.llAdContainer)
        val nativeAdContainer: FrameLayout = findViewById(R.id.ad_view_container)


        // Check if banner ads are disabled
        if (SlideshowPrefs.getInstance(this).getString(
                "collaps_banner_all_screen", "1"
            ) == "0"
        ) {
            adContainerView.visibility = View.GONE
            nativeAdContainer.visibility = View.GONE
            Log.d("BannerAdHome", "COLLAPS_BANNER_ALL_SCREEN : Off")
            return
        }

        if (SlideshowPrefs.getInstance(this).getString(
                "collaps_banner_all_screen", "1"
            ) == "1"
        ) {
            // Initialize banner ad
            Log.d("BannerAdHome", "BANNER_ID : " + MyApplication.getInstance().bannerAdId)
            AdManager.getInstance().loadBannerInline(
                this,
                MyApplication.getInstance().bannerAdId,
                "BANNER_INLINE_SMALL_STYLE",
                object : AdListener2() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d("BannerAdHome", "Banner Ad Failed to Faoled : ${loadAdError.message}")
                        // On failure the whole container, including its shimmer placeholder, is
                        // hidden.
                        nativeAdContainer.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // On success only the shimmer placeholder is hidden so the loaded banner
                        // becomes visible.
                        nativeAdContainer.findViewById<View>(R.id.shimmer_container_banner).visibility =
                            View.GONE
                        Log.d("BannerAdHome", "Banner Ad onAdLoaded : ")
                    }
                })
        } else if (SlideshowPrefs.getInstance(this).getString(
                "collaps_banner_all_screen", "1"
            ) == "2"
        ) {
            Log.d(
                "BannerAdHome", "HOME_SCREEN_BANNER_ID : " + MyApplication.getInstance().homeBannerAdId
            )
            AdManager.getInstance().loadCollapsibleBanner(
                this, MyApplication.getInstance().homeBannerAdId, "bottom", object : AdListener2() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d(
                            "BannerAdHome",
                            "Collapsible Banner Ad Failed to Faoled : ${loadAdError.message}"
                        )
                        nativeAdContainer.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        nativeAdContainer.findViewById<View>(R.id.shimmer_container_banner).visibility =
                            View.GONE
                        Log.d("BannerAdHome", "Collapsible Banner Ad onAdLoaded : ")
                    }
                })
        }
    }

    /**
     * Skipped only when orc_trans_native equals 0, ignoring case; a missing preference defaults to
     * 1, so the ad is requested. It runs in onCreate and again on every onResume, which means a
     * new request each time.
     */
    private fun loadNativeAd() {
        if (!SlideshowPrefs.getInstance(this).getString("orc_trans_native", "1")
                .equals("0", ignoreCase = true)
        ) {
            AdManager.getInstance().loadNativeAd(
                this, resources.getString(R.string.orc_trans_native_id), R.layout.native_medium,
                object : AdListener2() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAdHolder) {
                        super.onNativeAdLoaded(nativeAd)
                        // Places the loaded ad into layoutAdNative, using the included shimmer
                        // view as its placeholder.
                        AdManager.getInstance().populateNativeAd(
                            this@FinalCameraTranslationResultActivity,
                            nativeAd,
                            binding.layoutAdNative,
                            binding.layoutInclude.shimmerContainerNative
                        )
                    }

                    override fun onAdOpened() {
                        super.onAdOpened()

                    }

                    override fun onAdFailedToShow(adError: AdError?) {
                        super.onAdFailedToShow(adError)
                    }
                })
        }
    }

    /**
     * setupTexts runs on each resume so a locale change made elsewhere is reflected on return.
     */
    override fun onResume() {
        super.onResume()
        loadNativeAd()
        setupTexts()
        setLightSystemBars()
        AppSession.getInstance().updateContext()
        loadBannerAd()
    }

    private fun setupTexts() {
        // The locale is applied first, so the getString calls below resolve in the chosen app
        // language.
        AppUtils.applyAppLocale(this)
        binding.txtTitle.text = getString(R.string.ocr_translator)
        binding.btnTranslate.text = getString(R.string.translate_again)
        binding.editInputText.hint = getString(R.string.enter_text)
    }


    override fun onBackPressed() {
        MyApplication.getInstance().logEvent("ORC_translator_back", Bundle())
        finishWithInterstitial()
    }

    /**
     * Shows the shared interstitial only when inter_all_new equals 1, ignoring case, and an ad is
     * already held. The activity then finishes on dismissal; otherwise it finishes at once.
     */
    private fun finishWithInterstitial() {
        if (SlideshowPrefs.getInstance(this).getString(
                "inter_all_new", "0"
            ).equals("1", ignoreCase = true) && MyApplication.getInstance().interstitialAd != null
        ) {
            AdManager.getInstance().showInterstitial(this,
                MyApplication.getInstance().interstitialAd,
                object : AdListener2() {
                    override fun onAdDismissed() {
                        super.onAdDismissed()
                        finish()
                    }
                })
        } else {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Speech is stopped whenever the screen leaves the foreground.
        translationService.stopSpeaking()
    }

    /**
     * Both values of each pair are read before either is written, so the swap does not copy one
     * side over the other. Codes and regions are swapped separately to keep each pair matched.
     */
    private fun swapLanguageCodes() {
        val inputCode = AppUtils.getSettings(this).inputCode
        val outputCode = AppUtils.getSettings(this).outputCode
        AppUtils.getSettings(this).setInputCode(outputCode)
        AppUtils.getSettings(this).setOutputCode(inputCode)
        val inputRegion = AppUtils.getSettings(this).inputRegion
        val outputRegion = AppUtils.getSettings(this).outputRegion
        AppUtils.getSettings(this).setInputRegion(outputRegion)
        AppUtils.getSettings(this).setOutputRegion(inputRegion)
    }

    private fun updateLanguageUi() {
        val inputCode = AppUtils.getSettings(this).inputCode
        Log.e("updateLanguageUiScreen", " => $inputCode")
        Log.e(
            "updateLanguageUiScreen",
            "specificLanguageCode2 => ${findLanguageByCode(inputCode)}"
        )
        // A null code, or a code missing from the offline list, sets the label text to null.
        binding.txtLngInput.text = inputCode?.let { findLanguageByCode(it)?.name }

        val outputCode = AppUtils.getSettings(this).outputCode
        binding.txtLngOutput.text = outputCode?.let { findLanguageByCode(it)?.name }


        // The flag drawable name is the country with spaces turned into underscores, for example
        // United Kingdom becomes United_Kingdom.
        var flagName =
            findLanguageByCode(AppUtils.getSettings(this).outputCode)?.country?.replace(
                " ",
                "_"
            )

        var flagResId = AppUtils.getDrawableId(this, flagName)
        // When no drawable is found, the previous flag image stays in place.
        if (flagResId != null) {
            binding.ivFlagOutput.setImageResource(flagResId)
        }

        flagName =
            findLanguageByCode(AppUtils.getSettings(this).inputCode)?.country?.replace(" ", "_")

        flagResId = AppUtils.getDrawableId(this, flagName)
        if (flagResId != null) {
            binding.ivFlagInput.setImageResource(flagResId)
        }
    }

}
