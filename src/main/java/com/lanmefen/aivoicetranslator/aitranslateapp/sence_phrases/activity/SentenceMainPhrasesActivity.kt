/*
 * Shows the sentence-phrases screen: a category list, input and output language buttons with
 * flags, and banner and native ads around them. onCreate loads the categories and the dialect
 * models from asset JSON on IO threads, then hands them to the adapter and the language labels on
 * the main thread. Labels are filled by matching the dialects stored in the shared language
 * settings against the loaded dialect list. The pendingAction field records whether the user chose
 * the input picker, the output picker or exit, and openLanguageSelection acts on it. onResume
 * reloads the banner and shows a no-internet panel in place of the content when there is no active
 * connection.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity

import app.adapter.CategoryAdapter
import adcallback.AdListener2 as AdCallback
import ads.AdManager
import admodel.NativeAd as NativeAdHolder
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.LoadAdError
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.Category
import com.lanmefen.aivoicetranslator.aitranslateapp.model.SentencePhraseLanguageModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SentenceMainPhrasesBinding
import helper.PhraseHelper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.translate.adapters.DialectHelper
import app.translate.adapters.SentenceLanguageAdapter
import prefs.PrefsStore
import session.AppSession as AppResumeManager
import app.common.SlideshowPrefs as AppPrefs
import app.common.AppUtils
import app.common.AssetLoader

/**
 * Main phrases screen — language selection + category list.
 */
@AndroidEntryPoint
class SentenceMainPhrasesActivity : MainPhrasesHiltBaseActivity<SentenceMainPhrasesBinding>() {


    private val logTag = "PhrasesActivity"

    private lateinit var phraseHelper: PhraseHelper

    /**
     * Starts as an empty list and is replaced by the IO loader in onCreate, which then submits it
     * to the adapter's differ.
     */
    var categories: List<Category> = ArrayList()

    /**
     * Empty until the dialect JSON finishes loading, so findModelByDialect finds nothing before
     * then and the language labels stay blank.
     */
    var dialects: List<SentencePhraseLanguageModel> = ArrayList()

    var phraseAdapter: CategoryAdapter? = null

    /**
     * 1 means open the input picker, 2 the output picker and 3 close the screen; 0, the initial
     * value, makes openLanguageSelection do nothing.
     */
    private var pendingAction = 0

    var sentenceSettings: SentenceLanguageAdapter? = null


    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. Only RESULT_OK refreshes the labels and rebinds the category rows; a
     * cancelled picker leaves the screen unchanged.
     */
    private val languageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data

            updateLanguageUi()
            phraseAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Linear search that returns the first model whose dialect string equals the argument. It
     * returns null when nothing matches, when the argument is null and no model has a null
     * dialect, or while dialects is still empty.
     */
    private fun findModelByDialect(dialect: String?): SentencePhraseLanguageModel? {
        for (model in dialects) {
            if (model.getDialect() == dialect) return model
        }
        return null
    }

    /**
     * Driven by the LiveData observer: a non-null ad is passed to AdManager together with its
     * container and shimmer, while null hides both views so no empty ad slot or endless shimmer
     * remains.
     */
    private fun showNativeAd(nativeAd: NativeAdHolder?) {
        if (nativeAd != null) {
            AdManager.getInstance().populateNativeAd(
                this,
                nativeAd,
                binding!!.layoutAdNative,
                binding!!.layouinclude.shimmerLayout
            )
        } else {
            binding!!.layoutAdNative.visibility = View.GONE
            binding!!.layouinclude.shimmerLayout.visibility = View.GONE
        }
    }

