/*
 * Shows an image passed in by URI and lets the user crop it or run text recognition on it, then
 * opens a result screen with the recognized text and its translation. A translate tap uses the
 * cropped bitmap kept in memory or reloads the URI. runOcrOnBitmap then picks a recognizer script
 * from the offline source language and gives the Text result to translateExtractedText. That
 * method translates online through the view model when a network is available, or with an
 * on-device translator otherwise, then starts FinalCameraTranslationResultActivity and finishes.
 * Crop results come back through the companion, which takes a bitmap left in a static slot.
 * Banners reload on every resume, and back navigation may show an interstitial first.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.google.mlkit.vision.text.Text
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngOfflineModel
import com.lanmefen.aivoicetranslator.aitranslateapp.model.TransModel
import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import app.data.TranslationEntity

import app.ui.binding.ActImagePreviewBinding

import session.AppSession

import ads.AdManager

import adcallback.AdListener2

import app.common.AppUtils
import app.common.AssetLoader
import app.common.SlideshowPrefs

@AndroidEntryPoint
class ImagePreviewAct : ImagePreviewActivityBase() {


    /**
     * Holds the bitmap from a crop handoff, or the compressed copy made in runOcrOnBitmap.
     * translateBlocksRecursive stops at once while this is null.
     */
    private var bitmap: Bitmap? = null
    /**
     * Read from the "URI" extra in loadImage. The translate path reloads it, and the crop screen
     * receives it. While it is null, the crop button does nothing.
     */
    private var imageUri: String? = null
    /**
     * Latest OCR result, written inside the recognizeText callback and read by
     * translateExtractedText and refreshExtractedText. It stays null until recognition has run
     * once.
     */
    private var extractedText: Text? = null

    private val logTag = "ImagePreviewActivity12"
    /**
     * Built on first access through translateViewModel and scoped to this activity as its store
     * owner, so it is only created when an online translation is saved.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(asStoreOwner()).get(TranslatoreViewModel::class.java)
    }
    /**
     * Set to 1 by the crop button and 2 by the translate button.
     */
    var selectedAction = 0
    /**
     * Both strings are filled just before the result screen starts and are sent as its "inputText"
     * and "translationText" extras.
     */
    var inputText = ""
    var translatedText = ""

    /**
     * Registered as a field initializer, so it exists before the activity starts. Every result is
     * forwarded to the companion handler together with this instance.
     */
    private val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            Companion.onImagePickerResult(this, result)
        }

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no
         * preview is alive.
         */
        private var instance: ImagePreviewAct? = null
        /**
         * One-slot handoff filled through setPendingBitmap and consumed at most once by
         * onImagePickerResult.
         */
        private var sharedBitmap: Bitmap? = null

        fun setPendingBitmap(bitmap: Bitmap?) {
            sharedBitmap = bitmap
        }

        fun getInstance(): ImagePreviewAct? {
            return instance
        }

        /**
         * Acts only on an OK result with a pending bitmap. It moves that bitmap into the activity,
         * shows it, and then empties the slot, so a later result with no new bitmap cannot show
         * the old one again.
         */
        fun onImagePickerResult(act: ImagePreviewAct, result: ActivityResult) {
            Log.d("ImagePreviewActivity12", ": registerForActivityResult")
            if (result.resultCode == -1) {  // -1 == Activity.RESULT_OK
                Log.d("ImagePreviewActivity12", ":registerForActivityResult result launcher called")
                var bitmap: Bitmap? = sharedBitmap
                if (bitmap != null) {
                    act.bitmap = bitmap
                    act.loadImageIntoView()
                    bitmap = null // Clear after use
                    sharedBitmap = bitmap
                }
            }
        }
    }

    private fun asStoreOwner(): ViewModelStoreOwner {
        return this
    }

    /**
     * The switch listener is attached before setChecked restores the saved preference. If the
     * restored value changes the switch state, the listener runs here too, but
     * refreshExtractedText does nothing while extractedText is still null.
     */
    fun setupListeners() {
        binding!!.imgBack.setOnClickListener(View.OnClickListener { v: View? ->
            this.onBackPressed()
        })
        // Each toggle saves the preference, changes the heading text and re-renders the current
        // OCR result in the new mode.
        binding!!.switchEnable.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                AppUtils.getSettings(this).setTranslateEnabled(true)
                binding!!.tvOriginalText.setText(getString(R.string.translation_text))
                refreshExtractedText()
            } else if (!isChecked) {
                AppUtils.getSettings(this).setTranslateEnabled(false)
                binding!!.tvOriginalText.setText(getString(R.string.orignal_text))
                refreshExtractedText()
            }
        }
        binding!!.switchEnable.setChecked(
            AppUtils.getSettings(
                this
            ).isTranslateEnabled()
        )
        // Both branches hide the translate button and show the progress bar before OCR starts.
        // translateExtractedText or a failed offline step later puts the button back.
        binding!!.llTranslate.setOnClickListener(View.OnClickListener { v: View? ->
            selectedAction = 2
            // When a crop was confirmed (translateAfterCrop), OCR runs on the in-memory bitmap.
            // Otherwise imageUri is reloaded, shown, and OCR starts 1000 ms later on the main handler.
            if (MyApplication.getInstance().translateAfterCrop == true) {
                AppUtils.makeInvisible(binding!!.llTranslate)
                AppUtils.show2(binding!!.progressBar)
                runOcrOnBitmap(bitmap)
            } else {
                // Caches the decoded image on disk under every strategy, so repeated translate
                // taps on the same URI avoid decoding it again.
                val placeholderRequest =
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(this)
                    .asBitmap()
                    .load(imageUri)
                    .apply(placeholderRequest)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            showBitmap(resource, transition)
                        }

                        // Shows the reloaded image first and starts OCR on that same bitmap after
                        // 1000 ms. If the main handler is null, nothing is posted and the progress
                        // UI is never shown.
                        fun showBitmap(image: Bitmap, transition: Transition<in Bitmap>?) {
                            this@ImagePreviewAct.getBinding()!!.ivImageView.setImageBitmap(image)

                            var handler: Handler? = AppUtils.getMainHandler()
                            handler?.postDelayed({
                                AppUtils.makeInvisible(binding!!.llTranslate)
                                AppUtils.show2(binding!!.progressBar)
                                runOcrOnBitmap(image)
                            }, 1000)
                        }

                        // Nothing is kept from the target, so a cleared load needs no cleanup.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        })
        // Opens the crop screen with the current URI as its "URI" extra. The cropped image does
        // not come back in the result intent; it comes back through the companion's static slot.
        binding!!.llCrop.setOnClickListener(View.OnClickListener { v: View? ->
            this.selectedAction = 1
            imageUri?.let {
                val intent = Intent(
                    this,
                    CropingImageAct::class.java
                )
                    .putExtra("URI", it.toString())
                cropLauncher.launch(intent)
            }
        })
    }



    override fun inflateBinding(inflater: LayoutInflater): ActImagePreviewBinding {
        return ActImagePreviewBinding.inflate(inflater)
    }

    /**
     * Only shows the image. Recognition is not started here; it waits for a translate tap. The
     * delayed runnable posted below has an empty body.
     */
    fun loadImage() {
        imageUri = intent.getStringExtra("URI")
        val placeholderRequest = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(this)
            .asBitmap()
            .load(imageUri)
            .apply(placeholderRequest)
            .transition(BitmapTransitionOptions.withCrossFade())
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    showBitmap(resource, transition)
                }

                fun showBitmap(image: Bitmap, transition: Transition<in Bitmap>?) {
                    binding!!.ivImageView.setImageBitmap(image)
                    var handler: Handler? = AppUtils.getMainHandler()
                    if (handler != null) {
                        handler.postDelayed(Runnable {

                        }, 1000)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }


    /**
     * The "collaps_banner_all_screen" preference picks the banner and defaults to "1". "0" hides
     * both containers, "1" loads an inline banner with bannerId, and "2" loads a bottom
     * collapsible banner with homeBannerId. Any other value leaves the containers as they are. A
     * failed load hides the ad container, and a successful load hides its shimmer placeholder.
     */
    private fun loadBannerAd() {
        val llAdContainer = findViewById<LinearLayout>(R.id.llAdContainer)
        val adContainer = findViewById<FrameLayout>(R.id.ad_view_container)


        val appOpen = SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1")
        if (appOpen == "0") {
            llAdContainer.visibility = View.GONE
            adContainer.visibility = View.GONE
            Log.d("BannerAdHome", "COLLAPS_BANNER_ALL_SCREEN : Off")
        } else if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1") == "1") {
            Log.d("BannerAdHome", "BANNER_ID : " + MyApplication.getInstance().bannerId)

            AdManager.getInstance().loadInlineBanner(this, MyApplication.getInstance().bannerId, "BANNER_INLINE_SMALL_STYLE", object : AdListener2() {

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.d("BannerAdHome", "Banner Ad Failed to Faoled : " + loadAdError.message)
                    adContainer.visibility = View.GONE


                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    adContainer.findViewById<View>(R.id.shimmer_container_banner).visibility = View.GONE
                    Log.d("BannerAdHome", "Banner Ad onAdLoaded : ")

                }
            })
        } else if (SlideshowPrefs.getInstance(this).getString(
                "collaps_banner_all_screen", "1") == "2") {
            Log.d("BannerAdHome", "HOME_SCREEN_BANNER_ID : " + MyApplication.getInstance().homeBannerId)
            AdManager.getInstance()
                .loadCollapsibleBanner(this, MyApplication.getInstance().homeBannerId, "bottom", object : AdListener2() {

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d("BannerAdHome",
                            "Collapsible Banner Ad Failed to Faoled : " + loadAdError.message)
                        adContainer.visibility = View.GONE


                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        adContainer.findViewById<View>(R.id.shimmer_container_banner)
                            .visibility = View.GONE
                        Log.d("BannerAdHome", "Collapsible Banner Ad onAdLoaded : ")

                    }
                })

        }
    }

    /**
     * The ad container is emptied before loadBannerAd, so each resume starts from an empty
     * container and banners from earlier resumes do not pile up.
     */
    override fun onResume() {
        super.onResume()
        setDarkSystemBars()

        AppSession.getInstance().resume()

        val adContainer = findViewById<FrameLayout>(R.id.ad_view_container)
        adContainer.removeAllViews()

        loadBannerAd()
    }

    /**
     * The compression runs in an IO coroutine. The completion handler then looks up the offline
     * source code and its model script and starts recognition. If the source code is null, the
     * model is missing, or the script is null, only a log is written and the progress bar stays
     * visible.
     */
    fun runOcrOnBitmap(image: Bitmap?) {
        CoroutineScope(Dispatchers.IO).launch(
            Dispatchers.IO,
            CoroutineStart.DEFAULT) {
            // The field is replaced only when compression returns a bitmap, so a failed
            // compression leaves the previous bitmap in place. Recognition below receives the
            // image argument, not this copy.
            if (AppUtils.compressBitmap(image) != null) {
                bitmap = AppUtils.compressBitmap(image)
            }

        }.invokeOnCompletion { throwable ->

            val specificLanguageCode = AppUtils.getSettings(this).getOfflineSourceCode()
            Log.e(logTag, "inputOfflineTransLangCode $specificLanguageCode")
            if (specificLanguageCode != null) {
                if (image != null) {
                    Log.e(logTag, "finalbitmao ")
                }
                // For example, if the offline source code is "en" and the model with code "en" has
                // a non-null script, that script is passed to the recognizer.
                val mdco = findOfflineModelByCode(specificLanguageCode)
                if (mdco != null) {
                    val script = mdco.script
                    if (script != null) {
                        // On each result, the text is stored and always sent to
                        // translateExtractedText for the result screen. When translation is
                        // enabled, the blocks are also translated one by one; otherwise they go to
                        // showExtractedBlocks.
                        AppUtils.recognizeText(image, script) { result: Text ->
                            val text: String = result.text
                            extractedText = result
                            Log.e(logTag, "text " + text.length)
                            translateExtractedText(this)
                            if (AppUtils.getSettings(this).isTranslateEnabled() == true) {
                                Log.e(logTag, "text 2 " + text.length)
                                val blocks: List<Text.TextBlock> = result.textBlocks
                                translateBlocksRecursive(blocks, 0)
                            } else {
                                Log.e(logTag, "text 3" + text.length)
                                val blocks: List<Text.TextBlock> = result.textBlocks
                                showExtractedBlocks(blocks)
                            }
                        }
                        // Leaves the handler once recognition has started, so the log below is
                        // written only when no usable model or script was found.
                        return@invokeOnCompletion
                    }
                }
                Log.e(logTag, "specificLanguageCode ")
            }
        }
    }


    /**
     * The next block is requested only from inside the previous block's callback, so blocks are
     * translated strictly in order. With 3 blocks, index 0 clears flTextView and the calls go
     * 0→1→2, stopping at 3. If a download or translation fails, the callback is never called and
     * the chain stops at that block.
     */
    fun translateBlocksRecursive(blocks: List<Text.TextBlock>, index: Int) {
        Log.d(logTag, "processExtractedText123 processBlocksForTranslation: ")
        if (bitmap != null && index < blocks.size) {
            val block = blocks[index]
            val blockText: String = block.text
            translateOffline(
                blockText
            ) { translatedText: String ->

                if (index == 0) {
                    binding!!.flTextView.removeAllViews()
                }
                Log.d(
                    "QQQQQQQQQQQQQ",
                    "processExtractedText123 processBlocksForTranslation: $translatedText"
                )
                onBlockTranslated(translatedText, block)
                translateBlocksRecursive(blocks, index + 1)
            }
        }
    }

    /**
     * Uses the whole OCR text, not single blocks. On the online path the source and target need a
     * model name from the offline list and a base code; if any of the four is null, nothing is
     * sent and only a log is written. The view model's callback is moved onto the UI thread before
     * any views are touched.
     */
    fun translateExtractedText(act: ImagePreviewAct) {
        val ocr = extractedText
        if (ocr != null) {
            val textBlocks = ocr.text
            Log.e("CAMETA_TRANSLATE", "" + textBlocks)
            if (AppUtils.isNetworkConnected(this)) {
                Log.e("CAMETA_TRANSLATE", "ONLINE TRANSLATE")
                val inputName = findOfflineModelByOnlineCode(AppUtils.getSettings(this).getOnlineSourceCode())?.name
                val outPutName = findOfflineModelByOnlineCode(AppUtils.getSettings(this).getOnlineTargetCode())?.name
                val inputCode = AppUtils.getSettings(this).getOnlineSourceCode()?.let { AppUtils.baseLanguageCode(it) }
                val outPutCode = AppUtils.getSettings(this).getOnlineTargetCode()?.let { AppUtils.baseLanguageCode(it) }
                if (inputName != null && outPutName != null && inputCode != null && outPutCode != null) {
                    Log.e("CAMETA_TRANSLATE", "input =>$inputCode" + "outPut => $outPutCode")
                    translateViewModel.saveTranslation(
                        TransModel(
                            textBlocks,
                            "", inputName, outPutName, inputCode, outPutCode, false
                        )
                    ) { result: TranslationEntity? ->
                        runOnUiThread {
                            if (result != null) {
                                Log.e("SSSSSSSS","REUUSUSUS if " + Gson().toJson(result))
                                val ts = result.textOutput
                                if (ts.isNotEmpty()) {
                                    // Runs of newlines become one space, so "Hello\n\nworld" turns
                                    // into "Hello world" before it is handed to the result screen.
                                    val formattedUsText = Regex("\n+").replace(ts, " ")
                                    if (formattedUsText.isNotEmpty()) {
                                        translatedText = formattedUsText
                                        inputText = ocr.text

                                        val i = Intent(this, FinalCameraTranslationResultActivity::class.java)
                                        i.putExtra("inputText", inputText)
                                        i.putExtra("translationText", translatedText)
                                        // The button is restored and the activity finishes right
                                        // after the result screen starts, so this preview is left
                                        // behind in the back stack.
                                        startActivity(i)
                                        AppUtils.show2(binding!!.llTranslate)
                                        AppUtils.makeInvisible(binding!!.progressBar)
                                        finish()

                                    }
                                }
                            }else {
                                Log.e("SSSSSSSS","REUUSUSUS else " + Gson().toJson(result))

                            }

                        }
                    }
                } else {
                    Log.e("CAMETA_TRANSLATE", "TRANSLATE STRING return")

                }
            } else {
                // On the offline path the whole text goes through the on-device translator. An
                // empty translation restores the button and progress bar instead of opening the
                // result screen.
                act.translateOffline(
                    textBlocks
                ) { translatedText: String ->
                    if (translatedText.isNotEmpty()) {
                        val formattedUsText = Regex("\n+").replace(translatedText, " ")
                        if (formattedUsText.isNotEmpty()) {
                            this.translatedText = formattedUsText
                            inputText = (ocr.text)

                            val i = Intent(this, FinalCameraTranslationResultActivity::class.java)
                            i.putExtra("inputText", inputText)
                            i.putExtra("translationText", this.translatedText)
                            startActivity(i)
                            AppUtils.show2(binding!!.llTranslate)
                            AppUtils.makeInvisible(binding!!.progressBar)
                            finish()

                        }
                    } else {
                        AppUtils.show2(binding!!.llTranslate)
                        AppUtils.makeInvisible(binding!!.progressBar)

                    }
                }
            }
        }
    }

    private fun showExtractedBlocks(blocks: List<Text.TextBlock>) {

    }

    /**
     * Re-renders the stored OCR result in the current mode. A null result does nothing. An empty
     * text shows a "no text found" toast. Otherwise the blocks are translated again or handed to
     * showExtractedBlocks.
     */
    fun refreshExtractedText() {
        var extractedText1: Text? = extractedText
        if (extractedText1 != null) {
            if (extractedText1.text.isNotEmpty()) {
                Log.d(
                    logTag,
                    "processExtractedText123 extractText: 9 " + extractedText1.text
                )
                val m = AppUtils.getSettings(this).isTranslateEnabled()
                if (m == true) {
                    Log.d(
                        logTag,
                        "processExtractedText123 extractText: 11=================================================="
                    )
                    translateBlocksRecursive(extractedText1.textBlocks, 0)
                } else {
                    Log.d(
                        logTag,
                        "processExtractedText123 extractText: 10-------------------------------------------------------"
                    )
                    val blocks = extractedText1.textBlocks
                    showExtractedBlocks(blocks)
                }
            } else {
                Log.d(logTag, "extractText: 12")
                AppUtils.showToastMessage(
                    this,
                    getString(R.string.no_text_found)
                )
            }
        }
    }

    private fun onBlockTranslated(translatedText: String, block: Text.TextBlock) {

    }

    /**
     * Every back press, including the toolbar back button, goes through the interstitial check
     * before finishing.
     */
    override fun onBackPressed() {
        handleBackNavigation()
    }

    /**
     * An interstitial shows only when "inter_all_new" equals "1" (default "0") and an ad is
     * already loaded. In that case the activity finishes when the ad closes; otherwise it finishes
     * at once.
     */
    private fun handleBackNavigation() {
        if (SlideshowPrefs.getInstance(this)
                .getString("inter_all_new", "0") == "1" && MyApplication.getInstance().interstitialAd != null
        ) {
            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, object : AdListener2() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    finish()
                }
            })
        } else {
            finish()
        }
    }

    /**
     * A new translator is built on each call from the offline source and target codes. If either
     * code is null, this returns without calling back. The model download must succeed before
     * translating. A download failure is logged and restores the translate button, and the
     * callback is never called. The translator is closed once it is no longer needed.
     */
    private fun translateOffline(inputText: String, callback: (String) -> Unit) {
        Log.e("CAMETA_TRANSLATE", "OFFLINE TRANSLATE")
        val sourceLanguage = AppUtils.getSettings(this).getOfflineSourceCode()
        val targetLanguage: String? = AppUtils.getSettings(this).getOfflineTargetCode()
        Log.d("ImagePreviewActivity12", "translateText: Source language $sourceLanguage")
        Log.d("ImagePreviewActivity12", "translateText: Target language $targetLanguage")
        if (sourceLanguage != null && targetLanguage != null) {
            val options = TranslatorOptions.Builder()
                .setSourceLanguage(sourceLanguage)
                .setTargetLanguage(targetLanguage)
                .build()

            val translator = Translation.getClient(options)
            // The model download is allowed only over Wi-Fi.
            val conditions = DownloadConditions.Builder()
                .requireWifi()
                .build()
            translator.downloadModelIfNeeded(conditions)
                .addOnSuccessListener {
                    Log.d("ImagePreviewActivity12", "Model downloaded successfully")
                    translateWithModel(translator, inputText, callback)
                }
                .addOnFailureListener { exception ->
                    Log.e("ImagePreviewActivity12", "Model download failed: ${exception.message}")
                    // The translator is closed here because translateWithModel, which would
                    // otherwise close it, never runs after a failed download.
                    translator.close()
                    AppUtils.show2(binding!!.llTranslate)
                    AppUtils.makeInvisible(binding!!.progressBar)
                }
        }
    }
    /**
     * The callback runs only on success. On failure it is logged and the translate button is
     * restored, so anything waiting on the callback does not continue.
     */
    private fun translateWithModel(translator: Translator, inputText: String, callback: (String) -> Unit) {
        translator.translate(inputText)
            .addOnSuccessListener { translatedText ->

                Log.d("QQQQQQQQQQ", "Text translated successfully"+translatedText)
                callback(translatedText)
            }
            .addOnFailureListener { exception ->
                Log.e("ImagePreviewActivity12", "Text translation failed: ${exception.message}")
                AppUtils.show2(binding!!.llTranslate)
                AppUtils.makeInvisible(binding!!.progressBar)
            }
            .addOnCompleteListener {
                // The complete listener runs after success or failure, so the translator is closed
                // after every translate call.
                translator.close()
            }
    }
    /**
     * Linear scan returning the first model whose code matches; duplicate codes resolve to the
     * earliest entry. A null code matches only a model whose code is also null.
     */
    fun findOfflineModelByCode(code: String?): LngOfflineModel? {
        for (model in AssetLoader.getOfflineLanguages()) {
            if (model.code == code) {
                return model
            }
        }
        return null // Return null if no match is found
    }

    /**
     * Same scan keyed on online_code. The online path uses it to turn the saved online source and
     * target codes into display names.
     */
    fun findOfflineModelByOnlineCode(code: String?): LngOfflineModel? {
        for (model in AssetLoader.getOfflineLanguages()) {
            if (model.online_code == code) {
                return model
            }
        }
        return null // Return null if no match is found
    }

    /**
     * Any access creates the view model if it does not exist yet.
     */
    val translateViewModel: TranslatoreViewModel
        get() = viewModelLazy.value

    /**
     * Glide loads the in-memory bitmap straight into the image view. Any exception is swallowed,
     * so on failure the view keeps whatever it showed before.
     */
    fun loadImageIntoView() {
        try {
            if (bitmap != null) {
                Glide.with(this).load(bitmap).into(getBinding()!!.ivImageView)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The binding is set before setContentView, and setContentView runs before any view is used.
     * loadImage fills imageUri before listeners that read it are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBinding(ActImagePreviewBinding.inflate(layoutInflater))
        setContentView(getBinding()!!.root)
        instance = this
        // A crop confirmed on an earlier preview does not carry over to this image.
        MyApplication.getInstance().translateAfterCrop = false

        loadImage()
        setupListeners()
        Log.d(logTag, "onCreate: ImagePreviewActivity")
    }

    /**
     * Clearing the static reference stops getInstance from returning a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }
}
