/*
 * Runs the app's main translate screen, where text that is typed, pasted, spoken or handwritten
 * into an input box is translated online through TranslatoreViewModel or on the device with ML
 * Kit, and the result can be spoken, copied, shared or marked favorite. Language choices live in
 * the AppUtils settings as two pairs of codes: online codes feed the names, flags, speech and the
 * online path, and offline codes feed the ML Kit model downloads and the offline path. Swapping or
 * picking a language rewrites these pairs and rebuilds the speech and ink recognizers. Handwriting
 * goes from a row of DrawingView pads through an InkBuilder to a DigitalInkRecognizer, and its
 * text, like speech results, lands in the first row of LanguageListAdapter3. Navigation buttons
 * store a numeric code in pendingAction and call navigateByMode, while banner and native ads, a
 * sale countdown and update dialogs follow string flags read from SlideshowPrefs.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.google.mlkit.common.MlKitException
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.google.mlkit.vision.digitalink.DigitalInkRecognition
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModelIdentifier
import com.google.mlkit.vision.digitalink.DigitalInkRecognizer
import com.google.mlkit.vision.digitalink.DigitalInkRecognizerOptions
import com.google.mlkit.vision.digitalink.RecognitionResult
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.creation.HistoryAct
import com.lanmefen.aivoicetranslator.aitranslateapp.dictionary.HDDictionaryActivity
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngOfflineModel
import com.lanmefen.aivoicetranslator.aitranslateapp.model.TransModel
import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.premium.PremiumActivity
import com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity.SentenceMainPhrasesActivity
import com.lanmefen.aivoicetranslator.aitranslateapp.utils.drawing.DrawingView
import com.lanmefen.aivoicetranslator.aitranslateapp.utils.drawing.StrokeManager

import dagger.hilt.android.AndroidEntryPoint

import app.adapter.LanguageListAdapter
import app.adapter.LanguageListAdapter3
import app.adapter.LanguagePrefs
import adcallback.AdListener2
import admodel.NativeAd as NativeAdWrapper
import ads.AdManager
import premium.PremiumManager
import app.common.AppDataPrefs
import app.common.AppUtils
import app.common.AssetLoader
import app.common.SaleTimer
import app.common.SlideshowPrefs
import app.common.TextSpeaker
import app.ui.binding.ActivityMainTranslateBinding
import app.ui.binding.DialogUpdateBinding
import app.ui.binding.DialogUpdateSimpleBinding
import app.premium.plans.SubscriptionDialog
import app.data.TranslationEntity
import helper.NativeAdHelper
import ink.InkBuilder
import app.helper.PermissionHelper
import adcore.InterstitialClickManager as AppCounter
import session.AppSession
import app.speech.BaseSpeechActivity
import store.KeyboardStatus
import prefs.PrefsStore

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Extends MainTranslateActivityBase with the generated binding type, which inflateBinding
 * supplies, and receives recognized text from BaseSpeechActivity through onTextRecognized.
 */