    /**
     * Runs on every onResume, so a new banner request is made each time the screen comes back. The
     * remote setting picks the mode: "0" hides both containers, "1" loads an inline small banner,
     * "2" loads a collapsible banner anchored at the bottom, and any other value leaves the views
     * untouched.
     */
    private fun loadBannerAd() {
        val nativeContainer = findViewById<LinearLayout>(R.id.llAdContainer)
        val adViewContainer = findViewById<FrameLayout>(R.id.ad_view_container)

        val enableShow =
            AppPrefs.getInstance(this).getString("collaps_banner_all_screen", "1")
        if (enableShow.equals("0")) {
            nativeContainer.setVisibility(View.GONE)
            adViewContainer.setVisibility(View.GONE)
            Log.d("BannerAdHome", "COLLAPS_BANNER_ALL_SCREEN : Off")
        } else if (enableShow.equals("1")) {
            Log.d("BannerAdHome", "BANNER_ID : " + MyApplication.getInstance().bannerId)
            AdManager.getInstance().loadBanner(
                this, MyApplication.getInstance().bannerId,
                "BANNER_INLINE_SMALL_STYLE", object : AdCallback() {
                    // On failure the whole banner container is hidden rather than leaving the
                    // placeholder visible.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d("BannerAdHome", "Banner Ad Failed to Faoled : " + loadAdError!!.message)
                        adViewContainer.visibility = View.GONE
                    }

                    // On success only the shimmer placeholder inside the container is hidden, so
                    // the loaded banner remains on screen.
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        adViewContainer.findViewById<View>(R.id.shimmer_container_banner)
                            .visibility =
                            View.GONE
                        Log.d("BannerAdHome", "Banner Ad onAdLoaded : ")
                    }
                })
        } else if (enableShow.equals("2")) {
            Log.d("BannerAdHome", "HOME_SCREEN_BANNER_ID : " + MyApplication.getInstance().homeScreenBannerId)
            AdManager.getInstance().loadCollapsibleBanner(
                this, MyApplication.getInstance().homeScreenBannerId,
                "bottom", object : AdCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d(
                            "BannerAdHome",
                            "Collapsible Banner Ad Failed to Faoled : " + loadAdError!!.message
                        )
                        adViewContainer.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        adViewContainer.findViewById<View>(R.id.shimmer_container_banner)
                            .visibility =
                            View.GONE
                        Log.d("BannerAdHome", "Collapsible Banner Ad onAdLoaded : ")
                    }
                })
        }
    }



    /** Applies the app locale and sets the screen title. */
    private fun setupToolbar() {
        AppUtils.applyAppLocale(this)
        binding!!.txtTitle.text = getString(R.string.sentencePhrases)
    }

    private fun showInterstitialThenProceed() {
        val currentTime = System.currentTimeMillis()
        PrefsStore.getInstance(this)
            .get("time_interval", MyApplication.getInstance().timeInterval)

        // The interstitial is shown only when the "inter_all_new" setting equals "1" (case
        // ignored) and the application already holds a loaded interstitial. Otherwise the pending
        // action runs at once, so exiting never waits on an ad.
        if (AppPrefs.getInstance(this).getString("inter_all_new", "0")
                .equals("1", ignoreCase = true) && MyApplication.getInstance().interstitialAd != null
        ) {
            AdManager.getInstance().showInterstitial(
                this,
                MyApplication.getInstance().interstitialAd, object : AdCallback() {
                    // The pending action runs only when the ad callback signals it may continue,
                    // so for pendingAction 3 the screen closes after the interstitial rather than
                    // under it.
                    override fun onNextAction() {
                        super.onNextAction()
                        openLanguageSelection()
                    }
                })
        } else {
            openLanguageSelection()
        }
    }

    /**
     * The input and output buttons call this directly, so only the back path goes through
     * showInterstitialThenProceed.
     */
    fun openLanguageSelection() {
        if (pendingAction == 1) {
            // Input language

            SentencePhrasesLanguagesAct.languageModels = dialects as ArrayList<SentencePhraseLanguageModel>

            // The chosen side is passed twice, once to DialectHelper and once as the
            // IS_OUTPUT_SPINNER extra, and both must agree; the output branch below sets both to
            // true.
            DialectHelper.setOutputSpinner(
                false
            )
            val intent = Intent(this, SentencePhrasesLanguagesAct::class.java)
            intent.putExtra("IS_OUTPUT_SPINNER", false)
            languageLauncher.launch(intent)
        } else if (pendingAction == 2) {
            // Output language
            SentencePhrasesLanguagesAct.languageModels = dialects as ArrayList<SentencePhraseLanguageModel>

            DialectHelper.setOutputSpinner(
                true
            )
            val intent = Intent(this, SentencePhrasesLanguagesAct::class.java)
            intent.putExtra("IS_OUTPUT_SPINNER", true)
            languageLauncher.launch(intent)
        } else if (pendingAction == 3) {
            // Back
            finish()
        }
    }

    /** Updates flag icon + label for both input and output language buttons. */
    fun updateLanguageUi() {
        val inputView = this.binding!!.txtLngInput
        Log.d(
            logTag,
            "updateLanguageUiScreen: " + AppUtils.getLanguageSettings(
                this
            ).getInputLanguage()
        )
        Log.d(
            logTag,
            "updateLanguageUiScreen: " + AppUtils.getLanguageSettings(
                this
            ).getOutputLanguage()
        )
        val inputModel =
            findModelByDialect(
                AppUtils.getLanguageSettings(
                    this
                ).getInputLanguage()
            )
        // The label shows only the first word of the language name; if no model matches, the text
        // is cleared.
        inputView.text =
            if (inputModel != null && inputModel.getLanguage() != null) AppUtils.firstWord(
                inputModel.getLanguage()
            ) else null

        val outputView = this.binding!!.txtLngOutput
        val outputModel =
            findModelByDialect(
                AppUtils.getLanguageSettings(
                    this
                ).getOutputLanguage()
            )
        outputView.text =
            if (outputModel != null && outputModel.getLanguage() != null) AppUtils.firstWord(
                outputModel.getLanguage()
            ) else null

        // Output flag icon.
        val outputFlag =
            findModelByDialect(
                AppUtils.getLanguageSettings(
                    this
                ).getOutputLanguage()
            )
        val outputFlagResId = AppUtils.getDrawableId(this, outputFlag?.getFlag())
        // When no drawable id is found, the previous flag image stays in place instead of being
        // cleared.
        if (outputFlagResId != null) this.binding!!.ivFlagOutput.setImageResource(outputFlagResId)

        // Input flag icon.
        val inputFlag =
            findModelByDialect(
                AppUtils.getLanguageSettings(
                    this
                ).getInputLanguage()
            )
        val inputFlagResId = AppUtils.getDrawableId(this, inputFlag?.getFlag())
        if (inputFlagResId != null) this.binding!!.ivFlagInput.setImageResource(inputFlagResId)
    }

    /**
     * Back from the system and from the toolbar button (see imgBack) both set action 3, so the
     * exit can be preceded by an interstitial.
     */
    public override fun onBackPressed() {
        pendingAction = 3
        showInterstitialThenProceed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding =
            SentenceMainPhrasesBinding.inflate(
                layoutInflater
            )

        // The observer is attached before the views are set up; it is bound to this activity's
        // lifecycle, so it stops when the screen is destroyed.
        observeNativeAd()

        this.phraseAdapter = CategoryAdapter(this)

        setContentView(this.binding!!.root)
        setupToolbar()

        phraseHelper = PhraseHelper(this)
        this.binding!!.rcPhrases.setLayoutManager(LinearLayoutManager(this))
        this.binding!!.rcPhrases.setAdapter(this.phraseAdapter)

        // Load the categories in the background, then hand them to the adapter on the main thread.
        lifecycleScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
            categories = AssetLoader.loadJsonList(
                "new_categories.json",
                this@SentenceMainPhrasesActivity,
                Category::class.java
            ) as ArrayList<Category>
        }.invokeOnCompletion { th: Throwable? ->
            lifecycleScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
                phraseAdapter!!.differ.submitList(categories)
            }
        }

        // Load the supported dialects in the background, then refresh the language UI.
        lifecycleScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
            dialects = AssetLoader.loadJsonList(
                "new_supported_dialects.json",
                this@SentenceMainPhrasesActivity,
                SentencePhraseLanguageModel::class.java
            ) as ArrayList<SentencePhraseLanguageModel>
        }.invokeOnCompletion { th: Throwable? ->
            lifecycleScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
                updateLanguageUi()
            }
        }



        this.binding!!.lltInputLng.setOnClickListener(View.OnClickListener { v: View? ->
            this.pendingAction = 1
            this.openLanguageSelection()
        })
        this.binding!!.lltOutputLng.setOnClickListener(View.OnClickListener { v: View? ->
            this.pendingAction = 2
            this.openLanguageSelection()
        })

        // The input dialect is read into a local first; writing input before saving it would make
        // both sides equal. Example: input A, output B becomes input B, output A. The adapter is
        // then rebound and the labels refreshed to reflect the swap.
        this.binding!!.imgSwapLng.setOnClickListener(View.OnClickListener { v: View? ->
            val inputDialect =
                AppUtils.getLanguageSettings(this)
                    .getInputLanguage()
            AppUtils.getLanguageSettings(this)
                .setInputLanguage(
                    AppUtils.getLanguageSettings(
                        this
                    ).getOutputLanguage()
                )

            AppUtils.getLanguageSettings(this)
                .setOutputLanguage(inputDialect)

            this.phraseAdapter!!.notifyDataSetChanged()
            updateLanguageUi()
        })

        this.binding!!.imgBack.setOnClickListener(View.OnClickListener { v: View? -> this.onBackPressed() })
        // Opens the system Wi-Fi settings from the no-internet panel; the connection is checked
        // again in onResume when the user returns.
        this.binding!!.txtGoToSetting.setOnClickListener { v: View? ->
            val intent = Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        }
    }

    /**
     * Builds this screen's binding from the supplied inflater, for the base activity's use.
     */
    override fun inflateBinding(inflater: LayoutInflater): SentenceMainPhrasesBinding {
        return SentenceMainPhrasesBinding.inflate(
            inflater
        )
    }

    private fun observeNativeAd() {
        MyApplication.getInstance().phrasesNativeAd.observe(this) { nativeAd ->
            showNativeAd(
                nativeAd as NativeAdHolder?
            )
        }
    }

    override fun onResume() {
        super.onResume()
        loadBannerAd()

        setLightSystemBars()
        AppResumeManager.getInstance().onResume()

        // A null active network or one that is neither connected nor connecting counts as offline:
        // the main list and the header layout are hidden and the no-internet panel is shown. A
        // later resume with a network restores them.
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.getActiveNetworkInfo()
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            binding!!.lltMain.visibility = View.GONE
            binding!!.linNoInternet.visibility = View.VISIBLE
            binding!!.constraintLayout.visibility = View.GONE
        } else {
            binding!!.lltMain.visibility = View.VISIBLE
            binding!!.constraintLayout.visibility = View.VISIBLE
            binding!!.linNoInternet.visibility = View.GONE
        }
    }
}
