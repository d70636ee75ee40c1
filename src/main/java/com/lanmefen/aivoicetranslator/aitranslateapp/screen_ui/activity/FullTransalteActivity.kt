/*
 * Screen where the user types or handwrites text in a source language, sends it for translation
 * into a target language and then opens a result screen with the saved entity passed as JSON. For
 * handwriting, touch events on a DrawingView are fed into an InkBuilder; after a one-second pause
 * the ML Kit digital ink recognizer runs, and its top candidate is spliced into the EditText at
 * the cursor before a fresh pad is added. Both language choices live in the shared settings from
 * AppUtils.getSettings. A swap or a successful return from the selection screen refreshes the
 * labels and flags and rebuilds the recognizer for the new source language. Online translation
 * goes through the view model's fetchTranslation; in offline mode an ML Kit Translator runs and
 * its output is saved through the view model's translate. Native and interstitial ads appear only
 * when their SlideshowPrefs string flags equal "1".
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import adcallback.AdListener2
import admodel.NativeAd as NativeAdWrapper
import ads.AdManager
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.google.mlkit.common.MlKitException
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.google.mlkit.vision.digitalink.DigitalInkRecognition
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModelIdentifier
import com.google.mlkit.vision.digitalink.DigitalInkRecognizer
import com.google.mlkit.vision.digitalink.DigitalInkRecognizerOptions
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.creation.HistoryAct
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngOfflineModel
import com.lanmefen.aivoicetranslator.aitranslateapp.model.TransModel
import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel
import com.lanmefen.aivoicetranslator.aitranslateapp.utils.drawing.DrawingView
import com.lanmefen.aivoicetranslator.aitranslateapp.utils.drawing.StrokeManager
import app.common.AppUtils
import app.common.AssetLoader
import app.common.SlideshowPrefs
import dagger.hilt.android.AndroidEntryPoint
import app.data.TranslationEntity
import app.ui.binding.ActivityFullTranslateBinding
import ink.InkBuilder
import app.adapter.LanguagePrefs
import java.util.concurrent.Executors

@AndroidEntryPoint
class FullTransalteActivity : FullTranslateActivityBase<ActivityFullTranslateBinding>() {
    private var state = 0
    /**
     * The view model is created on the first getViewModel call and is scoped to this activity.
     */
    private val viewModelProvider: Lazy<TranslatoreViewModel> =
        lazy { ViewModelProvider(this).get(TranslatoreViewModel::class.java) }
    /**
     * Collects the touch events of the strokes drawn since the last reset. A new builder replaces
     * it when the pad is shown, after each recognition, on enter and in initDrawingPad, so each
     * recognition sees only the newest strokes.
     */
    var inkRecorder: InkBuilder? = null
    /**
     * Stays uninitialized when setupInkRecognizer finds no usable model, so every use and the
     * close in onDestroy first check isInitialized.
     */
    private lateinit var recognizer: DigitalInkRecognizer
    /**
     * One stroke manager is shared by every DrawingView that initDrawingPad creates, and it is
     * reset when enter is pressed.
     */
    private var strokeManager: StrokeManager = StrokeManager()
    /**
     * Always the most recently created pad, which is the last child of llDrawingPad.
     */
    var drawingPad: DrawingView? = null
    var inputText: String? = null
    /**
     * Set in onCreate; onResume dereferences it with !!, which depends on onCreate having run
     * first.
     */
    var hostActivity: Activity? = null
    private val drawingTag: String = "DrawingPad"
    /**
     * Both language rows launch this. On RESULT_OK the labels are re-read and the recognizer is
     * rebuilt, because the source language may have changed; any other result code leaves the
     * screen as it was.
     */
    val languageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                updateLanguageLabels()
                setupInkRecognizer()
            }
        }

    /**
     * Order matters: the recognizer is only scheduled here, and updateLanguageLabels runs
     * synchronously first, so a stored language code with no match is already reset to "en-GB"
     * when the delayed setupInkRecognizer reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostActivity = this
        MyApplication.getInstance().logEvent("text_translate_view", Bundle())
        setupInkDelayed()
        updateLanguageLabels()
        setupSearchEditor()
        setupListeners()
        loadNativeAd(this)
    }

    /**
     * Requests a native ad again each time the screen comes back to the foreground, for example on
     * returning from the result screen.
     */
    override fun onResume() {
        super.onResume()
        loadNativeAd(hostActivity!!)
        setLightSystemBars()
    }

    /**
     * Focuses the editor on every start. The keyboard request is posted 100 ms later instead of
     * being made at once, and SHOW_IMPLICIT only hints that the keyboard should appear, so the
     * system may decline it.
     */
    override fun onStart() {
        super.onStart()
        Log.e("dispatchKeyEvent", "== > onStart ")
        binding.editInputText.requestFocus()
        binding.editInputText.postDelayed({
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(binding.editInputText, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
    }

    override fun onDestroy() {
        // Closes the recognizer only if one was ever built.
        if (::recognizer.isInitialized) recognizer.close()
        super.onDestroy()
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityFullTranslateBinding {
        return ActivityFullTranslateBinding.inflate(inflater)
    }

    /**
     * A fresh ink builder is ready at once, while the recognizer is built 500 ms later on the
     * looper of the thread that calls this, which is the main thread when called from onCreate.
     */
    private fun setupInkDelayed() {
        inkRecorder = InkBuilder()
        Handler().postDelayed({
            setupInkRecognizer()
        }, 500)
    }


    /**
     * Holds the top candidate text of the last recognition; the text watcher clears it on every
     * edit.
     */
    var recognizedText = ""
    /**
     * Appends a new DrawingView to llDrawingPad and tags it "drawingView" plus its index. For
     * example, with two children already present the new pad is tagged "drawingView2", which is
     * the tag onUndoClick builds to find the last pad. Each pad is the full screen width and
     * _150sdp tall, so pads line up side by side in the horizontal scroll view. Every call rebinds
     * all the panel buttons and creates its own handler and recognition runnable, so the post and
     * cancel callbacks of this pad act only on this pad's pending recognition.
     */
    fun initDrawingPad() {
        Log.e("TAG", "initDrawingPad: call")
        drawingPad = DrawingView(this)
        drawingPad!!.tag = "drawingView" + binding.llDrawingPad.childCount
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        val params = LinearLayout.LayoutParams(
            metrics.widthPixels,
            resources.getDimension(R.dimen._150sdp).toInt()
        )
        binding.llDrawingPad.addView(drawingPad, params)
        binding.llDrawingPad.invalidate()
        val ivDrawingEnter = findViewById<ImageView>(R.id.ivDrawingEnter)
        // Enter stays disabled until a recognition, an undo or a backspace leaves text in the
        // editor.
        ivDrawingEnter.isEnabled = false
        val ivDrawingUndo = findViewById<ImageView>(R.id.ivDrawingUndo)
        val ivDrawingBack = findViewById<ImageView>(R.id.ivDrawingBack)
        val ivDrawingSpace = findViewById<ImageView>(R.id.ivDrawingSpace)
        val ivKeyboard = findViewById<ImageView>(R.id.ivKeyboard)
        val cardCloseDrawingPad = findViewById<CardView>(R.id.cardCloseDrawingPad)
        // A new builder means recognition on this pad covers only strokes drawn on it.
        inkRecorder = InkBuilder()
        val handler = Handler()
        drawingPad!!.setStrokeManager(strokeManager)
        // The listener returns false, so the DrawingView's own touch handling still draws the
        // stroke after the event is recorded.
        drawingPad!!.setOnTouchListener { v, event -> onDrawTouch(v, event) }
        // The keyboard icon inside the panel clears the pad, swaps the toolbar icons back and
        // hides the panel.
        ivKeyboard.setOnClickListener { v -> onClearClick(v) }


        // Fires 1 s after the last finished stroke. Only the success path is handled, and only
        // candidates[0] is used.
        val recognitionRunnable: Runnable = object : Runnable {
            override fun run() {
                // No recognizer when the source language has no ink model.
                if (!::recognizer.isInitialized) return
                // Recognizes every stroke recorded in inkRecorder since it was last replaced.
                recognizer.recognize(inkRecorder!!.build())
                    .addOnSuccessListener { recognitionResult ->
                        Log.e(
                            drawingTag,
                            "onSuccess: recognitionResult = " + recognitionResult.candidates[0].text
                        )
                        recognizedText = ""
                        recognizedText = recognitionResult.candidates[0].text.toString()
                        currentText += recognizedText

                        // Get current EditText text
                        val currentText = binding.editInputText.text.toString()

                        // Get cursor position in EditText
                        val cursorPosition = binding.editInputText.selectionStart

                        // Split text into two parts at the cursor position
                        val firstPart = currentText.substring(0, cursorPosition)
                        // Worked example: text "helo world" with the cursor at 3 gives firstPart
                        // "hel" and secondPart "o world"; recognizing "l" produces "hello world",
                        // and the cursor is set to 11 - 7 = 4, just after the inserted letter.
                        val secondPart = currentText.substring(cursorPosition)

                        // Insert new text at the cursor position
                        this@FullTransalteActivity.currentText = firstPart + recognizedText + secondPart

                        // Update EditText text
                        binding.editInputText.setText(this@FullTransalteActivity.currentText)

                        // Set cursor position after inserted text
                        if (secondPart.isEmpty()) {
                            // Cursor moves to end of the text
                            binding.editInputText.setSelection(binding.editInputText.text!!.length)
                        } else {
                            // Cursor stays at the end of the inserted text
                            binding.editInputText.setSelection(binding.editInputText.text.toString().length - secondPart.length)
                        }

                        // The setText above has already run the text watcher, which set
                        // currentText to the full editor text and cleared recognizedText. The used
                        // strokes stay visible on the old pad while writing continues on a new pad
                        // appended and scrolled into view.
                        inkRecorder = InkBuilder()
                        initDrawingPad()
                        // Enter is enabled only when the spliced text is not empty.
                        ivDrawingEnter.setEnabled(!this@FullTransalteActivity.currentText.isEmpty())
                    }
            }
        }
        // Each finished path reschedules recognition 1000 ms later and replaces any pending run,
        // while drawing a new path cancels it. A character made of several strokes is therefore
        // recognized in one pass once the user pauses for a second.
        drawingPad!!.setOnPathDrawnRunnable(Runnable { postRecognitionDelayed(handler, recognitionRunnable) })
        drawingPad!!.setOnPathDrawingRunnable(Runnable { cancelRecognitionPost(handler, recognitionRunnable) })
        ivDrawingEnter.setOnClickListener { v -> onDrawingEnterClick(v) }

        // Holding the back key deletes repeatedly, the touch listener stops that on ACTION_UP, and
        // a plain click deletes one character.
        ivDrawingBack.setOnLongClickListener { v -> onDrawingLongClick(ivDrawingEnter, v) }
        ivDrawingBack.setOnTouchListener { v, event -> onDrawingTouch(v, event) }
        ivDrawingBack.setOnClickListener { v -> onDrawingBackClick(ivDrawingEnter, v) }
        cardCloseDrawingPad.setOnClickListener { v -> onCloseDrawingClick(v) }
        ivDrawingSpace.setOnClickListener { v -> insertSpace(v) }
        ivDrawingUndo.setOnClickListener { v -> onUndoClick(ivDrawingEnter, v) }

        // Posted so the scroll runs after the new pad is laid out and its right edge is known.
        binding.llDrawingPad.post { scrollToEnd() }
    }

    /**
     * Every touch event on the pad goes into the current ink builder.
     */
    private fun onDrawTouch(view: View, event: MotionEvent): Boolean {
        inkRecorder!!.addTouchEvent(event)
        return false
    }

    private fun onClearClick(view: View) {
        clearDrawingPad()
    }

    /**
     * Any exception from clearing the pad is swallowed, so the icons are still swapped and the
     * panel is still hidden. This runs on every touch of the editor as well.
     */
    private fun clearDrawingPad() {
        try {
            drawingPad?.clear()
        } catch (e: Exception) {

        }
        binding.imgKeyboard.visibility = View.GONE
        binding.imgDrawingPad.visibility = View.VISIBLE
        setDrawingPadVisible(false)
    }


    /**
     * Finds the last pad by its tag; for example, with 3 children it looks up "drawingView2". When
     * undo() reports true and there is more than one pad, the view scrolls to the previous pad,
     * the last pad is removed and enter is enabled. With a single pad the whole editor text is
     * cleared and enter is disabled.
     */
    private fun onUndoClick(ivDrawingEnter: ImageView, view: View) {
        val count = binding.llDrawingPad.childCount
        val tag = "drawingView" + (binding.llDrawingPad.childCount - 1)
        val drawingView =
            binding.llDrawingPad.getChildAt(binding.llDrawingPad.childCount - 1).findViewWithTag<DrawingView>(
                tag
            )
        if (drawingView.undo()) {
            if (count > 1) {
                val scrollToView = binding.llDrawingPad.getChildAt(count - 2)
                binding.horizontalScrollView.smoothScrollTo(scrollToView.getRight(), 0)
                binding.llDrawingPad.removeViewAt(count - 1)
                ivDrawingEnter.setEnabled(true)
            } else {
                binding.editInputText.setText("")

                ivDrawingEnter.setEnabled(false) // disable enter button
            }
        }
    }

    /**
     * Does nothing when no pad exists; otherwise scrolls so the right edge of the last pad is in
     * view.
     */
    private fun scrollToEnd() {
        val count = binding.llDrawingPad.childCount
        if (count - 1 >= 0) {
            val scrollToView = binding.llDrawingPad.getChildAt(count - 1)
            binding.horizontalScrollView.smoothScrollTo(scrollToView.getRight(), 0)
        }
    }

    /**
     * Removing first keeps at most one recognition pending, so the 1 s wait restarts after every
     * stroke.
     */
    private fun postRecognitionDelayed(handler: Handler, recognitionRunnable: Runnable) {
        handler.removeCallbacks(recognitionRunnable)
        handler.postDelayed(recognitionRunnable, 1000)
    }

    private fun cancelRecognitionPost(handler: Handler, recognitionRunnable: Runnable) {
        handler.removeCallbacks(recognitionRunnable)
    }

    /**
     * Maps the stored source language to a tag through AppUtils.toLanguageCode and builds a
     * recognizer for it. The model is downloaded with default conditions, and the recognizer is
     * created before that download finishes; the outcome of the download is only logged.
     */
    fun setupInkRecognizer() {
        Log.e("TAG", "setupDigitalInkRecognizer: call")
        val mlModel = AppUtils.getSettings(this).getSourceLanguage()
        val modelIdentifier = mlModel?.let { AppUtils.toLanguageCode(it) }
        val model: DigitalInkRecognitionModelIdentifier?
        try {
            // A tag ML Kit rejects, or one it has no model for, leaves the screen without a
            // handwriting recognizer. Nothing falls back to another recognizer.
            model = DigitalInkRecognitionModelIdentifier.fromLanguageTag(modelIdentifier!!)
        } catch (e: MlKitException) {
            Log.e("TAG", "No ink model for $modelIdentifier: " + e.message)
            return
        }
        // fromLanguageTag returns null when ML Kit has no handwriting model for the tag.
        if (model == null) {
            return
        }

        val remoteModel = DigitalInkRecognitionModel.builder(model).build()
        val options = DigitalInkRecognizerOptions.builder(remoteModel).build()
        // The previous recognizer is closed before the field is replaced, so a language change
        // does not leave the old client open.
        if (::recognizer.isInitialized) recognizer.close()
        recognizer = DigitalInkRecognition.getClient(options)
        val remoteModelManager = RemoteModelManager.getInstance()
        remoteModelManager.download(remoteModel, DownloadConditions.Builder().build())
            .addOnSuccessListener { v: Void? ->
                logModelDownloaded(
                    v
                )
            }
            .addOnFailureListener { e: Exception? ->
                logModelDownloadError(
                    e
                )
            }
        remoteModelManager.isModelDownloaded(remoteModel)
    }

    private fun logModelDownloaded(v: Void?) {
        Log.i("TAG", "Model downloaded")
    }

    private fun logModelDownloadError(e: Exception?) {
        Log.e("TAG", "Error while downloading a model: $e")
    }


    /**
     * Translation is scheduled 500 ms later, while the strokes, the ink builder and the panel are
     * reset at once.
     */
    private fun onDrawingEnterClick(view: View) {
        Handler().postDelayed(TranslateEnterRunnable(), 500)

        strokeManager.reset()

        drawingPad!!.clear()

        inkRecorder = InkBuilder()
        setDrawingPadVisible(false)
    }
    /**
     * Showing the panel clears the current pad and starts a new ink builder, and it animates only
     * when the panel was not already visible, so repeated calls do not replay the slide. Hiding
     * happens at once, with no animation.
     */
    fun setDrawingPadVisible(visible: Boolean) {
        if (visible) {
            try {
                drawingPad?.clear()
            } catch (e: Exception) {

            }
            inkRecorder = InkBuilder()
            if (binding.linDrawing.visibility != View.VISIBLE) {
                animatePadIn()
            }
            binding.linDrawing.visibility = View.VISIBLE
        } else {
            binding.linDrawing.visibility = View.GONE
        }
    }
    /**
     * State for the repeating backspace. The handler belongs to the looper of the thread that
     * creates the activity, and recognitionRunnable here holds the repeat task, not a recognition.
     */
    private var isDrawing = false
    private val handler = Handler()
    private var recognitionRunnable: Runnable? = null

    /**
     * Resets the panel to a single fresh pad, then starts repeating deletion. Returning true stops
     * the click listener from also firing for the same press.
     */
    private fun onDrawingLongClick(ivDrawingEnter: ImageView, view: View): Boolean {
        binding.llDrawingPad.removeAllViews()
        initDrawingPad()
        startDrawingPolling(ivDrawingEnter)
        return true
    }

    // Repeats backspace every 100 ms while the back key is held down
    private fun startDrawingPolling(ivDrawingEnter: ImageView) {
        // The flag is checked on every tick, so the loop ends even if a tick is already queued.
        // For example, holding the key for 1 s after the long click deletes about ten characters.
        isDrawing = true
        val runnable = object : Runnable {
            override fun run() {
                if (isDrawing) {
                    backspace(ivDrawingEnter)
                    handler.postDelayed(this, 100)
                }
            }
        }
        recognitionRunnable = runnable
        handler.postDelayed(runnable, 100)
    }

    /**
     * Clearing the flag and removing the pending tick together stop the loop.
     */
    private fun stopDrawingPolling() {
        isDrawing = false
        recognitionRunnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * Only ACTION_UP stops the repeat; returning false lets the view still detect clicks and long
     * clicks.
     */
    private fun onDrawingTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            stopDrawingPolling()
        }
        return false
    }

    /**
     * Discards all pads, starts again with one fresh pad, then deletes one character before the
     * cursor.
     */
    private fun onDrawingBackClick(ivDrawingEnter: ImageView, view: View) {
        binding.llDrawingPad.removeAllViews()
        initDrawingPad()
        backspace(ivDrawingEnter)
    }

    /**
     * Slides the panel down; it is hidden when the animation ends.
     */
    private fun onCloseDrawingClick(view: View) {
        animatePadOut()
    }

    /**
     * Mirror of the editor text, kept in sync by the text watcher and by the splice code.
     */
    private var currentText = ""
    /**
     * Same cursor splice as recognition, but with a single space. For example, "abcd" with the
     * cursor at 2 becomes "ab cd", and the cursor goes to 5 - 2 = 3, just after the space.
     */
    private fun insertSpace(view: View) {
        drawingPad!!.clear()

        // Get current EditText text
        val currentText = binding.editInputText.text.toString()

        // Get cursor position in EditText
        val cursorPosition = binding.editInputText.selectionStart

        // Split text into two parts at the cursor position
        val firstPart = currentText.substring(0, cursorPosition)
        val secondPart = currentText.substring(cursorPosition)

        // Insert space at the cursor position
        this.currentText = firstPart + " " + secondPart

        // Update EditText text
        binding.editInputText.setText(this.currentText)

        // Set cursor position after inserted space
        if (secondPart.isEmpty()) {
            binding.editInputText.setSelection(binding.editInputText.text!!.length)
        } else {
            binding.editInputText.setSelection(binding.editInputText.text.toString().length - secondPart.length)
        }
    }

    /**
     * The keyboard's Next action is used as the translate trigger; returning true consumes it, so
     * focus does not move to another field.
     */
    private fun setupSearchEditor() {
        binding.editInputText.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.editInputText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.editInputText.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                translateInput()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Swaps the online codes and the offline codes as two separate pairs; both must be swapped so
     * the online and offline translation paths agree on direction. Settings are re-read on each
     * call, so every value is read before it is overwritten.
     */
    fun swapLanguages() {
        val temp = AppUtils.getSettings(this).getSourceLanguage()
        AppUtils.getSettings(this).setSourceLanguage(AppUtils.getSettings(this).getTargetLanguage())
        AppUtils.getSettings(this).setTargetLanguage(temp)
        val tempCode = AppUtils.getSettings(this).getSourceOfflineCode()
        AppUtils.getSettings(this).setSourceOfflineCode(AppUtils.getSettings(this).getTargetOfflineCode())
        AppUtils.getSettings(this).setTargetOfflineCode(tempCode)
    }

    /**
     * If the stored source or target code is null or matches no offline language by online code,
     * it is reset to "en-GB". The matching locale is set to "en_US" on every call, whether or not
     * a reset happened. The country name has its spaces turned into underscores before the flag
     * lookup, so "United States" is looked up as "United_States"; when no flag resource is found,
     * the image stays cleared.
     */
    fun updateLanguageLabels() {
        var name = AppUtils.getSettings(this)?.getSourceLanguage()?.let {
            findLanguageByOnlineCode(
                it
            )
        }?.getName()
        val settings = AppUtils.getSettings(this)
        if (name == null) settings.setSourceLanguage("en-GB")
        settings.setSourceLocale("en_US")
        binding.txtLngInput.text =
            AppUtils.getSettings(this)?.getSourceLanguage()?.let { findLanguageByOnlineCode(it) }?.getName()
        AppUtils.clearImage(binding.ivFlagInput)
        var countryCode =
            findLanguageByOnlineCode(AppUtils.getSettings(this).getSourceLanguage())?.getCountry()
                ?.replace(" ", "_")
        var resId = AppUtils.getFlagResId(this, countryCode)
        if (resId != null) {
            binding.ivFlagInput.setImageResource(resId)
        }
        name =
            AppUtils.getSettings(this)?.getTargetLanguage()?.let {
                findLanguageByOnlineCode(
                    it
                )
            }?.getName()
        if (name == null) settings.setTargetLanguage("en-GB")
        settings.setTargetLocale("en_US")
        binding.txtLngOutput.text =
            AppUtils.getSettings(this)?.getTargetLanguage()?.let { findLanguageByOnlineCode(it) }?.getName()
        AppUtils.clearImage(binding.ivFlagOutput)
        countryCode =
            findLanguageByOnlineCode(AppUtils.getSettings(this)?.getTargetLanguage())?.getCountry()
                ?.replace(" ", "_")
        resId = AppUtils.getFlagResId(this, countryCode)
        if (resId != null) {
            binding.ivFlagOutput.setImageResource(resId)
        }
    }

    /**
     * Linear scan by offline code; it returns the first match or null when no entry's code equals
     * the argument.
     */
    private fun findLanguageByCode(code: String?): LngOfflineModel? {
        val offlineLanguages: List<LngOfflineModel> =
            AssetLoader.getOfflineLanguages()
        for (language in offlineLanguages) {
            if (language.getCode() == code) {
                return language
            }
        }
        return null
    }

    /**
     * Same scan, but compares each entry's online code.
     */
    private fun findLanguageByOnlineCode(onlineCode: String?): LngOfflineModel? {
        val offlineLanguages: List<LngOfflineModel> =
            AssetLoader.getOfflineLanguages()
        for (language in offlineLanguages) {
            if (language.getOnline_code() == onlineCode) {
                return language
            }
        }
        return null
    }

    private fun setupListeners() {
        Log.e("dispatchKeyEvent", "== > oncrea")

        // Hides the keyboard before adding a pad and showing the panel, so the two do not overlap.
        binding.imgDrawingPad.setOnClickListener {
            binding.imgKeyboard.visibility = View.VISIBLE
            binding.imgDrawingPad.visibility = View.GONE
            val imm = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(
                binding.editInputText.windowToken,
                0
            )
            initDrawingPad()
            setDrawingPadVisible(true)
        }

        // Hides the panel and forces the keyboard open with a toggle.
        binding.imgKeyboard.setOnClickListener {
            binding.imgKeyboard.visibility = View.GONE
            binding.imgDrawingPad.visibility = View.VISIBLE
            setDrawingPadVisible(false)
            val imm: InputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        // Goes through the overridden onBackPressed, so an interstitial may show before the screen
        // closes.
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // Back events dispatched to this callback log an event and finish the screen; both
        // keyboard branches finish the same way.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.e("dispatchKeyEvent", "== > oncrea")

                    val imm =
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!
                    if (currentFocus != null && imm.isAcceptingText()) {
                        Log.e("dispatchKeyEvent", "== > 5")

                        finish()
                    } else {
                        Log.e("dispatchKeyEvent", "== > 6")
                        finish()
                    }
                    MyApplication.getInstance()
                        .logEvent("text_translate_back", Bundle())
                }
            })

        binding.imgHistory.setOnClickListener {
            MyApplication.getInstance()
                .logEvent("text_history", Bundle())
            startActivity(Intent(this@FullTransalteActivity, HistoryAct::class.java))
        }
        // The event is logged on every tap, but the launch is guarded so taps less than 2000 ms
        // apart are ignored. Because time starts at 0, the first tap always passes; for example, a
        // tap 1500 ms later is dropped and one 2500 ms later goes through.
        binding.lltInputLang.setOnClickListener(object : View.OnClickListener {
            var time=0L
            override fun onClick(view: View) {
                MyApplication.getInstance()
                    .logEvent("text_translate_language", Bundle())
                val now = System.currentTimeMillis()
                if (now - time> 2000) {
                    time = now
                } else {
                    return
                }
                // false marks the selection as being for the source side before the selection
                // screen starts.
                LanguagePrefs.setSelectingTarget(false)

                setDrawingPadVisible(false)

                languageLauncher.launch(Intent(this@FullTransalteActivity, TranslatoreLangugeSelectionActivity::class.java))

            }
        }
        )
        binding.lltOutputLang.setOnClickListener(object : View.OnClickListener {
            var time=0L
            override fun onClick(view: View) {
                MyApplication.getInstance()
                    .logEvent("text_translate_language", Bundle())
                val now = System.currentTimeMillis()
                if (now - time> 2000) {
                    time = now
                } else {
                    return
                }
                // true marks the selection as being for the target side.
                LanguagePrefs.setSelectingTarget(true)

                setDrawingPadVisible(false)
                languageLauncher.launch(Intent(this@FullTransalteActivity, TranslatoreLangugeSelectionActivity::class.java))

            }
        }
        )
        // Rotates the icon 180 degrees over 200 ms, then swaps the settings, refreshes the labels
        // and flags, and rebuilds the recognizer for the new source language.
        binding.imgSwipe.setOnClickListener(View.OnClickListener {
            binding.imgSwipe.animate().rotationBy(180f).setDuration(200).setInterpolator(
                LinearInterpolator()
            ).start()
            swapLanguages()
            updateLanguageLabels()
            setupInkRecognizer()
        })








        // Touching the editor hides the drawing panel; returning false leaves normal cursor
        // placement and keyboard handling in place.
        binding.editInputText.setOnTouchListener { v: View?, event: MotionEvent? ->
            Log.e("TAG", "onTouch: call")
            clearDrawingPad()
            false
        }

        binding.editInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                startNum: Int,
                endNum: Int,
                afterNum: Int
            ) {
            }

            // Runs for programmatic setText calls too, so after each splice currentText holds the
            // full text and recognizedText is cleared.
            override fun afterTextChanged(charSequence: Editable) {
                val str = charSequence.toString()
                val length = str.length
                Log.d("StringLength", "" + length)
                currentText = charSequence.toString()
                recognizedText = ""
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                startNum: Int,
                endNum: Int,
                afterNum: Int
            ) {
                // The clear button is visible only while the editor holds text.
                if (binding.editInputText.text.toString().isEmpty()) {
                    binding.imgClearText.visibility = View.GONE
                } else {
                    binding.imgClearText.visibility = View.VISIBLE
                }
            }
        })

        binding.imgClearText.setOnClickListener { view ->
            binding.editInputText.setText("")
        }
    }

    /**
     * Starts the panel one panel-height below its resting place and slides it up to 0 over 300 ms.
     */
    private fun animatePadIn() {

        binding.linDrawing.visibility = View.INVISIBLE
        binding.linDrawing.translationY = binding.linDrawing.height.toFloat()

        val animator = ObjectAnimator.ofFloat(
            binding.linDrawing,
            "translationY",
            binding.linDrawing.height.toFloat(),
            0f
        )
        animator.duration = 300

        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        binding.linDrawing.visibility = View.VISIBLE
        animatorSet.start()
    }

    /**
     * The listener is attached after start(), but it still gets onAnimationEnd because the
     * animation advances on later frames; the end hides the panel.
     */
    private fun animatePadOut() {

        val animator = ObjectAnimator.ofFloat(
            binding.linDrawing,
            "translationY",
            0f,
            binding.linDrawing.height.toFloat()
        )
        animator.duration = 300

        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.start()

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                setDrawingPadVisible(false)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Deletes the character before the cursor and does nothing when the cursor is at 0. For
     * example, "abcde" with the cursor at 3 becomes "abde", and the cursor moves to 4 - 2 = 2.
     * Enter is then enabled only if text remains.
     */
    private fun backspace(ivDrawingEnter: ImageView) {
        val fullText = binding.editInputText.text.toString()

        // Get cursor position in EditText
        val cursorPosition = binding.editInputText.selectionStart

        // Split text into two parts at the cursor position
        val firstPart = fullText.substring(0, cursorPosition)
        val secondPart = fullText.substring(cursorPosition)

        // If cursor is not at the beginning
        if (cursorPosition > 0) {
            if (secondPart.isEmpty()) {
                // If cursor is at the end, remove the last character
                val newText = fullText.substring(0, fullText.length - 1)
                binding.editInputText.setText(newText)
                binding.editInputText.setSelection(newText.length)
            } else {
                // If cursor is in the middle, remove the character before the cursor
                val newText = firstPart.substring(0, firstPart.length - 1) + secondPart
                binding.editInputText.setText(newText)
                binding.editInputText.setSelection(newText.length - secondPart.length)
            }
        }

        ivDrawingEnter.isEnabled = binding.editInputText.text.toString().isNotEmpty()
    }

    override fun onBackPressed() {
        onBackAdOrFinish()
    }

    /**
     * An interstitial is shown only when the "inter_all_new" flag is "1" and the application holds
     * a loaded ad. In that case the screen closes in onNextAction; otherwise it closes at once.
     */
    private fun onBackAdOrFinish() {

        if (SlideshowPrefs.getInstance(this).getString("inter_all_new", "0") == "1" &&
            MyApplication.getInstance().interstitialAd != null) {

            AdManager.getInstance().showInterstitialAd(this, MyApplication.getInstance().interstitialAd,
                object : AdListener2() {
                    override fun onNextAction() {
                        super.onNextAction()
                        closeScreen()
                    }
                })
        } else {
            Log.e("TAG", "showIntersialAd: not call in mainTranslate Activity")
            closeScreen() // if an ad is shown, the screen closes inside its callback instead
        }
    }

    private fun closeScreen() {
        finish()
    }

    /**
     * Shows the spinner and strips "%" from the text to send. Offline mode is checked before any
     * emptiness check, because translateAndSave does its own. The online path needs non-blank
     * text, a network and a name and code for both languages; with no network, or a missing name
     * or code, the spinner is hidden and nothing else happens.
     */
    fun translateInput() {
        binding.ivProgress.visibility = View.VISIBLE
        MyApplication.getInstance().logEvent("text_translate_enter", Bundle())
        val editable = binding.editInputText.text.toString()

        inputText = editable
        inputText = inputText!!.replace("%", "")
        Log.e(
            "INPUT_TEXT",
            inputText!!.replace("%", "")
        )
        if (MyApplication.getInstance().isOfflineMode) {
            translateAndSave()
        } else if (editable.trim().toString().length > 0) {
            if (AppUtils.isNetworkAvailable(this)) {
                val editText = binding.editInputText
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!
                    .hideSoftInputFromWindow(editText.windowToken, 0)
                val inputLangName =
                    findLanguageByOnlineCode(AppUtils.getSettings(this).getSourceLanguage())?.getName()
                val outputLangName = findLanguageByOnlineCode(
                    AppUtils.getSettings(this).getTargetLanguage()
                )?.getName()
                val sourceCode =
                    AppUtils.getSettings(this).getSourceLanguage()?.let {
                        AppUtils.toLanguageCode(it)
                    }
                val targetCode =
                    AppUtils.getSettings(this).getTargetLanguage()?.let {
                        AppUtils.toLanguageCode(it)
                    }
                if (inputLangName != null && outputLangName != null && sourceCode != null && targetCode != null) {

                    // The second argument is an empty output, and false is passed as the last
                    // flag. In the callback, the editor is cleared and the result screen opened
                    // only when an entity comes back.
                    getViewModel().fetchTranslation(
                        TransModel(
                            inputText,
                            "",
                            inputLangName,
                            outputLangName,
                            sourceCode,
                            targetCode,
                            false
                        )
                    ) { model: TranslationEntity? ->
                        runOnUiThread {
                            binding.ivProgress.visibility = View.GONE
                            if (model != null) binding.editInputText.setText("")

                        }
                        Log.e("INPUT_TEXT_Mext", Gson().toJson(model))

                        // A failed request gives no entity and no result screen.
                        if (model != null) {
                            val intent = Intent(
                                this@FullTransalteActivity,
                                FullTransalteResultActivity::class.java
                            )
                            intent.putExtra("model", Gson().toJson(model))
                            startActivity(intent)
                        }


                    }
                } else {
                    binding.ivProgress.visibility = View.GONE
                }
            } else {
                binding.ivProgress.visibility = View.GONE
            }
        } else {
            binding.ivProgress.visibility = View.GONE
            AppUtils.showToast(this, "Please enter text")
        }
    }

    /**
     * Re-reads the editor text, so "%" is not stripped on this path. Names and ML Kit options come
     * from the offline codes, which must be codes ML Kit's Translator accepts. The TransModel,
     * however, carries the online codes, and those are what get saved.
     */
    fun translateAndSave() {
        inputText = binding.editInputText.getText().toString()

        if (inputText!!.trim().toString().length > 0) {
            val inputLangName =
                findLanguageByCode(AppUtils.getSettings(this).getSourceOfflineCode())?.getName()
            val outputLangName = findLanguageByCode(AppUtils.getSettings(this).getTargetOfflineCode())?.getName()
            val sourceLanguage = AppUtils.getSettings(this).getSourceOfflineCode()
            val sourceCode =
                sourceLanguage?.let { AppUtils.toLanguageCode(it) }
            val targetLanguage = AppUtils.getSettings(this).getTargetOfflineCode()
            val targetCode =
                targetLanguage?.let { AppUtils.toLanguageCode(it) }

            if (inputLangName != null && outputLangName != null && sourceCode != null && targetCode != null) {

                val options = TranslatorOptions.Builder()
                    .setSourceLanguage(sourceLanguage!!)
                    .setTargetLanguage(targetLanguage!!)
                    .build()

                val translator = Translation.getClient(options)

                val model =
                    TransModel(
                        inputText,
                        "",
                        inputLangName,
                        outputLangName,
                        AppUtils.getSettings(this).getSourceLanguage(),
                        AppUtils.getSettings(this).getTargetLanguage(),
                        false
                    )

                // Returning here keeps the spinner visible; the failure listener or the save
                // callback hides it later.
                requestTranslation(translator, inputText!!, model)
                return
            }
            Log.i("VVBBB", "Null")
            binding.ivProgress.visibility = View.GONE
        } else {
            binding.ivProgress.visibility = View.GONE
            AppUtils.showToast(this, "Please enter text")
        }
    }
    /**
     * The translator is closed once the task completes, whether it succeeded or failed; a failure
     * only hides the spinner.
     */
    private fun requestTranslation(
        translator: Translator,
        text: String,
        model: TransModel
    ) {
        translator.translate(text)
            .addOnSuccessListener(TranslationSaveListener(model))
            .addOnFailureListener(OnFailureListener {
                binding.ivProgress.visibility = View.GONE
            })
            .addOnCompleteListener { translator.close() }
    }
    /**
     * Moves to the UI thread to build an entity with id 0 from the request and the translated
     * string, then saves it off the main thread on a newly created single-thread executor.
     */
    private inner class TranslationSaveListener( private val model: TransModel) :
        OnSuccessListener<String> {
        override fun onSuccess(s: String?) {
            runOnUiThread { onTranslationKey(s) }
        }

        private fun onTranslationKey(s: String?) {
            if (s != null) {
                val translatorSaveEntity =
                    TranslationEntity(
                        0,
                        model.getTextInput(),
                        model.getLngInput(),
                        model.getLngInputCode(),
                        s,
                        model.getLngOutPut(),
                        model.getLngOutPutCode(),
                        false
                    )
                Executors.newSingleThreadExecutor().execute {
                    startTranslation(translatorSaveEntity, s)
                }
            }
        }

        private fun startTranslation(translatorSaveEntity: TranslationEntity, s: String) {
            getViewModel().translate(translatorSaveEntity, TranslationResultCallback(s))
        }

        /**
         * Clears the editor on the UI thread, then opens the result screen with the JSON of the
         * entity the view model returned. The translated string is used only for logging.
         */
        private inner class TranslationResultCallback(private val s: String) :
                (TranslationEntity?) -> Unit {
            override fun invoke(model: TranslationEntity?) {
                runOnUiThread {
                    binding.ivProgress.visibility = View.GONE
                    binding.editInputText.setText("")
                }
                Log.e("TAG", "invoke modellllll : " + Gson().toJson(s))
                val intent = Intent(
                    this@FullTransalteActivity,
                    FullTransalteResultActivity::class.java
                )
                // As in the online path, "model" holds the JSON of the saved entity.
                intent.putExtra("model", Gson().toJson(model))
                startActivity(intent)
            }
        }
    }

    /**
     * Used for the delayed translation after the drawing panel's enter key is pressed.
     */
    private inner class TranslateEnterRunnable : Runnable {
        override fun run() {
            translateInput()
        }
    }

    fun getViewModel(): TranslatoreViewModel {
        return viewModelProvider.value
    }
    /**
     * Loads an ad only when the "native_text_translator" flag equals "1", ignoring case; otherwise
     * the ad container and its shimmer are hidden. A click on the ad loads a new one, a load or
     * show failure hides both views, and a loaded ad is filled into the container with its
     * shimmer.
     */
    fun loadNativeAd(a: Activity) {
        if (SlideshowPrefs.getInstance(a)
                .getString("native_text_translator", "0")?.equals("1", ignoreCase = true) == true
        ) {
            AdManager.getInstance().loadNativeAd(a, MyApplication.getInstance().nativeAdId,
                R.layout.native_medium_new, object : AdListener2() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    loadNativeAd(a)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    binding.layoutAdNative.visibility = View.GONE
                    binding.layoutInclude.shimmerContainerNative.visibility = View.GONE
                }

                override fun onAdFailedToShow(adError: AdError) {
                    super.onAdFailedToShow(adError)
                    binding.layoutAdNative.visibility = View.GONE
                    binding.layoutInclude.shimmerContainerNative.visibility = View.GONE
                }

                override fun onNativeAdLoaded(unifiedNativeAd: NativeAdWrapper) {
                    super.onNativeAdLoaded(unifiedNativeAd)
                    AdManager
                        .getInstance()
                        .populateNativeAd(this@FullTransalteActivity, unifiedNativeAd, binding.layoutAdNative, binding.layoutInclude.shimmerContainerNative)
                }
            })
        } else {
            binding.layoutAdNative.visibility = View.GONE
            binding.layoutInclude.shimmerContainerNative.visibility = View.GONE
        }
    }
}