@AndroidEntryPoint
class MainTranslateActivity : MainTranslateActivityBase<ActivityMainTranslateBinding>(),
    BaseSpeechActivity.SpeechResultListener {

    /**
     * Set by showDownloadDialog to the offline language found for the target offline code, or to
     * null when no language matches.
     */
    var targetLanguageModel: LngOfflineModel? = null
    /**
     * The self-reposting delete runnable from startRepeatDelete, kept so that stopRepeatDelete can
     * remove the pending post.
     */
    private var repeatRunnable: Runnable? = null
    /**
     * Last text read from the clipboard. It keeps its old value when a later read finds no clip,
     * and both paste routines read it back.
     */
    private var clipboardText: String? = null
    /**
     * Text from the "Paste" intent extra, which setupTextInput copies into the input and into the
     * first list item.
     */
    private var pastedText: String? = null
    var popupWindow: PopupWindow? = null
    lateinit var historyAdapter: LanguageListAdapter
    /**
     * Text-to-speech helper created in onCreate; it stays null when onCreate returns early for an
     * update dialog.
     */
    var translator: TextSpeaker? = null
    /**
     * The entity returned by the last online translation; toggleFavorite flips its favorite flag
     * and stores it by timestamp.
     */
    private var currentItem: TranslationEntity? = null
    /**
     * Adapter of recyclerviewTranslate; its row at position 0 holds the edit text that the
     * handwriting, space, delete and voice paths write into.
     */
    var resultAdapter: LanguageListAdapter3? = null
    /**
     * Rebuilt by initInkRecognizer for each source language and closed before it is replaced and
     * in onDestroy; null when ML Kit has no ink model for the language.
     */
    private var inkRecognizer: DigitalInkRecognizer? = null
    /**
     * Collects the touch events of the current handwriting. It is replaced with a fresh builder
     * whenever the pad is reset, so old strokes are not recognized again.
     */
    var inkBuilder: InkBuilder? = null
    /**
     * Created by initSpeechRecognizer; it is set to null and created again when the source
     * language changes.
     */
    var speechRecognizer: SpeechRecognizer? = null
    /**
     * Recognition intent that carries the source language; it is built together with
     * speechRecognizer.
     */
    var recognizerIntent: Intent? = null
    var voiceSwitch: SwitchCompat? = null
    var keyboardSwitch: SwitchCompat? = null
    var nativeAdHelper: NativeAdHelper? = null
    var adContainer: LinearLayout? = null
    var adViewContainer: FrameLayout? = null
    /**
     * Points to the most recently added pad from initDrawingPad; the clear() calls act on this
     * pad.
     */
    var drawingView: DrawingView? = null
    /**
     * Found in setupOfflineSwitch; its checked state selects the offline or online path in
     * translateFromInput.
     */
    var offlineSwitch: Switch? = null
    var sourceLanguageModel: LngOfflineModel? = null
    private var sourceText: String = ""
    private var isFirstLaunch: Boolean = true
    /**
     * Text of the last shown translation. When it is empty, speak, copy and share only show a
     * toast.
     */
    private var translatedText: String = ""
    /**
     * Items handed to resultAdapter; setupTextInput adds one entity, so the list begins with one
     * row.
     */
    var chatItems: ArrayList<TranslationEntity> = ArrayList()
    /**
     * A single StrokeManager shared by every DrawingView that initDrawingPad creates.
     */
    var strokeManager: StrokeManager = StrokeManager()
    /**
     * True while the speech recognizer is listening. The mic and drawing buttons read it to decide
     * whether to stop listening, and the recognizer callbacks reset it.
     */
    var isRecognizing: Boolean = false
    /**
     * Becomes false after the first loadBannerAd, so later calls from onResume clear the previous
     * banner before loading another.
     */
    var isFirstBanner = true
    var isFirstLoad = true

    /**
     * When the user comes back from the launched screen and an input method from this package is
     * now enabled, the keyboard native ad is preloaded and KeyboardActivity is opened.
     */
    var keyboardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (isKeyboardEnabled(this)) {
            loadKeyboardNativeAd()
            startActivity(Intent(this, KeyboardActivity::class.java))
        }
    }

    /**
     * Each read of value asks the activity's ViewModelStore, which returns the instance it created
     * first, so all callers share one view model. isInitialized reports true without checking.
     */
    private var viewModelProvider: Lazy<TranslatoreViewModel> = object : Lazy<TranslatoreViewModel> {
        override val value: TranslatoreViewModel
            get() = ViewModelProvider(viewModelStoreOwner()).get(TranslatoreViewModel::class.java)

        override fun isInitialized(): Boolean = true
    }

    /**
     * Handles the connectivity broadcast registered in onCreate. It acts only when there is no
     * active network, or when that network is neither connected nor connecting.
     */
    private var networkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val activeNetworkInfo =
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                Toast.makeText(context, "No Internet Connection.", Toast.LENGTH_SHORT).show()
                val sourceCode = AppUtils.getSettings(this@MainTranslateActivity).getSourceOfflineCode()
                val targetCode = AppUtils.getSettings(this@MainTranslateActivity).getTargetOfflineCode()
                // The download flags are stored under the offline codes. The no-Wi-Fi dialog
                // appears only when neither model is flagged, and one flagged model is enough to
                // turn the switch on. When the checked state changes, onOfflineSwitchChanged runs;
                // it records isOfflineMode but skips the rest because the switch is not pressed.
                if (!AppUtils.getSettings(this@MainTranslateActivity).getBoolean(sourceCode, false)
                    && !AppUtils.getSettings(this@MainTranslateActivity).getBoolean(targetCode, false)
                ) {
                    offlineSwitch?.isChecked = false
                    showNoWifiDialog()
                } else {
                    offlineSwitch?.isChecked = true
                }
            }
        }
    }

    /**
     * Holds the last keypad state seen by the layout listener in onCreate, so
     * onKeypadVisibilityChanged fires once per change instead of on every layout pass.
     */
    var isKeypadVisible = false
    /**
     * Navigation code read by navigateByMode: 1 source picker, 2 target picker, 3 conversation, 4
     * phrases, 5 dictionary, 6 camera, 7 premium, 8 history, 9 settings, 10 keyboard.
     */
    var pendingAction: Int = 0
    /**
     * Adapter row that onTextRecognized writes into; it stays 0 unless something outside this
     * screen's code changes it.
     */
    var pendingPosition: Int = 0

    /**
     * Keeps keyboardSwitch in step with whether the current input method is this app's keyboard,
     * as KeyboardStatus reports it.
     */
    var inputMethodReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "android.intent.action.INPUT_METHOD_CHANGED") {
                if (KeyboardStatus.isKeyboardSelected(context)) {
                    keyboardSwitch?.isChecked = true
                } else {
                    keyboardSwitch?.isChecked = false
                }
            }
        }
    }

    /**
     * Scratch flag inside onOfflineSwitchChanged. It is set when either model is missing and
     * cleared again before the dialog opens.
     */
    var needsDownload = false
    /**
     * Counts user taps on the offline switch; the count is put into analytics bundles as part of a
     * text value.
     */
    var offlineOnClickCount = 0
    var offlineOffClickCount = 0
    var isSaleStarted = false
    /**
     * Last handwriting result; the input's text watcher clears it on every edit.
     */
    var recognizedText: String = ""
    /**
     * Created on the thread that constructs the activity, which is the main thread, so the
     * repeat-delete runnable runs on the UI thread.
     */
    private val repeatHandler = Handler()
    private var isRepeating = false
    private var inputText: String = ""

    /**
     * After a language is picked, the recognizers are rebuilt, because recognizerIntent and the
     * ink model keep the source language they were created with.
     */
    var languageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(this, result)
        // The launcher also passes the result through handleActivityResult, which already
        // refreshes the language labels on RESULT_OK.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data
            updateLanguageUi()
            speechRecognizer = null
            initSpeechRecognizer()
            initInkRecognizer()
            // Calling setItems with the adapter's own list rebinds the rows, so they pick up the
            // new languages.
            val adapter = resultAdapter!!
            adapter.setItems(adapter.items)
        }
    }

    private var logTag: String = "SpeakTranslateActivity"

    /**
     * Popup-menu handlers set the navigation code, dismiss the popup and then dispatch through
     * navigateByMode.
     */
    private fun onHistoryClicked(view: View?) {
        pendingAction = 8
        MyApplication.getInstance().logEvent("home_three_icon_history", Bundle())
        popupWindow!!.dismiss()
        navigateByMode()
    }

    private fun onSettingsClicked(view: View?) {
        pendingAction = 9
        MyApplication.getInstance().logEvent("home_three_icon_settings", Bundle())
        popupWindow!!.dismiss()
        navigateByMode()
    }

    /**
     * Requests only the models not yet flagged as downloaded: the source through
     * downloadLanguageModel and the target through startLanguageDownload. The dialog closes right
     * away, and each download reports its outcome with a toast.
     */
    private fun onDownloadConfirmed(
        source: String,
        target: String,
        dialog: AlertDialog,
        view: View?
    ) {
        MyApplication.getInstance().logEvent("popup_language_btn_download_click", Bundle())
        Toast.makeText(this, "  Download Start", Toast.LENGTH_SHORT).show()
        if (!AppUtils.getSettings(this).getBoolean(source, false)) {
            downloadLanguageModel(source)
        }
        if (!AppUtils.getSettings(this).getBoolean(target, false)) {
            startLanguageDownload(target)
        }
        dialog.dismiss()
    }

    /**
     * Picks the banner style from the "collaps_banner_all_screen" string, whose default is "1".
     * "0" hides both ad containers, "1" loads an inline small banner and "2" loads a collapsible
     * one at the bottom; any other value does nothing. On load the shimmer placeholder is hidden
     * and the banner shown; on failure the ad container is hidden.
     */
    private fun loadBannerAd() {
        adContainer = findViewById(R.id.llAdContainer)
        adViewContainer = findViewById(R.id.ad_view_container)
        val bannerView = findViewById<FrameLayout>(R.id.bannerView)
        val bannerContainer: ViewGroup =
            findViewById<View>(R.id.includeBanner).findViewById<FrameLayout>(R.id.banner_container)
        // Repeat calls come from onResume, so the earlier banner views are removed before a new
        // banner loads.
        if (!isFirstBanner) {
            bannerContainer.removeAllViews()
            bannerView.visibility = View.GONE
        }
        isFirstBanner = false
        if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1") == "0") {
            adContainer!!.visibility = View.GONE
            adViewContainer!!.visibility = View.GONE
            Log.d("BannerAdHome", "COLLAPS_BANNER_ALL_SCREEN : Off")
        } else if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1") == "1") {
            AdManager.getInstance().loadBanner(this, MyApplication.getInstance().bannerId, "BANNER_INLINE_SMALL_STYLE",
                object : AdListener2() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        Log.d("BannerAdHome", "Banner Ad Failed to Faoled : " + error.message)
                        adViewContainer!!.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        adViewContainer!!.findViewById<View>(R.id.shimmer_container_banner).visibility = View.GONE
                        bannerView.visibility = View.VISIBLE
                        Log.d("BannerAdHome", "Banner Ad onAdLoaded : ")
                    }
                })
        } else if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1") == "2") {
            Log.d("BannerAdHome", "HOME_SCREEN_BANNER_ID : " + MyApplication.getInstance().bannerId)
            AdManager.getInstance().loadCollapsibleBanner(this, MyApplication.getInstance().bannerId, "bottom",
                object : AdListener2() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        Log.d("BannerAdHome", "Collapsible Banner Ad Failed to Faoled : " + error.message)
                        adViewContainer!!.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        adViewContainer!!.findViewById<View>(R.id.shimmer_container_banner).visibility = View.GONE
                        bannerView.visibility = View.VISIBLE
                        Log.d("BannerAdHome", "Collapsible Banner Ad onAdLoaded : ")
                    }
                })
        }
    }

    /**
     * Preloads the keyboard native ad into MyApplication.keyboardNativeAd unless the
     * "native_keyboard" flag is "0". A click loads a fresh ad for the next display, and a failure
     * or the disabled flag leaves the value null.
     */
    private fun loadKeyboardNativeAd() {
        if (!SlideshowPrefs.getInstance(this).getString("native_keyboard", "1").equals("0", ignoreCase = true)) {
            AdManager.getInstance().loadNativeAd(this, resources.getString(R.string.native_keyboard), R.layout.native_medium_large,
                object : AdListener2() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        loadKeyboardNativeAd()
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        MyApplication.getInstance().keyboardNativeAd.value = null
                    }

                    override fun onAdFailedToShow(error: AdError) {
                        super.onAdFailedToShow(error)
                        MyApplication.getInstance().keyboardNativeAd.value = null
                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAdWrapper) {
                        super.onNativeAdLoaded(nativeAd)
                        MyApplication.getInstance().keyboardNativeAd.value = nativeAd
                    }
                })
        } else {
            MyApplication.getInstance().keyboardNativeAd.value = null
        }
    }

    /**
     * Works as a start/stop toggle. A call made while listening stops the recognizer and restores
     * the mic icon; otherwise it starts listening with recognizerIntent and shows the sound-wave
     * card. In both cases the mic and keyboard buttons swap first.
     */
    private fun toggleVoiceRecognition() {
        binding.imgMic.visibility = View.GONE
        binding.imgKeyboard.visibility = View.VISIBLE
        binding.imgMicIcon.setImageDrawable(getDrawable(R.drawable.img_voice_stop))
        MyApplication.getInstance().clickCount++
        if (isRecognizing) {
            Log.e("AAAAAAAA", "==>TRUE")
            setRecognizingIndicator(false)
            isRecognizing = false
            speechRecognizer!!.stopListening()
            binding.imgMicIcon.setImageDrawable(getDrawable(R.drawable.ic_voice_main))
            return
        }
        speechRecognizer?.startListening(recognizerIntent)
        isRecognizing = true
        setRecognizingIndicator(true)
    }

    private fun setupClickListeners() {
        binding.imgInfoOfflineTranslate.setOnClickListener { onOfflineGuideClicked(it) }
        binding.imgInfoKeybord.setOnClickListener { onKeyboardGuideClicked(it) }
        binding.switchKeybord.setOnCheckedChangeListener { button, isChecked ->
            onKeyboardSwitchChanged(button, isChecked)
        }
        binding.lltSale.setOnClickListener {
            SubscriptionDialog().show(supportFragmentManager, "My  Fragment")
        }
        // The arrow turns 180 degrees on each tap while the stored pairs are swapped.
        // swapLanguages rebuilds only the speech recognizer, so the labels and the ink recognizer
        // are refreshed here.
        binding.imgSwapLng.setOnClickListener {
            binding.imgSwapLng.animate().rotationBy(180.0f).setDuration(200L)
                .setInterpolator(LinearInterpolator()).start()
            swapLanguages()
            updateLanguageUi()
            initInkRecognizer()
        }
        binding.imgKeyboard.setOnClickListener { stopVoiceInput() }
        binding.imgMic.setOnClickListener {
            try {
                drawingView?.clear()
            } catch (e: Exception) {
            }
            requestVoiceInput()
        }
        // Opening the handwriting pad hides the soft keyboard, then stops and cancels any running
        // voice recognition, so that speech results do not overwrite the drawn text.
        binding.imgDrawing.setOnClickListener {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.editInputText.windowToken, 0)
            setBottomPanelVisible(true)
            setRecognizingIndicator(false)
            if (isRecognizing) {
                isRecognizing = false
                speechRecognizer!!.stopListening()
                speechRecognizer!!.cancel()
            }
        }
        // Presets code 9; each popup entry overwrites the code before it dispatches.
        binding.imgSettings.setOnClickListener { view ->
            MyApplication.getInstance().logEvent("home_three_icon", Bundle())
            pendingAction = 9
            popupWindow!!.showAsDropDown(view, 50, 0)
        }
        binding.imgHistory.setOnClickListener {
            pendingAction = 8
            navigateByMode()
        }
        binding.imgPremium.setOnClickListener {
            pendingAction = 7
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        // Without camera permission, PermissionHelper is shown first. Navigation happens only
        // after it reports granted and requestCameraPermission calls back.
        binding.linCamera.setOnClickListener {
            MyApplication.getInstance().logEvent("home_camera", Bundle())
            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA")
                != PackageManager.PERMISSION_GRANTED
            ) {
                PermissionHelper(this, "camera") { granted ->
                    if (granted) {
                        requestCameraPermission {
                            pendingAction = 6
                            navigateByMode()
                        }
                    }
                }
            } else {
                pendingAction = 6
                navigateByMode()
            }
        }
        // The clipboard is read 500 ms later by pasteClipboardIntoInput.
        binding.lltPaste.setOnClickListener {
            AppCounter.instance().count++
            schedulePasteIntoInput()
        }
        // The main layout has no dismiss button for the result card (the binding names none), so
        // this listener is attached only where a layout gives the view this id.
        findViewById<View?>(R.id.btnDismissResult)?.setOnClickListener {
            AppCounter.instance().count++
            translator!!.stopSpeaking()
            setResultVisible(false)
        }
        // Marks the picker as choosing the target before navigateByMode launches it with code 2;
        // the source button below does the same with code 1.
        binding.lltOutputLng.setOnClickListener {
            pendingAction = 2
            AppCounter.instance().count++
            LanguagePrefs.setSelectingSource(false)
            navigateByMode()
        }
        binding.lltInputLng.setOnClickListener {
            pendingAction = 1
            AppCounter.instance().count++
            LanguagePrefs.setSelectingSource(true)
            navigateByMode()
        }
        binding.btnTranslateLanguage.setOnClickListener { view ->
            MyApplication.getInstance().clickCount++
            translateFromInput(this, view)
        }
        // Reads the translated text aloud in the stored target language; when nothing has been
        // translated it only shows a toast.
        binding.imgSpeak.setOnClickListener {
            MyApplication.getInstance().clickCount++
            if (translatedText.isNotEmpty()) {
                val targetLanguage = AppUtils.getSettings(this).getTargetLanguage()
                translator!!.speakWithOptions(translatedText, targetLanguage) { }
                return@setOnClickListener
            }
            AppUtils.showShortToast(this, "Please translate some text")
        }
        // Reads the typed input aloud in the source language through translateInputText.
        binding.ivSpeakInput.setOnClickListener { view ->
            MyApplication.getInstance().clickCount++
            translateInputText(this, view)
        }
        binding.imgCopy.setOnClickListener {
            if (translatedText.isNotEmpty()) {
                MyApplication.getInstance().clickCount++
                AppUtils.copyToClipboard(this, translatedText)
            } else {
                AppUtils.showShortToast(this, "Please translate some text")
            }
        }
        binding.imgShare.setOnClickListener {
            MyApplication.getInstance().clickCount++
            translator!!.stopSpeaking()
            if (translatedText.length > 0) {
                AppUtils.shareText(this, translatedText)
            } else {
                AppUtils.showShortToast(this, "Please translate some text")
            }
        }
        // Clears both the input and the output. currentItem is kept, so the favorite button still
        // refers to the previous online translation.
        binding.ivDelete.setOnClickListener {
            MyApplication.getInstance().clickCount++
            translator!!.stopSpeaking()
            binding.editInputText.setText("")
            binding.tvTextOutput.text = ""
            translatedText = ""
        }
        // Performs the same swap as imgSwapLng, without the rotation.
        binding.imgSwipe.setOnClickListener {
            MyApplication.getInstance().clickCount++
            swapLanguages()
            updateLanguageUi()
            initInkRecognizer()
        }
        // Back goes through onBackPressed, which also finishes the task's activities.
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.ivFav.setOnClickListener { view ->
            MyApplication.getInstance().clickCount++
            onFavoriteClicked(this, view)
        }
        binding.linMic.setOnClickListener {
            MyApplication.getInstance().logEvent("home_voice", Bundle())
            MyApplication.getInstance().clickCount++
            requestVoiceInput()
        }
        binding.lltChat.setOnClickListener {
            MyApplication.getInstance().logEvent("home_conversation", Bundle())
            pendingAction = 3
            navigateByMode()
        }
    }

    /**
     * Slides the drawing panel down by its own height over 300 ms. Once the animation ends,
     * setBottomPanelVisible(false) hides the panel and brings the bottom menu back.
     */
    private fun hideBottomPanel() {
        val animator = ObjectAnimator.ofFloat(
            binding.linDrawing, "translationY",
            0.0f, binding.linDrawing.height.toFloat()
        )
        animator.duration = 300L
        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                setBottomPanelVisible(false)
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {}
        })
    }

    /**
     * The panel is made invisible and moved down by its height before it is shown, so the first
     * visible frame already starts from below. If the panel has not been measured yet, its height
     * is 0 and nothing moves.
     */
    private fun showBottomPanel() {
        binding.linDrawing.visibility = View.INVISIBLE
        binding.linDrawing.translationY = binding.linDrawing.height.toFloat()
        val animator = ObjectAnimator.ofFloat(
            binding.linDrawing, "translationY",
            binding.linDrawing.height.toFloat(), 0.0f
        )
        animator.duration = 300L
        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        binding.linDrawing.visibility = View.VISIBLE
        animatorSet.start()
    }

    /**
     * Deletes the character just before the cursor in the row-0 input. For text "abc" with the
     * cursor at 2, before is "ab", after is "c" and the new text is "ac". A cursor at 3 takes the
     * end branch and gives "ab", and a cursor at 0 changes nothing. The enter button stays enabled
     * only while text remains.
     */
    private fun deleteCharacter(btnEnter: ImageView) {
        // Requires the row at adapter position 0 to be bound, because the cast needs a non-null
        // holder.
        val holder = binding.recyclerviewTranslate.findViewHolderForAdapterPosition(0) as LanguageListAdapter3.ItemViewHolder
        val text = holder.binding.editInputText.text.toString()
        val selectionStart = holder.binding.editInputText.selectionStart
        val before = text.substring(0, selectionStart)
        val after = text.substring(selectionStart)
        if (selectionStart > 0) {
            if (after.isEmpty()) {
                holder.binding.editInputText.setText(text.substring(0, text.length - 1))
            } else {
                holder.binding.editInputText.setText(before.substring(0, before.length - 1) + after)
            }
        }
        btnEnter.isEnabled = holder.binding.editInputText.text.toString().isNotEmpty()
    }

    /**
     * Waits 500 ms before reading the clipboard. The manager is looked up now and passed to
     * pasteClipboardIntoInput.
     */
    private fun schedulePasteIntoInput() {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        Handler(Looper.getMainLooper()).postDelayed({
            pasteClipboardIntoInput(clipboardManager, this)
        }, 500L)
    }

    /**
     * Preloads the phrases native ad into MyApplication.phrasesNativeAd before the phrases screen
     * opens. It uses the "native_phrases" flag and follows the same click-reload and
     * null-on-failure rules as the keyboard ad.
     */
    private fun loadPhrasesAd() {
        if (!SlideshowPrefs.getInstance(this).getString("native_phrases", "1").equals("0", ignoreCase = true)) {
            AdManager.getInstance().loadNativeAd(this, resources.getString(R.string.native_phrases_id), R.layout.native_medium,
                object : AdListener2() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        loadPhrasesAd()
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        MyApplication.getInstance().phrasesNativeAd.value = null
                    }

                    override fun onAdFailedToShow(error: AdError) {
                        super.onAdFailedToShow(error)
                        MyApplication.getInstance().phrasesNativeAd.value = null
                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAdWrapper) {
                        super.onNativeAdLoaded(nativeAd)
                        MyApplication.getInstance().phrasesNativeAd.value = nativeAd
                    }
                })
        } else {
            MyApplication.getInstance().phrasesNativeAd.value = null
        }
    }

    /**
     * A purchase ends the sale by writing the inactive and ended flags. Otherwise, once
     * "how_many_time_open" reaches 3, the sale bar shows. The first such call records the start
     * time, the subscription dialog appears at most once when "display_subs_popup_sale" is "1",
     * and the countdown starts.
     */
    private fun checkSalePromotion() {
        if (PremiumManager.getInstance().isPurchased()) {
            PrefsStore.getInstance(this).putBoolean("is_sale_active", false)
            PrefsStore.getInstance(this).putBoolean("is_sale_end", true)
            binding.lltSale.visibility = View.GONE
            return
        }
        Log.e("HOW_MANY_TIME_OPEN", "=>" + SlideshowPrefs.getInstance(this).getInt("how_many_time_open", 0))
        Log.e("DISPLAY_SUBS_POPUP_SALE", "=>" + SlideshowPrefs.getInstance(this).getString("display_subs_popup_sale", "0"))
        if (SlideshowPrefs.getInstance(this).getInt("how_many_time_open", 0) >= 3) {
            binding.lltSale.visibility = View.VISIBLE
            // Once the sale is active, the start time is not written again, so later opens keep
            // the first start.
            if (!PrefsStore.getInstance(this).getBoolean("is_sale_active", false)) {
                PrefsStore.getInstance(this).putLong("key_sale_start_time", System.currentTimeMillis())
                PrefsStore.getInstance(this).putBoolean("is_sale_active", true)
            }
            if (PrefsStore.getInstance(this).getBoolean("is_sale_active", false)) {
                if (!PrefsStore.getInstance(this).getBoolean("is_sale_dialog", false)
                    && SlideshowPrefs.getInstance(this).getString("display_subs_popup_sale", "0")
                        .equals("1", ignoreCase = true)
                ) {
                    PrefsStore.getInstance(this).putBoolean("is_sale_dialog", true)
                    SubscriptionDialog().show(supportFragmentManager, "My  Fragment")
                }
                startSaleCountdown(this, binding.lltSale)
            }
        }
    }

    /**
     * Builds the popup once, in onCreate; its three entries route to phrases, history and
     * settings. The popup is created focusable, so it takes input while it is shown.
     */
    private fun setupPopupMenu() {
        val view = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.popup_window, null)
        val txtPhase = view.findViewById<TextView>(R.id.txtPhase)
        val txtHistory = view.findViewById<TextView>(R.id.txtHistory)
        val txtSetting = view.findViewById<TextView>(R.id.txtSetting)
        txtPhase.setOnClickListener { onPhrasesClicked(it) }
        txtHistory.setOnClickListener { onHistoryClicked(it) }
        txtSetting.setOnClickListener { onSettingsClicked(it) }
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }

    /**
     * Delayed clipboard check used at startup. Unlike schedulePasteIntoInput, it only decides
     * whether to show the paste button.
     */
    private fun schedulePasteFromClipboard() {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        Handler(Looper.getMainLooper()).postDelayed({
            pasteClipboardText(clipboardManager, this)
        }, 500L)
    }

    /**
     * Copies the saved "SELECTED_LANGUAGE_CODE", whose default is "en", into the source offline
     * code, but only when a loaded language has that code; otherwise the stored code stays as it
     * is.
     */
    private fun selectSavedLanguage() {
        val list = AssetLoader.getLanguages()
        val selectedCode = AppUtils.getSharedPrefs(this).getString("SELECTED_LANGUAGE_CODE", "en")
        for (i in 0 until list.size) {
            val code = list[i].code
            if (code == selectedCode) {
                AppUtils.getSettings(this).setSourceOfflineCode(code)
                break
            }
        }
    }

    /**
     * Splits the saved dial code on "-": "pt-BR" gives language "pt" and country "BR", and a bare
     * "en" gives only a language. It also makes that locale the process default and returns a
     * context whose resources use it.
     */
    private fun localizedContext(): Context {
        val parts = AppUtils.getSharedPrefs(this).getString("SELECTED_LANGUAGE_DIAL_CODE", "en")!!
            .split("-".toRegex()).dropLastWhile { it.isEmpty() }
        val locale: Locale = if (parts.size > 1) {
            Locale(parts[0], parts[1])
        } else {
            Locale(parts[0])
        }
        Locale.setDefault(locale)
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        return createConfigurationContext(configuration)
    }

    /**
     * Matches on online_code, the kind of code stored as the source and target languages;
     * findByCode below matches the offline codes instead. Both return the first match, or null.
     */
    private fun findByOnlineCode(code: String?): LngOfflineModel? {
        return AssetLoader.getOfflineLanguages().firstOrNull { it.online_code == code }
    }

    /**
     * The titles are read through the localized context, so they come from the resources of the
     * saved app language.
     */
    private fun applyLocalizedTitles() {
        AppUtils.updateLocale(this)
        val context = localizedContext()
        binding.txtTitle.text = context.getString(R.string.title_app_name)
        binding.btnTranslateLanguage.hint = context.getString(R.string.translate)
    }

    private fun findByCode(code: String?): LngOfflineModel? {
        return AssetLoader.getOfflineLanguages().firstOrNull { it.code == code }
    }

    /**
     * Lists the display names of the models whose download flag is unset, source first, joined by
     * ", ". With both missing it shows for example "French, German", and with only the target
     * missing just "German". The matching models are stored in sourceLanguageModel and
     * targetLanguageModel.
     */
    private fun showDownloadDialog() {
        MyApplication.getInstance().logEvent("popup_language_view", Bundle())
        val builder = StringBuilder()
        val dialogBuilder = AlertDialog.Builder(this)
        var targetName: String? = null
        val view = layoutInflater.inflate(R.layout.download_dialog, null)
        dialogBuilder.setView(view)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvSubTitle = view.findViewById<TextView>(R.id.tv_sub_title)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvDownload = view.findViewById<TextView>(R.id.tv_download)
        val sourceCode = AppUtils.getSettings(this).getSourceOfflineCode()
        val targetCode = AppUtils.getSettings(this).getTargetOfflineCode()
        if (!AppUtils.getSettings(this).getBoolean(sourceCode, false)) {
            val name: String?
            if (sourceCode != null) {
                val model = findByCode(sourceCode)
                sourceLanguageModel = model
                name = model?.name
            } else {
                name = null
            }
            builder.append(name)
        }
        if (!AppUtils.getSettings(this).getBoolean(targetCode, false)) {
            if (builder.length > 0) {
                builder.append(", ")
            }
            if (targetCode != null) {
                val model = findByCode(targetCode)
                targetLanguageModel = model
                if (model != null) {
                    targetName = model.name
                }
            }
            builder.append(targetName)
        }
        tvSubTitle.text = builder.toString()
        val dialog = dialogBuilder.create()
        tvCancel.setOnClickListener { onDownloadCancelled(dialog, it) }
        // The codes read when the dialog opened are the ones downloaded, even if the languages
        // change while it is showing.
        tvDownload.setOnClickListener { onDownloadConfirmed(sourceCode!!, targetCode!!, dialog, it) }
        // Gives the window a transparent background, so only the layout's own shape shows.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    private fun viewModelStoreOwner(): ViewModelStoreOwner {
        return this
    }

    /**
     * Requires resultAdapter to exist, because the method ends by handing chatItems to it. The
     * text watcher keeps inputText in step with the input and clears recognizedText on each
     * change, and the keyboard's Next action translates the same way the translate button does.
     */
    private fun setupTextInput() {
        intent.getBooleanExtra("Action", false)
        setupWindow(this)
        initDrawingPad()
        binding.editInputText.setOnFocusChangeListener { _, _ -> }
        binding.editInputText.requestFocus()
        // Tapping the input switches back from voice mode: the mic is shown, the keyboard icon
        // hidden, and any listening is stopped and cancelled.
        binding.editInputText.setOnClickListener {
            binding.imgMic.visibility = View.VISIBLE
            binding.imgKeyboard.visibility = View.GONE
            setRecognizingIndicator(false)
            Log.e("isRecognizerRunning", "==>$isRecognizing")
            if (isRecognizing) {
                isRecognizing = false
                speechRecognizer!!.stopListening()
                speechRecognizer!!.cancel()
            }
        }
        binding.editInputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                Log.d("StringLength", "" + editable.length)
                inputText = editable.toString()
                recognizedText = ""
            }

            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.editInputText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                MyApplication.getInstance().logEvent("home_text_translate", Bundle())
                translateFromInput(this, binding.btnTranslateLanguage)
                true
            } else {
                false
            }
        }
        // A non-blank "Paste" extra fills the input and seeds the first list item with it;
        // otherwise the first item starts empty.
        val stringExtra = intent.getStringExtra("Paste")
        pastedText = stringExtra
        if (stringExtra != null && stringExtra.trim().length > 0) {
            binding.editInputText.setText(pastedText)
            val item = TranslationEntity()
            item.textInput = pastedText
            chatItems.add(item)
        } else {
            val item = TranslationEntity()
            chatItems.add(item)
        }
        resultAdapter!!.setItems(chatItems)
    }

    /**
     * Returns true only when the active network is fully connected. A network that is still
     * connecting counts as unavailable here, while networkReceiver treats it as present.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var connected = false
        if (connectivityManager != null) {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                connected = true
            }
        }
        return connected
    }

    // Keeps deleting characters every 100 ms while the back key is held.
    private fun startRepeatDelete(btnEnter: ImageView) {
        // The runnable posts itself again every 100 ms while isRepeating is true. Clearing the
        // flag in stopRepeatDelete ends the chain even when a post is already queued.
        isRepeating = true
        val runnable = object : Runnable {
            override fun run() {
                if (isRepeating) {
                    deleteCharacter(btnEnter)
                    repeatHandler.postDelayed(this, 100L)
                }
            }
        }
        repeatRunnable = runnable
        repeatHandler.postDelayed(runnable, 100L)
    }

    /**
     * Returns true when any enabled input method belongs to this app's package.
     */
    private fun isKeyboardEnabled(context: Context): Boolean {
        for (info in (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .enabledInputMethodList) {
            if (info.packageName == context.packageName) {
                return true
            }
        }
        return false
    }

    private fun stopRepeatDelete() {
        isRepeating = false
        repeatRunnable?.let { repeatHandler.removeCallbacks(it) }
    }

    /**
     * Leaves voice and drawing modes for typing. It clears the pad, toggles the soft keyboard,
     * hides the drawing panel and the sound-wave card, stops listening, and sets the row-0 icons
     * to drawing and voice.
     */
    private fun stopVoiceInput() {
        try {
            drawingView?.clear()
        } catch (e: Exception) {
        }
        binding.imgMic.visibility = View.VISIBLE
        binding.imgKeyboard.visibility = View.GONE
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(2, 0)
        setBottomPanelVisible(false)
        setRecognizingIndicator(false)
        Log.e("isRecognizerRunning", "==>$isRecognizing")
        if (isRecognizing) {
            isRecognizing = false
            speechRecognizer!!.stopListening()
            speechRecognizer!!.cancel()
        }
        val holder = binding.recyclerviewTranslate.findViewHolderForAdapterPosition(0) as LanguageListAdapter3.ItemViewHolder
        holder.binding.imgKeyboard.visibility = View.GONE
        holder.binding.imgDrawing.visibility = View.VISIBLE
        holder.binding.imgVoice.visibility = View.VISIBLE
    }

    private fun onOfflineGuideClicked(view: View?) {
        MyApplication.getInstance().logEvent("home_offline_translate_guide", Bundle())
        MyApplication.getInstance().isOfflineGuide = true
        startActivity(Intent(this, HowToUseOfflineTranslateActivity::class.java))
    }

    private fun onKeyboardGuideClicked(view: View?) {
        MyApplication.getInstance().logEvent("home_keyboard_guide", Bundle())
        MyApplication.getInstance().isOfflineGuide = false
        startActivity(Intent(this, HowToUseKeyboardActivity::class.java))
    }

    /**
     * isPressed tells a user tap apart from the programmatic isChecked updates in onResume, which
     * also reach this listener but only log. With this app's keyboard enabled, a tap preloads the
     * ad and opens KeyboardActivity; otherwise it opens the keyboard guide.
     */
    private fun onKeyboardSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        MyApplication.getInstance().logEvent("home_keyboard", Bundle())
        if (binding.switchKeybord.isPressed) {
            AppSession.getInstance().skipNextResume()
            if (isKeyboardEnabled(this)) {
                loadKeyboardNativeAd()
                startActivity(Intent(this, KeyboardActivity::class.java))
            } else {
                MyApplication.getInstance().isOfflineGuide = false
                startActivity(Intent(this, HowToUseKeyboardActivity::class.java))
            }
        }
    }

    /**
     * Runs an ML Kit translation on the given client. On success the progress and translate button
     * are hidden and the output card shows the result. The client is closed when the task
     * completes, whether it succeeded or failed, so each call needs a new client. Offline results
     * are not saved through the view model and leave currentItem unchanged.
     */
    private fun translateOffline(offlineTranslator: Translator, text: String) {
        offlineTranslator.translate(text).addOnSuccessListener(object : OnSuccessListener<String> {
            private fun showResult(result: String?) {
                binding.ivProgress.visibility = View.INVISIBLE
                binding.btnTranslateLanguage.visibility = View.INVISIBLE
                binding.cvOutput.visibility = View.VISIBLE
                if (result != null) {
                    Log.e("SSSSSSSS", "REUUSUSUS if " + Gson().toJson(result))
                    translatedText = result
                    binding.tvTextOutput.text = result
                } else {
                    Log.e("SSSSSSSS", "REUUSUSUS else " + Gson().toJson(result))
                }
            }

            override fun onSuccess(result: String) {
                Log.d(logTag, "Text translated successfully")
                binding.tvTextOutput.text = result
                runOnUiThread { showResult(result) }
            }
        }).addOnFailureListener { e ->
            Log.e(logTag, "Text translation failed: " + e.message)
        }.addOnCompleteListener { offlineTranslator.close() }
    }

    /**
     * Flips the flag on the last online result, swaps the heart icon and stores the new state
     * through the view model under the item's timestamp. With no result yet, it only shows a
     * toast.
     */
    private fun toggleFavorite() {
        val item = currentItem
        if (item != null) {
            item.isFav = !item.isFav
            if (currentItem!!.isFav) {
                binding.ivFav.setImageDrawable(getDrawable(R.drawable.new_ic_fill_fav))
            } else {
                binding.ivFav.setImageDrawable(getDrawable(R.drawable.new_ic_unfill_fav))
            }
            Log.e("FAv", "==> " + currentItem!!.isFav)
            getTranslatorViewModel().updateFavorite(currentItem!!.timestamp, currentItem!!.isFav)
        } else {
            AppUtils.showShortToast(this, "Please translate some text")
        }
    }

    /**
     * The labels come from the online codes. Flag resources are named after the language's country
     * with spaces turned into underscores, so "United States" looks up "United_States"; when no
     * flag is found, the previous image stays.
     */
    private fun updateLanguageUi() {
        val tvSource = binding.txtLngInput
        val sourceLanguage = AppUtils.getSettings(this).getSourceLanguage()
        var sourceFlagName: String? = null
        val sourceName: String? = if (sourceLanguage != null) findByOnlineCode(sourceLanguage)?.name else null
        tvSource.text = sourceName
        val tvTarget = binding.txtLngOutput
        val targetLanguage = AppUtils.getSettings(this).getTargetLanguage()
        val targetName: String? = if (targetLanguage != null) findByOnlineCode(targetLanguage)?.name else null
        tvTarget.text = targetName
        val targetModel = findByOnlineCode(AppUtils.getSettings(this).getTargetLanguage())
        val targetCountry = targetModel?.country
        val targetFlagName: String? = targetCountry?.replace(" ", "_")
        val targetFlag = AppUtils.getFlagResource(this, targetFlagName)
        if (targetFlag != null) {
            binding.ivFlagOutput.setImageResource(targetFlag)
        }
        val sourceModel = findByOnlineCode(AppUtils.getSettings(this).getSourceLanguage())
        if (sourceModel != null) {
            val sourceCountry = sourceModel.country
            if (sourceCountry != null) {
                sourceFlagName = sourceCountry.replace(" ", "_")
            }
        }
        val sourceFlag = AppUtils.getFlagResource(this, sourceFlagName)
        if (sourceFlag != null) {
            binding.ivFlagInput.setImageResource(sourceFlag)
        }
        // The download flags are stored under the offline codes, as the download dialog and the
        // offline switch read them.
        if (!AppUtils.getSettings(this).getBoolean(AppUtils.getSettings(this).getSourceOfflineCode(), false)) {
            offlineSwitch!!.isChecked = false
        }
        if (!AppUtils.getSettings(this).getBoolean(AppUtils.getSettings(this).getTargetOfflineCode(), false)) {
            offlineSwitch!!.isChecked = false
        }
    }

    /**
     * Feeds each touch into inkBuilder. Returning false lets DrawingView handle the event itself
     * and draw the stroke.
     */
    private fun onDrawingTouch(view: View, event: MotionEvent): Boolean {
        inkBuilder!!.addTouchEvent(event)
        return false
    }

    private fun onKeyboardIconClicked(view: View?) {
        stopVoiceInput()
    }

    private fun applyLocalizedStrings() {
        binding.txtTitle.text = getString(R.string.title_app_name)
        binding.btnTranslateLanguage.hint = getString(R.string.translate)
        binding.offlineTranslateLabel.text = getString(R.string.offline_translate)
        binding.txtKeybord.text = getString(R.string.keyboard)
        binding.txtChat.text = getString(R.string.conversation)
        binding.txtCamera.text = getString(R.string.camera)
        binding.txtMainHour.text = getString(R.string.hours)
        binding.txtMiniute.text = getString(R.string.minutes)
        binding.txtMainSecond.text = getString(R.string.second)
        binding.txtGetNow.text = getString(R.string.get_now)
    }

    /**
     * Ends a handwriting session: the pad, strokes and ink are reset, the panel is hidden, and
     * after 500 ms the adapter is asked to show row 0. The row-0 icons switch to keyboard and
     * voice.
     */
    private fun onDrawingEnterClicked(view: View?) {
        Handler().postDelayed({ resultAdapter!!.showPosition(0) }, 500L)
        strokeManager.reset()
        drawingView!!.clear()
        inkBuilder = InkBuilder()
        setBottomPanelVisible(false)
        val holder = binding.recyclerviewTranslate.findViewHolderForAdapterPosition(0) as LanguageListAdapter3.ItemViewHolder
        holder.binding.imgKeyboard.visibility = View.VISIBLE
        holder.binding.imgDrawing.visibility = View.GONE
        holder.binding.imgVoice.visibility = View.VISIBLE
    }

    /**
     * A long press on back clears the pads and starts one fresh pad, then deletes a character
     * every 100 ms until onBackTouched sees the finger lift. Returning true consumes the long
     * press.
     */
    private fun onBackLongClicked(btnEnter: ImageView, view: View?): Boolean {
        binding.llDrawingPad.removeAllViews()
        initDrawingPad()
        startRepeatDelete(btnEnter)
        return true
    }

    /**
     * Returns false so that the normal click and long-click handling of the back key still runs.
     */
    private fun onBackTouched(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            stopRepeatDelete()
        }
        return false
    }

    /**
     * A single tap on back resets the strip to one new pad and deletes one character.
     */
    private fun onBackClicked(btnEnter: ImageView, view: View?) {
        binding.llDrawingPad.removeAllViews()
        initDrawingPad()
        deleteCharacter(btnEnter)
    }

    private fun onCloseDrawingPadClicked(view: View?) {
        hideBottomPanel()
    }

    /**
     * Inserts a space at the cursor and places the cursor after it: "ab|c" becomes "ab c" with the
     * cursor at 3.
     */
    private fun onSpaceClicked(view: View?) {
        drawingView!!.clear()
        val holder = binding.recyclerviewTranslate.findViewHolderForAdapterPosition(0) as LanguageListAdapter3.ItemViewHolder
        val text = holder.binding.editInputText.text.toString()
        val selectionStart = holder.binding.editInputText.selectionStart
        inputText = text.substring(0, selectionStart) + " " + text.substring(selectionStart)
        holder.binding.editInputText.setText(inputText)
        (holder.binding.editInputText as EditText).setSelection(selectionStart + 1)
    }

    /**
     * Undo acts on the last pad, found by the tag that initDrawingPad gave it ("drawingView" plus
     * its index). When a stroke was undone and more pads exist, the view scrolls to the previous
     * pad and drops the last one: with 3 pads, pad 2 is removed and pad 1 scrolled into view. With
     * a single pad, the input is cleared and enter disabled.
     */
    private fun onUndoClicked(btnEnter: ImageView, view: View?) {
        val childCount = binding.llDrawingPad.childCount
        val tag = "drawingView" + (binding.llDrawingPad.childCount - 1)
        val undone = binding.llDrawingPad.getChildAt(binding.llDrawingPad.childCount - 1)
            .findViewWithTag<DrawingView>(tag).undo()
        val holder = binding.recyclerviewTranslate.findViewHolderForAdapterPosition(0) as LanguageListAdapter3.ItemViewHolder
        if (undone) {
            if (childCount > 1) {
                val childAt = binding.llDrawingPad.getChildAt(childCount - 2)
                binding.horizontalScrollView.smoothScrollTo(childAt.right, 0)
                binding.llDrawingPad.removeViewAt(childCount - 1)
                btnEnter.isEnabled = true
            } else {
                holder.binding.editInputText.setText("")
                btnEnter.isEnabled = false
            }
        }
    }

    /**
     * Scrolls the pad strip so the newest pad's right edge is in view; an empty strip is left
     * alone.
     */
    private fun scrollToEnd() {
        val childIndex = binding.llDrawingPad.childCount - 1
        if (childIndex >= 0) {
            val child = binding.llDrawingPad.getChildAt(childIndex)
            binding.horizontalScrollView.smoothScrollTo(child.right, 0)
        }
    }

    /**
     * Receives MyApplication.mainNativeAd. A present ad is shown in flAdNative with the shimmer,
     * and a null one hides both.
     */
    private fun onMainNativeAd(nativeAd: NativeAdWrapper?) {
        Log.e("mainTranslatorNativeAd", "observe called")
        if (nativeAd != null) {
            AdManager.getInstance().showNativeAd(
                this, nativeAd, binding.flAdNative,
                binding.includeShimmer.shimmerLayout
            )
        } else {
            binding.flAdNative.visibility = View.GONE
            binding.includeShimmer.shimmerLayout.visibility = View.GONE
        }
    }

    /**
     * Every change, programmatic ones included, records isOfflineMode; the rest runs only for user
     * taps. Users without a purchase are sent to the offline guide. For buyers, switching on while
     * either model lacks its download flag turns the switch back off and opens the download
     * dialog, or the no-Wi-Fi dialog when there is no connection.
     */
    private fun onOfflineSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        MyApplication.getInstance().logEvent("home_offline_translate", Bundle())
        MyApplication.getInstance().isOfflineMode = isChecked
        if (offlineSwitch!!.isPressed) {
            Log.e("TAG", "offline: true")
            if (PremiumManager.getInstance().isPurchased()) {
                Log.e("TAG", "offline: isPurchased")
                needsDownload = false
                if (isChecked) {
                    Log.e("TAG", "offline: isCheck true")
                    offlineOnClickCount++
                    val bundle = Bundle()
                    bundle.putString("count_click_on", "${offlineOnClickCount}user click on")
                    MyApplication.getInstance().logEvent("home_offline_translate", bundle)
                    val sourceCode = AppUtils.getSettings(this).getSourceOfflineCode()
                    val targetCode = AppUtils.getSettings(this).getTargetOfflineCode()
                    if (!AppUtils.getSettings(this).getBoolean(sourceCode, false)) {
                        needsDownload = true
                    }
                    if (!AppUtils.getSettings(this).getBoolean(targetCode, false)) {
                        needsDownload = true
                    }
                    Log.e("TAG", "offline: aBoolean $needsDownload")
                    if (needsDownload) {
                        needsDownload = false
                        offlineSwitch!!.isChecked = false
                        if (isNetworkAvailable()) {
                            showDownloadDialog()
                        } else {
                            showNoWifiDialog()
                        }
                    }
                } else {
                    offlineOffClickCount++
                    val bundle = Bundle()
                    bundle.putString("count_click_off", "${offlineOffClickCount}user click off")
                    MyApplication.getInstance().logEvent("home_offline_translate", bundle)
                }
            } else {
                MyApplication.getInstance().isOfflineGuide = true
                startActivity(Intent(this, HowToUseOfflineTranslateActivity::class.java))
            }
        }
    }

    private fun onPhrasesClicked(view: View?) {
        pendingAction = 4
        popupWindow!!.dismiss()
        MyApplication.getInstance().logEvent("home_three_icon_phrase", Bundle())
        navigateByMode()
    }

    /**
     * Connects onMainNativeAd to MyApplication.mainNativeAd for as long as this activity's
     * lifecycle is active.
     */
    fun setupLanguageObserver() {
        MyApplication.getInstance().mainNativeAd.observe(this) { nativeAd -> onMainNativeAd(nativeAd) }
    }

    fun notifyAdapter() {
        resultAdapter?.notifyDataSetChanged()
    }

    fun isOfflineChecked(): Boolean {
        return offlineSwitch!!.isChecked
    }

    /**
     * Must run before updateLanguageUi and syncOfflineSwitch, which both use offlineSwitch with
     * !!.
     */
    fun setupOfflineSwitch() {
        offlineSwitch = findViewById(R.id.offline_translate_switch)
        offlineSwitch!!.setOnCheckedChangeListener { button, isChecked -> onOfflineSwitchChanged(button, isChecked) }
    }

    /**
     * Handles only the closing of the keypad: the row-0 icons then show keyboard and voice and
     * hide drawing.
     */
    fun onKeypadVisibilityChanged(isOpen: Boolean) {
        if (!isOpen) {
            val holder = binding.recyclerviewTranslate.findViewHolderForAdapterPosition(0) as LanguageListAdapter3.ItemViewHolder
            holder.binding.imgKeyboard.visibility = View.VISIBLE
            holder.binding.imgDrawing.visibility = View.GONE
            holder.binding.imgVoice.visibility = View.VISIBLE
        }
    }

    /**
     * Downloads the ML Kit translation model for an offline code with default conditions. On
     * success the code itself is stored as a true flag in settings, which is the flag the offline
     * switch and the dialogs read.
     */
    fun downloadLanguageModel(languageCode: String) {
        RemoteModelManager.getInstance()
            .download(TranslateRemoteModel.Builder(languageCode).build(), DownloadConditions.Builder().build())
            .addOnSuccessListener {
                MyApplication.getInstance().logEvent("download_status_success", Bundle())
                Log.e("DOWNLOD", "addOnSuccessListener")
                Toast.makeText(this, "download $languageCode successfully", Toast.LENGTH_SHORT).show()
                AppUtils.getSettings(this).putBoolean(languageCode, true)
            }
            .addOnFailureListener {
                Log.e("DOWNLOD", "addOnFailureListener")
                MyApplication.getInstance().logEvent("download_status_fail", Bundle())
                AppUtils.getSettings(this).getBoolean(languageCode, false)
                AppUtils.showShortToast(this, "something went wrong")
            }
    }

    /**
     * Reads the first clip item as text into clipboardText and, when that text is non-empty,
     * writes it into the input; the paste button is hidden in both cases. When there is no clip,
     * the clipboardText from an earlier read is used.
     */
    fun pasteClipboardIntoInput(
        clipboardManager: ClipboardManager?,
        mainTranslateActivity: MainTranslateActivity?
    ) {
        requireNotNull(clipboardManager) { "\$clipboard must not be null" }
        requireNotNull(mainTranslateActivity) { "this\$0 must not be null" }
        if (clipboardManager.hasPrimaryClip()) {
            Log.d(mainTranslateActivity.logTag, "pasteFromClipboard: 1")
            val primaryClip = clipboardManager.primaryClip
            if (primaryClip != null && primaryClip.description != null) {
                if (primaryClip.description.hasMimeType("text/plain")) {
                    Log.d(mainTranslateActivity.logTag, "pasteFromClipboard: 2")
                }
                // coerceToText turns a non-text item, such as a URI, into a text form, so clips
                // that are not plain text are pasted as well.
                val itemAt: ClipData.Item? = primaryClip.getItemAt(0)
                if (itemAt != null) {
                    val sequence = itemAt.coerceToText(mainTranslateActivity)
                    mainTranslateActivity.clipboardText = sequence.toString()
                    Log.d(mainTranslateActivity.logTag, "pasteFromClipboard: 4  $sequence")
                }
            }
        }
        val text = mainTranslateActivity.clipboardText
        if (text != null && text.length > 0) {
            val viewBinding = mainTranslateActivity.binding
            viewBinding.editInputText.setText(mainTranslateActivity.clipboardText)
            AppUtils.hide(viewBinding.lltPaste)
        } else {
            AppUtils.hide(mainTranslateActivity.binding.lltPaste)
        }
    }

    /**
     * Follows the same download-and-flag steps as downloadLanguageModel; onDownloadConfirmed uses
     * this one for the target code.
     */
    fun startLanguageDownload(languageCode: String) {
        RemoteModelManager.getInstance()
            .download(TranslateRemoteModel.Builder(languageCode).build(), DownloadConditions.Builder().build())
            .addOnSuccessListener {
                Log.e("DOWNLOD", "addOnSuccessListener")
                MyApplication.getInstance().logEvent("download_status_success", Bundle())
                Toast.makeText(this, "download $languageCode successfully", Toast.LENGTH_SHORT).show()
                AppUtils.getSettings(this).putBoolean(languageCode, true)
            }
            .addOnFailureListener {
                Log.e("DOWNLOD", "addOnFailureListener")
                MyApplication.getInstance().logEvent("download_status_fail", Bundle())
                AppUtils.getSettings(this).getBoolean(languageCode, false)
                AppUtils.showShortToast(this, "something went wrong")
            }
    }

    /**
     * The toggle is run through runOnUiThread, so it touches the views on the main thread.
     */
    fun onFavoriteClicked(activity: MainTranslateActivity, view: View) {
        runOnUiThread { toggleFavorite() }
    }

    /**
     * For buyers the premium icon is hidden and the sale logic skipped; otherwise
     * checkSalePromotion decides what to show.
     */
    fun refreshSaleBanner() {
        if (PremiumManager.getInstance().isPurchased()) {
            binding.imgPremium.visibility = View.GONE
            return
        }
        checkSalePromotion()
    }

    /**
     * The dialog cannot be cancelled by back or by an outside touch and has no close button, so
     * the screen stays blocked; onCreate returns right after showing it and skips the rest of
     * setup. The button opens the store listing through the market scheme, and falls back to the
     * web listing when no app handles that scheme. ColorDrawable(0) gives a fully transparent
     * window background.
     */
    fun showForceUpdateDialog() {
        val dialogBinding = DialogUpdateBinding.inflate(LayoutInflater.from(this), null, false)
        val dialog: Dialog = AlertDialog.Builder(this).setView(dialogBinding.root).setCancelable(false).create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        dialogBinding.txtGotoUpdate.setOnClickListener {
            try {
                startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
    }

    /**
     * Starts the screen chosen by pendingAction. The two language pickers go through
     * languageLauncher, so their result refreshes the labels and recognizers, and speech stops
     * first. History clears the history badge. Codes outside 1 to 10 do nothing.
     */
    fun navigateByMode() {
        val action = pendingAction
        if (action == 1) {
            LanguagePrefs.setSelectingSource(true)
            translator!!.stopSpeaking()
            languageLauncher.launch(Intent(this, TranslatorLanguagesActivity::class.java))
        } else if (action == 2) {
            LanguagePrefs.setSelectingSource(false)
            translator!!.stopSpeaking()
            // The picker's header reads this extra ("Translate to").
            languageLauncher.launch(
                Intent(this, TranslatorLanguagesActivity::class.java).putExtra("IS_OUTPUT_SPINNER", true)
            )
        } else if (action == 3) {
            startActivity(Intent(this, VoiceConversationActivity::class.java))
        } else if (action == 4) {
            loadPhrasesAd()
            startActivity(Intent(this, SentenceMainPhrasesActivity::class.java))
        } else if (action == 5) {
            startActivity(Intent(this, HDDictionaryActivity::class.java))
        } else if (action == 6) {
            startActivity(Intent(this, CameraLiveActivity::class.java))
        } else if (action == 7) {
            startActivity(Intent(this, PremiumActivity::class.java))
        } else if (action == 8) {
            onOfflineStateChanged(false)
            MyApplication.getInstance().showHistoryBadge = false
            startActivity(Intent(this, HistoryAct::class.java))
        } else if (action == 9) {
            startActivity(Intent(this, SettingActivity::class.java))
            // Settings replaces this screen: finish removes it from the back stack.
            finish()
        } else if (action == 10) {
            loadKeyboardNativeAd()
            startActivity(Intent(this, KeyboardActivity::class.java))
        }
    }

    fun onOfflineStateChanged(isEnabled: Boolean) {}

    fun setResultVisible(show: Boolean) {
        binding.cvOutput.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setRecognizingIndicator(show: Boolean) {
        if (show) {
            binding.cardSoundWave.visibility = View.VISIBLE
        } else {
            binding.cardSoundWave.visibility = View.GONE
        }
    }

    /**
     * Turns the offline switch off when either model lacks its download flag; it never turns the
     * switch on.
     */
    fun syncOfflineSwitch() {
        if (!AppUtils.getSettings(this).getBoolean(AppUtils.getSettings(this).getSourceOfflineCode(), false)
            || !AppUtils.getSettings(this).getBoolean(AppUtils.getSettings(this).getTargetOfflineCode(), false)
        ) {
            offlineSwitch!!.isChecked = false
        }
    }

    /**
     * The ink model is keyed by the base code of the source language. fromLanguageTag returns null
     * when ML Kit has no model for that tag; then there is no handwriting recognizer.
     */
    fun initInkRecognizer() {
        // The previous client is closed before any early return, so a language without an ink
        // model leaves no recognizer behind.
        inkRecognizer?.close()
        val sourceLanguage = AppUtils.getSettings(this).getSourceLanguage()
        // Uses the base code of the online source language, as returned by
        // AppUtils.baseLanguageCode.
        val languageTag = if (sourceLanguage != null) AppUtils.baseLanguageCode(sourceLanguage) else null
        val modelIdentifier: DigitalInkRecognitionModelIdentifier?
        try {
            // A tag that cannot be parsed throws MlKitException, which ends the same way as the
            // null case below.
            modelIdentifier = DigitalInkRecognitionModelIdentifier.fromLanguageTag(languageTag!!)
        } catch (e: MlKitException) {
            Log.e(logTag, "No ink model for $languageTag: " + e.message)
            inkRecognizer = null
            return
        }
        if (modelIdentifier == null) {
            inkRecognizer = null
            return
        }
        val model = DigitalInkRecognitionModel.builder(modelIdentifier).build()
        // The client exists before its model is on the device. The download starts here with
        // default conditions and reports its outcome only to the log, through the companion
        // callbacks.
        inkRecognizer = DigitalInkRecognition.getClient(DigitalInkRecognizerOptions.builder(model).build())
        val modelManager = RemoteModelManager.getInstance()
        modelManager.download(model, DownloadConditions.Builder().build())
            .addOnSuccessListener { onModelDownloaded(it) }
            .addOnFailureListener { e -> onModelDownloadError(e) }
        modelManager.isModelDownloaded(model)
    }

    fun getTranslatorViewModel(): TranslatoreViewModel {
        return viewModelProvider.value
    }

    /**
     * Showing resets the pad and the ink so old strokes are not recognized, slides the panel in
     * only when it is not yet visible, and swaps it with the bottom menu. Hiding swaps them back
     * without animation.
     */
    fun setBottomPanelVisible(show: Boolean) {
        if (show) {
            try {
                drawingView?.clear()
            } catch (e: Exception) {
            }
            inkBuilder = InkBuilder()
            if (binding.linDrawing.visibility != View.VISIBLE) {
                showBottomPanel()
            }
            binding.linDrawing.visibility = View.VISIBLE
            binding.linBottomMenu.visibility = View.GONE
        } else {
            binding.linDrawing.visibility = View.GONE
            binding.linBottomMenu.visibility = View.VISIBLE
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityMainTranslateBinding {
        return ActivityMainTranslateBinding.inflate(inflater)
    }

    /**
     * Does nothing when the activity is finishing or destroyed, since a dialog cannot be shown on
     * a finished activity's window. The settings button opens the system Wi-Fi settings.
     */
    fun showNoWifiDialog() {
        MyApplication.getInstance().logEvent("popup_nowifi_view", Bundle())
        if (!isFinishing && !isDestroyed) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.wifi_dialog)
            val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
            val btnGoToSetting = dialog.findViewById<TextView>(R.id.btnGoToSetting)
            ivClose.setOnClickListener {
                dialog.dismiss()
            }
            btnGoToSetting.setOnClickListener {
                MyApplication.getInstance().logEvent("popup_nowifi_btn_setting_click", Bundle())
                if (!isFinishing) {
                    dialog.dismiss()
                }
                val intent = Intent("android.settings.WIFI_SETTINGS")
                startActivity(intent)
            }
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            if (!isFinishing && !isDestroyed) {
                dialog.show()
            }
        }
    }

    /**
     * Adds a new DrawingView at the end of llDrawingPad, screen-wide and _150sdp tall, tagged
     * "drawingView" plus the child count before the add. The tags therefore match the indices,
     * because pads are only appended or the whole strip is cleared. The method also sets the
     * listeners of every drawing button again, replacing the earlier ones, and gives the pad its
     * own handler and recognition runnable.
     */
    fun initDrawingPad() {
        Log.e("TAG", "initDrawingPad: callll")
        val pad = DrawingView(this)
        drawingView = pad
        pad.tag = "drawingView" + binding.llDrawingPad.childCount
        val defaultDisplay = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val metrics = DisplayMetrics()
        defaultDisplay.getMetrics(metrics)
        val widthPixels = metrics.widthPixels
        val params = LinearLayout.LayoutParams(
            widthPixels,
            resources.getDimension(R.dimen._150sdp).toInt()
        )
        binding.llDrawingPad.addView(drawingView, params)
        binding.llDrawingPad.invalidate()
        val ivDrawingEnter = findViewById<ImageView>(R.id.ivDrawingEnter)
        // Each new pad starts with enter disabled; showRecognition re-enables it after calling
        // this method.
        ivDrawingEnter.isEnabled = false
        val ivDrawingUndo = findViewById<ImageView>(R.id.ivDrawingUndo)
        val ivDrawingBack = findViewById<ImageView>(R.id.ivDrawingBack)
        val ivDrawingSpace = findViewById<ImageView>(R.id.ivDrawingSpace)
        val ivKeyboard = findViewById<ImageView>(R.id.ivKeyboard)
        val cardCloseDrawingPad = findViewById<CardView>(R.id.cardCloseDrawingPad)
        inkBuilder = InkBuilder()
        val handler = Handler()
        drawingView!!.setStrokeManager(strokeManager)
        drawingView!!.setOnTouchListener { view, event -> onDrawingTouch(view, event) }
        ivKeyboard.setOnClickListener { onKeyboardIconClicked(it) }
        // Recognizes the drawn ink and inserts the text at the cursor.
        val runnable = object : Runnable {
            // Inserts the top candidate at the cursor and places the cursor after it: text "ab"
            // with the cursor at 1 and result "xy" gives "axyb" with the cursor at 3. A new pad is
            // then appended for the next word. Enter is enabled only after that call, because
            // initDrawingPad disables it.
            private fun showRecognition(btnEnter: ImageView, result: RecognitionResult) {
                Log.e(logTag, "onSuccess: recognitionResult = " + result.candidates[0].text)
                recognizedText = ""
                recognizedText = result.candidates[0].text.toString()
                inputText = inputText + recognizedText
                val holder =
                    binding.recyclerviewTranslate.findViewHolderForAdapterPosition(0) as LanguageListAdapter3.ItemViewHolder
                val text = holder.binding.editInputText.text.toString()
                val selectionStart = holder.binding.editInputText.selectionStart
                val before = text.substring(0, selectionStart)
                val after = text.substring(selectionStart)
                inputText = before + recognizedText + after
                holder.binding.editInputText.setText(inputText)
                (holder.binding.editInputText as EditText).setSelection(before.length + recognizedText.length)
                inkBuilder = InkBuilder()
                initDrawingPad()
                btnEnter.isEnabled = inputText.isNotEmpty()
            }

            override fun run() {
                // Recognizes the ink gathered so far; without a recognizer for the language,
                // nothing happens.
                inkRecognizer?.recognize(inkBuilder!!.build())
                    ?.addOnSuccessListener { result -> showRecognition(ivDrawingEnter, result) }
            }
        }
        // Each finished stroke restarts the one-second wait and a stroke in progress cancels it,
        // so recognition runs one second after the last stroke ends.
        drawingView!!.setOnPathDrawnRunnable { restartRecognitionTimer(handler, runnable) }
        drawingView!!.setOnPathDrawingRunnable { cancelRecognitionTimer(handler, runnable) }
        ivDrawingEnter.setOnClickListener { onDrawingEnterClicked(it) }
        ivDrawingBack.setOnLongClickListener { onBackLongClicked(ivDrawingEnter, it) }
        ivDrawingBack.setOnTouchListener { view, event -> onBackTouched(view, event) }
        ivDrawingBack.setOnClickListener { onBackClicked(ivDrawingEnter, it) }
        cardCloseDrawingPad.setOnClickListener { onCloseDrawingPadClicked(it) }
        ivDrawingSpace.setOnClickListener { onSpaceClicked(it) }
        ivDrawingUndo.setOnClickListener { onUndoClicked(ivDrawingEnter, it) }
        // Posted so that the scroll runs after the new pad has been laid out and has a position.
        binding.llDrawingPad.post { scrollToEnd() }
    }

    /**
     * Works like showForceUpdateDialog but adds a remind-later button that dismisses the dialog;
     * onCreate still returns after showing it.
     */
    fun showOptionalUpdateDialog() {
        val dialogBinding = DialogUpdateSimpleBinding.inflate(LayoutInflater.from(this), null, false)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).setCancelable(false).create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        dialogBinding.txtGotoUpdate.setOnClickListener {
            try {
                startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
        dialogBinding.txtRemindLater.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Speaks the raw input in the stored source language; blank input only shows a toast.
     */
    fun translateInputText(activity: MainTranslateActivity, view: View) {
        if (binding.editInputText.text.toString().trim().length > 0) {
            val sourceLanguage = AppUtils.getSettings(activity).getSourceLanguage()
            if (sourceLanguage != null) {
                translator!!.speakWithOptions(binding.editInputText.text.toString(), sourceLanguage) { }
            }
            return
        }
        AppUtils.showShortToast(activity, "Please translate some text")
    }

    /**
     * Swaps the online pair and the offline pair together, so both translation paths see the same
     * direction, then rebuilds the speech recognizer for the new source. Callers refresh the
     * labels and the ink recognizer themselves.
     */
    fun swapLanguages() {
        val sourceLanguage = AppUtils.getSettings(this).getSourceLanguage()
        AppUtils.getSettings(this).setSourceLanguage(AppUtils.getSettings(this).getTargetLanguage())
        AppUtils.getSettings(this).setTargetLanguage(sourceLanguage)
        val sourceOfflineCode = AppUtils.getSettings(this).getSourceOfflineCode()
        AppUtils.getSettings(this).setSourceOfflineCode(AppUtils.getSettings(this).getTargetOfflineCode())
        AppUtils.getSettings(this).setTargetOfflineCode(sourceOfflineCode)
        speechRecognizer = null
        initSpeechRecognizer()
    }

    /**
     * Offline path: both offline codes must resolve to known languages with base codes; otherwise
     * it logs and returns without a message. A new ML Kit client is built from the offline codes
     * on each call, and translateOffline closes it.
     */
    fun translateOfflineInput(text: String) {
        translator!!.stopSpeaking()
        binding.editInputText.text.toString()
        sourceText = text
        if (text.trim().length > 0) {
            AppUtils.hideKeyboard(this, binding.editInputText)
            val sourceName = findByCode(AppUtils.getSettings(this).getSourceOfflineCode())?.name
            val targetName = findByCode(AppUtils.getSettings(this).getTargetOfflineCode())?.name
            val sourceCode = AppUtils.getSettings(this).getSourceOfflineCode()
            val sourceBase = if (sourceCode != null) AppUtils.baseLanguageCode(sourceCode) else null
            val targetCode = AppUtils.getSettings(this).getTargetOfflineCode()
            val targetBase = if (targetCode != null) AppUtils.baseLanguageCode(targetCode) else null
            if (sourceName != null && targetName != null && sourceBase != null && targetBase != null) {
                translateOffline(
                    Translation.getClient(
                        TranslatorOptions.Builder().setSourceLanguage(sourceCode).setTargetLanguage(targetCode).build()
                    ), sourceText
                )
                return
            }
            Log.i("VVBBB", "Null")
            return
        }
        AppUtils.showShortToast(this, "Please enter text")
    }

    /**
     * Chooses the path by the offline switch. The online path hides the keyboard and the clicked
     * view, shows progress, and sends a TransModel with the language names and base codes to the
     * view model; UI updates in its callback are posted with runOnUiThread. Without a connection
     * it returns without translating, and blank text shows a toast.
     */
    fun translateFromInput(activity: MainTranslateActivity, view: View) {
        if (offlineSwitch!!.isChecked) {
            translateOfflineInput(binding.editInputText.text.toString())
        } else {
            translator!!.stopSpeaking()
            sourceText = binding.editInputText.text.toString()
            if (sourceText.trim().length > 0) {
                if (AppUtils.isOnline(activity)) {
                    val input: EditText = binding.editInputText
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(input.windowToken, 0)
                    binding.ivProgress.visibility = View.VISIBLE
                    view.visibility = View.INVISIBLE
                    val sourceName = findByOnlineCode(AppUtils.getSettings(activity).getSourceLanguage())?.name
                    val targetName = findByOnlineCode(AppUtils.getSettings(activity).getTargetLanguage())?.name
                    val sourceLanguage = AppUtils.getSettings(activity).getSourceLanguage()
                    val sourceBase = if (sourceLanguage != null) AppUtils.baseLanguageCode(sourceLanguage) else null
                    val targetLanguage = AppUtils.getSettings(activity).getTargetLanguage()
                    val targetBase = if (targetLanguage != null) AppUtils.baseLanguageCode(targetLanguage) else null
                    if (sourceName != null && targetName != null && sourceBase != null && targetBase != null) {
                        getTranslatorViewModel().translate(
                            TransModel(sourceText, "", sourceName, targetName, sourceBase, targetBase, false)
                        ) { item ->
                            runOnUiThread {
                                binding.ivProgress.visibility = View.INVISIBLE
                                binding.cvOutput.visibility = View.VISIBLE
                                if (item != null) {
                                    Log.e("SSSSSSSS", "REUUSUSUS if " + Gson().toJson(item))
                                    // Keeps the saved item so the favorite toggle can update it by
                                    // its timestamp.
                                    currentItem = item
                                    translatedText = item.textOutput
                                    binding.tvTextOutput.text = item.textOutput
                                } else {
                                    Log.e("SSSSSSSS", "REUUSUSUS else " + Gson().toJson(item))
                                }
                            }
                        }
                    }
                }
                return
            }
            AppUtils.showShortToast(activity, "Please enter text")
        }
    }

    /**
     * Ticks once a second from SaleTimer's remaining milliseconds and shows two digits each for
     * hours, minutes and seconds. For example, 3,725,000 ms is 1 h, 2 min and 5 s, formatted
     * "01:02:05" and shown as 0 1, 0 2, 0 5. At zero or below it shows all zeros, marks the sale
     * inactive and ended, hides the banner and stops posting itself.
     */
    fun startSaleCountdown(context: Context, saleBanner: RelativeLayout) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                val remaining = SaleTimer.getRemainingTime(context)
                if (remaining > 0L) {
                    val unit = TimeUnit.MILLISECONDS
                    val hours = unit.toHours(remaining)
                    val minutes = unit.toMinutes(remaining) % 60L
                    val seconds = unit.toSeconds(remaining) % 60L
                    val parts = String.format("%02d:%02d:%02d", hours, minutes, seconds).split(":")
                    val hourText = parts[0]
                    val minuteText = parts[1]
                    val secondText = parts[2]
                    binding.txtHour1.text = hourText.substring(0, 1)
                    binding.txtHour2.text = hourText.substring(1, 2)
                    binding.txtMinitue1.text = minuteText.substring(0, 1)
                    binding.txtMinitue2.text = minuteText.substring(1, 2)
                    binding.txtSecond1.text = secondText.substring(0, 1)
                    binding.txtSecond2.text = secondText.substring(1, 2)
                    handler.postDelayed(this, 1000L)
                } else {
                    binding.txtHour1.text = "0"
                    binding.txtHour2.text = "0"
                    binding.txtMinitue1.text = "0"
                    binding.txtMinitue2.text = "0"
                    binding.txtSecond1.text = "0"
                    binding.txtSecond2.text = "0"
                    PrefsStore.getInstance(context).putBoolean("is_sale_active", false)
                    PrefsStore.getInstance(context).putBoolean("is_sale_end", true)
                    saleBanner.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Creates a new system SpeechRecognizer with its listener and the recognition intent for the
     * base code of the source language. End of speech, errors and partial results reset
     * isRecognizing and hide the sound-wave card, and final results fill the input.
     */
    fun initSpeechRecognizer() {
        val sourceLanguage = AppUtils.getSettings(this).getSourceLanguage()
        val languageCode = if (sourceLanguage != null) AppUtils.baseLanguageCode(sourceLanguage) else null
        AppUtils.getSettings(this).getTargetLanguage()
        val language = languageCode.toString()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        speechRecognizer!!.setRecognitionListener(object : RecognitionListener {
            override fun onBeginningOfSpeech() {
                Log.e("SpeechRecognizer", "==> onBeginningOfSpeech")
            }

            override fun onBufferReceived(bytes: ByteArray) {
                Log.e("SpeechRecognizer", "==> SpeechRecognizer")
            }

            override fun onEndOfSpeech() {
                setRecognizingIndicator(false)
                isRecognizing = false
                Log.e("SpeechRecognizer", "==> onEndOfSpeech")
            }

            override fun onError(error: Int) {
                Log.e("onError", "onError $error")
                isRecognizing = false
                setRecognizingIndicator(false)
                binding.imgMic.visibility = View.GONE
                binding.imgKeyboard.visibility = View.VISIBLE
                binding.imgMicIcon.setImageDrawable(getDrawable(R.drawable.ic_voice_main))
            }

            override fun onPartialResults(bundle: Bundle) {
                Log.e("SpeechRecognizer", "==> onPartialResults$bundle")
                isRecognizing = false
                setRecognizingIndicator(false)
            }

            override fun onReadyForSpeech(bundle: Bundle) {
                Log.e("SpeechRecognizer", "==> onReadyForSpeech$bundle")
            }

            // Uses only the first result, matching MAX_RESULTS 1. The result goes into both the
            // screen's input and adapter row 0, and after 500 ms row 0 is scrolled into view.
            override fun onResults(bundle: Bundle) {
                Log.e("SpeechRecognizer", "==> onResults$bundle")
                isRecognizing = false
                val stringArrayList = bundle.getStringArrayList("results_recognition")
                if (stringArrayList != null && !stringArrayList.isEmpty()) {
                    val result = stringArrayList[0]
                    binding.editInputText.setText(result)
                    setBottomPanelVisible(false)
                    setRecognizingIndicator(false)
                    binding.imgMic.visibility = View.GONE
                    binding.imgKeyboard.visibility = View.VISIBLE
                    binding.imgMicIcon.setImageDrawable(getDrawable(R.drawable.ic_voice_main))
                    resultAdapter!!.updateItemText(0, result)
                    Handler().postDelayed({ resultAdapter!!.showPosition(0) }, 500L)
                    Log.e("SSSSS", "==> $result")
                } else {
                    Log.e("SSSSS", "==> Null Or Empty")
                }
            }

            override fun onRmsChanged(rmsdB: Float) {
                Log.e("SpeechRecognizer", "==> onRmsChanged")
            }

            override fun onEvent(eventType: Int, bundle: Bundle?) {}
        })
        recognizerIntent = Intent("android.speech.action.RECOGNIZE_SPEECH")
        // These extras use the RecognizerIntent keys: the free-form language model, the source
        // language, the calling package and a single result.
        recognizerIntent!!.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
        recognizerIntent!!.putExtra("android.speech.extra.LANGUAGE", language)
        recognizerIntent!!.putExtra("calling_package", packageName)
        recognizerIntent!!.putExtra("android.speech.extra.MAX_RESULTS", 1)
    }

    /**
     * Hides the soft keyboard, then toggles recognition directly when audio permission is held;
     * otherwise PermissionHelper and requestAudioPermission must both succeed first.
     */
    fun requestVoiceInput() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.editInputText.windowToken, 0)
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO")
            != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionHelper(this, "audio") { granted ->
                if (granted) {
                    requestAudioPermission { toggleVoiceRecognition() }
                }
            }
        } else {
            toggleVoiceRecognition()
        }
    }

    /**
     * After the default back handling, finishAffinity finishes the activities below this one in
     * the same task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    /**
     * The order of the setup steps matters: the adapters exist before setupTextInput uses them
     * with !!, the switch is found before updateLanguageUi uses it, and the update check can
     * return before any of this runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.getInstance().currentActivity = this
        registerReceiver(networkReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        setupPopupMenu()
        setupLanguageObserver()
        MyApplication.getInstance().logEvent("home_view", Bundle())
        SlideshowPrefs.getInstance(this).putString("first_time_open", "1")
        AppDataPrefs.putValue(this, "IS_USER", true)
        // Detects the soft keypad from layout changes: when the hidden part below the visible
        // frame is more than 15% of the root height, the keypad counts as open. For example, a
        // root height of 2000 and a visible bottom of 1400 give 600, which is above 300, so the
        // keypad is open.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = Rect()
                binding.root.getWindowVisibleDisplayFrame(rect)
                val height = binding.root.rootView.height
                val keypadHeight = height - rect.bottom
                Log.d(logTag, "keypadHeight = $keypadHeight")
                if (keypadHeight > height * 0.15) {
                    if (!isKeypadVisible) {
                        isKeypadVisible = true
                        onKeypadVisibilityChanged(true)
                    }
                } else {
                    if (isKeypadVisible) {
                        isKeypadVisible = false
                        onKeypadVisibilityChanged(false)
                    }
                }
            }
        })
        selectSavedLanguage()
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = "Speak & Translate"
        AssetLoader.setLanguages(AssetLoader.loadLanguages(this))
        AssetLoader.setOfflineLanguages(AssetLoader.loadOfflineLanguages(this))
        // Shows an update dialog when "popup_update_version_code" is above 34, the version code
        // written in the log line below, and force update takes precedence over the optional
        // dialog. Both branches return early, leaving the translator, the recognizers, the
        // adapters and the switch uninitialized.
        val updateVersionCode = SlideshowPrefs.getInstance(this).getString("popup_update_version_code", "0").toInt()
        val forceUpdate = SlideshowPrefs.getInstance(this).getString("popup_force_update", "0")
        val dontForceUpdate = SlideshowPrefs.getInstance(this).getString("popup_dont_force_update", "0")
        Log.e("UPADATE", "fVersionCode ==> $updateVersionCode")
        Log.e("UPADATE", StringBuilder().append("versionCode ==> ").append(34).toString())
        if (updateVersionCode > 34) {
            if (forceUpdate.equals("1", ignoreCase = true)) {
                val bundle = Bundle()
                bundle.putString("popup force update", "1")
                MyApplication.getInstance().logEvent("popup_force_update", bundle)
                showForceUpdateDialog()
                return
            }
            if (dontForceUpdate.equals("1", ignoreCase = true)) {
                val bundle = Bundle()
                bundle.putString("popup dont force update", "1")
                MyApplication.getInstance().logEvent("popup_force_update", bundle)
                showOptionalUpdateDialog()
                return
            }
        }
        inkBuilder = InkBuilder()
        Handler().postDelayed({ initInkRecognizer() }, 500L)
        translator = TextSpeaker(this)
        translator!!.initTts()
        initSpeechRecognizer()
        historyAdapter = LanguageListAdapter(this)
        binding.recyclerviewTranslate.layoutManager = LinearLayoutManager(this)
        binding.recyclerviewTranslate.setHasFixedSize(false)
        resultAdapter = LanguageListAdapter3(this)
        nativeAdHelper = NativeAdHelper(this)
        binding.recyclerviewTranslate.adapter = resultAdapter
        setupOfflineSwitch()
        updateLanguageUi()
        applyLocalizedTitles()
        setupTextInput()
        setupClickListeners()
        // Starts the delayed clipboard check that decides whether the paste button shows.
        schedulePasteFromClipboard()
    }

    /**
     * Releases the ink client, then stops, cancels and destroys the speech recognizer.
     */
    override fun onDestroy() {
        super.onDestroy()
        inkRecognizer?.close()
        val recognizer = speechRecognizer
        if (recognizer != null) {
            recognizer.stopListening()
            speechRecognizer!!.cancel()
            speechRecognizer!!.destroy()
        }
    }

    override fun onPause() {
        super.onPause()
        // The try also covers a null translator, which happens when onCreate returned early for an
        // update dialog.
        try {
            translator!!.stopSpeaking()
        } catch (e: Exception) {
        }
    }

    /**
     * Runs on each return to the screen: refreshes the localized labels, the sale state and the
     * banner, and syncs the switches from MyApplication. For users without a purchase the offline
     * switch is turned off; for buyers the native ad area is hidden.
     */
    override fun onResume() {
        super.onResume()
        onResumeBase()
        AppSession.getInstance().startSession()
        applyLocalizedStrings()
        refreshSaleBanner()
        loadBannerAd()
        MyApplication.getInstance().registerActivity(this)
        if (MyApplication.getInstance().keyboardActive) {
            binding.switchKeybord.isChecked = MyApplication.getInstance().keyboardActive
        } else {
            binding.switchKeybord.isChecked = MyApplication.getInstance().keyboardActive
        }
        if (!PremiumManager.getInstance().isPurchased()) {
            // Null when an update dialog ended onCreate before the switch was set up.
            offlineSwitch?.isChecked = false
        } else {
            binding.flAdNative.visibility = View.GONE
            binding.includeShimmer.shimmerLayout.visibility = View.GONE
        }
        if (!MyApplication.getInstance().isKeyboardSwitchOn()) {
            keyboardSwitch?.isChecked = false
        } else {
            keyboardSwitch?.isChecked = true
        }
        if (!MyApplication.getInstance().isVoiceSwitchOn()) {
            voiceSwitch?.isChecked = false
        } else {
            voiceSwitch?.isChecked = true
        }
        onOfflineStateChanged(MyApplication.getInstance().showHistoryBadge)
    }

    override fun onStart() {
        super.onStart()
        AppSession.getInstance().startSession()
    }

    /**
     * Writes the text delivered by BaseSpeechActivity into the adapter row at pendingPosition.
     */
    override fun onTextRecognized(result: String) {
        Log.e("SSSSS", "==> $result")
        resultAdapter!!.updateItemText(pendingPosition, result)
    }

    companion object {
        private fun onModelDownloaded(unused: Void?) {
            Log.i("TAG", "Model downloaded")
        }

        private fun onModelDownloadError(e: Exception) {
            Log.e("TAG", "Error while downloading a model: $e")
        }

        private fun onDownloadCancelled(dialog: AlertDialog, view: View?) {
            MyApplication.getInstance().logEvent("popup_language_btn_download_cancel", Bundle())
            dialog.dismiss()
        }

        /**
         * Called from languageLauncher; on RESULT_OK it refreshes the labels and flags of the
         * given activity.
         */
        @JvmStatic
        fun handleActivityResult(activity: MainTranslateActivity, result: ActivityResult) {
            Log.e("SPLEAKVOICE", "==>" + result.resultCode)
            if (result.resultCode == Activity.RESULT_OK) {
                result.data
                activity.updateLanguageUi()
            }
        }

        /**
         * Never fills the input. It shows the paste button when the clipboard holds non-empty text
         * and the input is blank or whitespace, and hides it otherwise; with no primary clip the
         * button is left unchanged.
         */
        @JvmStatic
        fun pasteClipboardText(
            clipboardManager: ClipboardManager?,
            mainTranslateActivity: MainTranslateActivity?
        ) {
            requireNotNull(clipboardManager) { "clipboardManager cannot be null" }
            requireNotNull(mainTranslateActivity) { "activity cannot be null" }
            if (clipboardManager.hasPrimaryClip()) {
                Log.d(mainTranslateActivity.logTag, "pasteFromClipboard: 1")
                val primaryClip = clipboardManager.primaryClip
                if (primaryClip != null && primaryClip.description != null
                    && primaryClip.description.hasMimeType("text/plain")
                ) {
                    Log.d(mainTranslateActivity.logTag, "pasteFromClipboard: 2")
                }
                val text = (if (primaryClip != null && primaryClip.getItemAt(0) != null)
                    primaryClip.getItemAt(0).coerceToText(mainTranslateActivity) else null).toString()
                mainTranslateActivity.clipboardText = text
                Log.d(mainTranslateActivity.logTag, "pasteFromClipboard: 4  $text")
                if (!TextUtils.isEmpty(mainTranslateActivity.clipboardText)) {
                    val input: EditText? = mainTranslateActivity.binding.editInputText
                    if (input != null) {
                        if (TextUtils.isEmpty(input.text.toString().trim { it <= ' ' })) {
                            val pasteButton: View? = mainTranslateActivity.binding.lltPaste
                            pasteButton?.visibility = View.VISIBLE
                        } else {
                            val pasteButton: View? = mainTranslateActivity.binding.lltPaste
                            pasteButton?.visibility = View.GONE
                        }
                    }
                } else {
                    val pasteButton: View? = mainTranslateActivity.binding.lltPaste
                    pasteButton?.visibility = View.GONE
                }
            }
        }

        // Restarts the one-second delay before recognizing the drawn ink.
        private fun restartRecognitionTimer(handler: Handler, runnable: Runnable) {
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 1000L)
        }

        /**
         * Called while a stroke is being drawn, so the pending recognition does not run in the
         * middle of a stroke.
         */
        private fun cancelRecognitionTimer(handler: Handler, runnable: Runnable) {
            handler.removeCallbacks(runnable)
        }
    }
}
