/*
 * Shows one saved translation that arrives as JSON in the "model" intent extra, and offers copy,
 * share, speech, a favourite toggle and navigation to the history and favourites screens. onCreate
 * parses the JSON into translationResult, fills the views and wires the listeners. onStart parses
 * it again and asks the view model for the stored row by id, so the favourite icon matches what is
 * stored. Navigation taps set pendingAction and then call performPendingAction, while back first
 * passes through an optional interstitial. onStart, onPause and the click handlers rely on
 * viewModel and speechHelper, which initView assigns during onCreate.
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.creation.FavouriteAct
import com.lanmefen.aivoicetranslator.aitranslateapp.creation.HistoryAct
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngOfflineModel
import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel
import app.common.AppUtils
import app.common.AssetLoader
import app.common.SlideshowPrefs
import app.common.TextSpeaker
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityFullTranslateResultBinding
import app.data.TranslationEntity

@AndroidEntryPoint
class FullTransalteResultActivity : FullTranslateResultActivityBase<ActivityFullTranslateResultBinding>() {

    private lateinit var viewModel: TranslatoreViewModel
    lateinit var speechHelper: TextSpeaker

    private val viewModelLazy: Lazy<TranslatoreViewModel> = lazy {
        ViewModelProvider(viewModelOwner()).get(TranslatoreViewModel::class.java)
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data
            }
        }

    override fun inflateBinding(inflater: android.view.LayoutInflater): ActivityFullTranslateResultBinding {
        return ActivityFullTranslateResultBinding.inflate(inflater)
    }

    /**
     * The listeners wired after initView read viewModel and translationResult, so initView has to
     * run first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.getInstance().logEvent("result_translate_view", Bundle())
        initView()
        setupClickListeners()
    }

    private fun viewModelOwner(): ViewModelStoreOwner {
        return this
    }

    /**
     * The whole body sits in one try/catch, so a missing or unparsable extra stops filling views
     * at the first failure and the screen stays partly empty without an error.
     */
    private fun initView() {
        try {
            viewModel = ViewModelProvider(this).get(TranslatoreViewModel::class.java)

            speechHelper = TextSpeaker(this)
            speechHelper.initTts()

            val modelJson = intent.getStringExtra("model")
            // Gson returns null for a null JSON string, and the !! on the next line then throws
            // inside the try block.
            translationResult = Gson().fromJson(modelJson, TranslationEntity::class.java)

            Log.e("TAG", "initView: ${translationResult!!.id}")

            binding.imgInputLanguage.let { imgInput ->

                val inputCodeFromPrefs = AppUtils.getSettings(this).getInputCode()
                // The flag comes from the current settings code rather than from
                // translationResult, so it follows the saved preference and not the stored entry.
                val entityInput: LngOfflineModel? = findLanguageByCode(inputCodeFromPrefs)
                // Spaces in the country become underscores to form a drawable name, so "New
                // Zealand" becomes "New_Zealand". When no language matches, an empty name is
                // passed.
                val flagNameInput = entityInput?.country?.replace(" ", "_") ?: ""
                val drawableIdInput = AppUtils.getDrawableId(this, flagNameInput)
                // The image is set only when getDrawableId returns non-null, otherwise the
                // layout's default image stays.
                drawableIdInput?.let { imgInput.setImageResource(it) }

            }

            binding.imgOutputLanguage.let { imgOutput ->

                val outputCodeFromPrefs = AppUtils.getSettings(this).getOutputCode()
                val entityOutput: LngOfflineModel? = findLanguageByCode(outputCodeFromPrefs)
                val flagNameOutput = entityOutput?.country?.replace(" ", "_") ?: ""
                val drawableIdOutput = AppUtils.getDrawableId(this, flagNameOutput)
                drawableIdOutput?.let { imgOutput.setImageResource(it) }

            }

            binding.txtTitleInputLan.text = translationResult!!.lngNameInput
            binding.txtTitleOutLan.text = translationResult!!.lngNameOutput

            binding.txtInputLan.text = translationResult!!.textInput
            binding.textOutputTra.text = translationResult!!.textOutput
        } catch (_: Exception) {
        }
    }


    /**
     * Set in initView and replaced in onStart. The handlers read it with !!.
     */
    var translationResult: TranslationEntity? = null

    private fun setupClickListeners() {
        binding.imgBack.setOnClickListener { onBackPressed() }
        // "New translation" and the translation icon call performPendingAction directly, so they
        // close the screen without the interstitial that back uses.
        binding.btnNewTranslation.setOnClickListener {
            MyApplication.getInstance().logEvent("result_translate_button_new", Bundle())
            pendingAction = PENDING_FINISH
            performPendingAction()
        }
        binding.imgTranslation.setOnClickListener {
            MyApplication.getInstance().logEvent("result_translate_icon_new", Bundle())
            pendingAction = PENDING_FINISH
            performPendingAction()
        }
        binding.imgHistory.setOnClickListener {
            MyApplication.getInstance().logEvent("result_translate_history", Bundle())
            pendingAction = PENDING_HISTORY
            performPendingAction()
        }
        binding.imgFav.setOnClickListener {
            MyApplication.getInstance().logEvent("result_translate_favorite", Bundle())
            pendingAction = PENDING_FAV
            performPendingAction()
        }
        binding.imgShare.setOnClickListener { onShareClick(it) }
        // imgCopy copies the translated text (textOutputTra) and imgCopyInput copies the source
        // text (txtInputLan), as the two handler bodies show.
        binding.imgCopy.setOnClickListener { onCopyInputClick(it) }
        binding.imgCopyInput.setOnClickListener { onCopyOutputClick(it) }
        binding.imgSpeak.setOnClickListener { onSpeakOutputClick(it) }
        binding.imgVoiceInput.setOnClickListener { onSpeakInputClick(it) }

        // Toggles the local flag, swaps the icon and saves by timestamp, not id. For example,
        // isFav false becomes true, the filled icon shows, and setFavorite(timestamp, true) is
        // called.
        binding.ivFav.setOnClickListener {
            val newFav = !translationResult!!.isFav
            translationResult!!.isFav = newFav
            if (newFav) binding.ivFav.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.new_ic_fill_fav
                )
            )
            else {
                binding.ivFav.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.new_ic_unfill_fav
                    )
                )
            }

            viewModel.setFavorite(translationResult!!.timestamp, translationResult!!.isFav)
        }
    }

    // Action run directly or once the interstitial ad is dismissed
    private var pendingAction = 0
    /**
     * Codes for pendingAction. Its initial value 0 matches none of them, so performPendingAction
     * does nothing until one is set.
     */
    private val PENDING_FINISH = 1
    private val PENDING_HISTORY = 2
    private val PENDING_FAV = 3

    /**
     * pendingAction is not reset here. History and favourites open on top of this activity, which
     * stays on the back stack, while PENDING_FINISH closes it.
     */
    private fun performPendingAction() {
        when (pendingAction) {
            PENDING_HISTORY -> {
                startActivity(Intent(this, HistoryAct::class.java))
            }

            PENDING_FAV -> {
                startActivity(Intent(this, FavouriteAct::class.java))
            }

            PENDING_FINISH -> {
                finish()
            }
        }
    }

    private fun onShareClick(view: View) {
        // Any ongoing speech stops before sharing. Empty output gives a toast instead of a share
        // sheet.
        speechHelper.stopSpeaking()
        if (binding.textOutputTra.text.isNotEmpty()) {
            AppUtils.shareText(this, binding.textOutputTra.text.toString())
        } else {
            AppUtils.showShortToast(this, "Please translate some text")
        }
    }


    private fun onCopyInputClick(view: View) {
        if (binding.textOutputTra.text.toString().isNotEmpty()) {
            // The app-wide copyCount rises only when non-empty text is actually copied.
            MyApplication.getInstance().copyCount++
            AppUtils.copyToClipboard(this, binding.textOutputTra.text.toString())
        } else {
            AppUtils.showShortToast(this, "Please translate some text")
        }
    }


    private fun onCopyOutputClick(view: View) {
        if (binding.txtInputLan.text.toString().isNotEmpty()) {
            MyApplication.getInstance().copyCount++
            AppUtils.copyToClipboard(this, binding.txtInputLan.text.toString())
        } else {
            AppUtils.showShortToast(this, "Please translate some text")
        }
    }


    private fun onSpeakOutputClick(view: View) {
        speechHelper.stopSpeaking()

        if (binding.textOutputTra.text.toString().isNotEmpty()) {
            // The voice code comes from the current output setting, not from the entry's stored
            // language.
            val voiceCode = AppUtils.getSettings(this).getOutputCode()
            Log.e("VOICE_CODE", voiceCode)

            speechHelper.speakWithOptions(
                binding.textOutputTra.text.toString(), voiceCode, callback = TranslatedSpeechCallback(this)
            )
        } else {
            AppUtils.showShortToast(this, "Please translate some text")
        }
    }

    private fun onSpeakInputClick(view: View) {
        speechHelper.stopSpeaking()
        if (binding.txtInputLan.text.toString().isNotEmpty()) {
            val voiceCodeinput = AppUtils.getSettings(this).getInputCode()
            Log.e("VOICE_CODE_input", voiceCodeinput)
            speechHelper.speakWithOptions(
                binding.txtInputLan.text.toString(), voiceCodeinput, callback = SourceSpeechCallback(this)
            )
        } else {
            AppUtils.showShortToast(this, "Please translate some text")
        }
    }

    /**
     * A function object passed as the speech callback. Its invoke body is empty, so nothing
     * happens here when it runs.
     */
    private class TranslatedSpeechCallback(private val activity: FullTransalteResultActivity) :
        () -> Unit {
        override fun invoke() {
        }
    }

    private class SourceSpeechCallback(private val activity: FullTransalteResultActivity) : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * A null entry is ignored. The icon change goes through runOnUiThread so it touches views on
     * the main thread, while the flag is written straight away on the calling thread.
     */
    private fun onTranslationResult(entry: TranslationEntity?) {
        entry?.let { t ->
            runOnUiThread {
                updateFavIcon(t)
            }
            translationResult!!.isFav = t.isFav

        }
    }

    private fun updateFavIcon(t: TranslationEntity) {
        if (t.isFav) binding.ivFav.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.new_ic_fill_fav
            )
        )
        else binding.ivFav.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.new_ic_unfill_fav
            )
        )
    }

    /**
     * Runs on every start, including on return from history or favourites, so the favourite state
     * is fetched again by id. Each pass replaces translationResult with a freshly parsed instance.
     */
    override fun onStart() {
        super.onStart()
        val modelJson = intent.getStringExtra("model")
        val modelEntity: TranslationEntity? = Gson().fromJson(modelJson, TranslationEntity::class.java)
        translationResult = modelEntity
        if (modelEntity != null) {
            viewModel.fetchPhrase(modelEntity.id) { entry ->
                onTranslationResult(entry)
            }
        } else {
            Log.e("FullTransalteResultActivity", "model -> null")
        }
    }

    /**
     * speechHelper is lateinit, so if initView failed before assigning it, the access throws and
     * the catch absorbs it.
     */
    override fun onPause() {
        super.onPause()
        try {
            speechHelper.stopSpeaking()
        } catch (_: Exception) {
        }
    }

    /**
     * A native ad request is made on every resume, not only on the first display.
     */
    override fun onResume() {
        super.onResume()
        setLightSystemBars()
        loadNativeAd()
    }


    private fun loadNativeAd() {

            // The ad is shown unless the "ntaive_result" preference is "0", in any case. It
            // defaults to "1", so a missing value shows the ad.
            if (!SlideshowPrefs.getInstance(this).getString("ntaive_result", "1")
                    .equals("0", ignoreCase = true)
            ) {

                AdManager.getInstance().showNativeAd(
                    this,
                    MyApplication.getInstance().nativeAdId,
                    R.layout.native_large_new,
                    object : AdListener2() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                        }

                        override fun onAdFailedToShow(adError: AdError) {
                            super.onAdFailedToShow(adError)
                        }

                        override fun onNativeAdLoaded(nativeAd: NativeAdHolder) {
                            super.onNativeAdLoaded(nativeAd)
                            // The loaded ad fills layoutAdNativeLarge, and the shimmer placeholder
                            // is passed along with it. Both failure callbacks only call super.
                            AdManager.getInstance().populateNativeAd(
                                this@FullTransalteResultActivity,
                                nativeAd,
                                binding.layoutAdNativeLarge,
                                binding.includeLarge.shimmerLayout
                            )
                        }
                    })
            }

    }

    /**
     * super is not called. Finishing happens through PENDING_FINISH once the interstitial path
     * completes.
     */
    override fun onBackPressed() {
        MyApplication.getInstance().logEvent("result_translate_back", Bundle())
        pendingAction = PENDING_FINISH
        showInterstitialThenFinish()
    }

    /**
     * The interstitial shows only when "inter_all_new" equals exactly "1" (case-sensitive, default
     * "0") and an ad is cached. The pending action then runs on dismissal, and otherwise it runs
     * at once.
     */
    private fun showInterstitialThenFinish() {
        if (SlideshowPrefs.getInstance(this).getString("inter_all_new", "0")
                .equals("1") && MyApplication.getInstance().interstitialAd != null
        ) {

            AdManager.getInstance().showInterstitial(this@FullTransalteResultActivity, MyApplication.getInstance().interstitialAd,
                object : AdListener2() {
                    override fun onAdDismissed() {
                        super.onAdDismissed()
                        performPendingAction()
                    }
                })
        } else {
            Log.e("TAG", "showIntersialAd: not call in mainTranslate Activity")
            performPendingAction()
        }
    }

    /**
     * Does a linear search over the offline language list and returns the first entry whose
     * online_code equals the code. A null code matches only entries with a null online_code, and
     * no match gives null.
     */
    private fun findLanguageByCode(code: String?): LngOfflineModel? {
        return AssetLoader.getOfflineLanguages().firstOrNull { it.online_code == code }
    }




}
