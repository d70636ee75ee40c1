/*
 * Runs a custom Android input method that draws a letter keyboard with font-style and emoji-style
 * tabs, word suggestions, voice input, emoji, quote and language popups, an in-keyboard
 * translation bar and a banner ad. onCreate calls init, onInitializeInterface builds the symbol
 * keyboards, and each onStartInputView closes popups, loads the banner and rebuilds the whole view
 * through onCreateInputView, initializeKeyboard and loadLanguageKeyboard. For each key, onPress,
 * onKey and onRelease run in that order. They share state through fields and through string-keyed
 * flags in AppPreferences (IS_SYMBOLS, IS_123_SYMBOL_KEYBOARD, IS_HINDI_ACTIVE and others), which
 * record the visible layout and set the container height.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.media.AudioManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.InputType
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.applovin.sdk.AppLovinSdkUtils
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.TranslatePrefs
import com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.Utils.FancyFontsKeyboardView
import com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.newsuggestion.room.SuggestionDatabase
import com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.quotes.QuotePopupWindow
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngModel
import com.lanmefen.aivoicetranslator.aitranslateapp.model.TransModel
import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel

import premium.PremiumManager

import store.LocalePrefs as AppPreferences
import common.CustomKeyboard
import common.KeyboardSession
import common.KeyboardSettings
import common.PermissionUtils
import common.StyleFilter

import dagger.hilt.android.AndroidEntryPoint

import dao.SuggestionDao

import emoji.EmojiAdapter
import emoji.EmojiPopup

import emojimodel.Emoji

import emojistyle.EmojiStyle

import entity.WordEntry

import app.fonts.FontManager

import fontstyle.FontStyle

import languagepicker.KeyboardLanguagePopup

import session.AppSession

import androidx.core.util.Pair as ItemPair

import app.keyboard.TranslateLanguagePopup

import app.common.AppDataPrefs
import app.common.AppUtils
import app.common.AssetLoader

import viewmodel.KeyboardViewModelStoreOwner

import java.util.Locale
import java.util.Objects
import java.util.stream.Collectors
import javax.inject.Inject

/**
 * The service handles its own keyboard and speech events. KeyboardView sends onPress, onKey,
 * onRelease and onText here, and SpeechRecognizer sends onResults and onError here.
 * viewModelFactory is field-injected, and init reads it, so init must run only after
 * super.onCreate() has returned.
 */
@AndroidEntryPoint
class FancyFontKeyboardService : InjectableFancyFontKeyboardService(),
    KeyboardView.OnKeyboardActionListener, RecognitionListener {

    /**
     * Set on a background thread by LoadSuggestionDatabaseTask, which init starts. loadSuggestions
     * and saveSuggestion read it inside their own background tasks, so it stays uninitialized
     * until that first task has finished.
     */
    private lateinit var suggestionDao: SuggestionDao
    lateinit var adContainer: FrameLayout
    /**
     * Only loadBannerAd sets this, and only to true, when the remote banner id is "0".
     * initializeKeyboard reads it to hide the ad views each time the layout is rebuilt.
     */
    private var adsDisabled = false
    private lateinit var adLayout: LinearLayout

    private lateinit var keyboardContainer: RelativeLayout
    private lateinit var textButton: ImageButton
    /**
     * onStartInputView sets this to false and then checks it right away, so the banner load runs
     * on every onStartInputView call.
     */
    private var inputViewStarted = false

    private var quotesPopup: QuotePopupWindow? = null
    private var inputLanguageName: TextView? = null
    private var outputLanguageName: TextView? = null
    private var addLanguageIcon: ImageView? = null
    private var languageSwitchIcon: ImageView? = null
    private var closeIcon: ImageView? = null
    private var swapLanguageIcon: ImageView? = null
    private var keyboardContainerLayout: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var languageShowContainer: LinearLayout? = null

    private lateinit var symbolsButton: ImageButton
    private lateinit var fontsTabsLayout: LinearLayout
    private lateinit var bannerAdView: AdView
    lateinit var fontFilter: StyleFilter
    lateinit var keyboardView: FancyFontsKeyboardView
    /**
     * loadLanguageKeyboard stores one CustomKeyboard instance in both of these fields, so an
     * identity check against either one matches the current letter layout. KEYCODE_MODE_CHANGE
     * returns from the symbols page to alternateKeyboard.
     */
    var qwertyKeyboard: CustomKeyboard? = null
    var alternateKeyboard: CustomKeyboard? = null
    /**
     * onInitializeInterface builds both symbol pages for the current theme. onKey may replace
     * symbolsKeyboard with a language-specific page when switching to symbols.
     */
    private var symbolsKeyboard: Keyboard? = null
    private var symbolsShiftKeyboard: Keyboard? = null
    /**
     * Mirrors keyboardView.keyboard because every layout change goes through applyKeyboard.
     * toggleShift and updateEnterKeyIcon read this field rather than the view.
     */
    private var currentKeyboard: Keyboard? = null
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var shimmerContainerBanner: ShimmerFrameLayout
    private var symbolsPopup: KeyboardLanguagePopup? = null

    /**
     * The manual shift state. onPress clears it for most keys unless caps lock (doubleTapped) is
     * on, and updateShiftState ORs it with the editor's caps mode.
     */
    private var isShifted = false
    /**
     * Time of the last single shift tap in milliseconds. handleShiftTap compares new taps against
     * it to detect a double tap.
     */
    private var lastShiftTapTime: Long = 0
    private lateinit var wordSeparators: String
    private lateinit var fontsScrollView: HorizontalScrollView

    /**
     * Each pair links a style to its tab button, so selectFont and selectEmoji can restyle every
     * tab. Both lists are cleared whenever the tab row is rebuilt, so buttons from an earlier view
     * are not restyled.
     */
    private val fontButtons: MutableList<ItemPair<FontStyle, Button>> = ArrayList()
    private val emojiButtons: MutableList<ItemPair<EmojiStyle, Button>> = ArrayList()

    private var voiceBtn: ImageButton? = null
    private var speechRecognizer: SpeechRecognizer? = null
    private var recognizerIntent: Intent? = null
    private var keyboardRootLayout: ConstraintLayout? = null
    private var speechListener: RecognitionListener? = null
    var selectedIndex = -1
    /**
     * Created on the thread that builds the service, which is the main thread for an input method,
     * and used only to delay spaceLongPressRunnable.
     */
    private val handler = Handler()
    /**
     * onPress sets this to true for a space press and false for any other key. When it is true,
     * updateShiftState also saves the last word to the suggestion database.
     */
    private var spacePressed = false
    /**
     * True only between the long-press runnable firing and the next release or space press.
     * speechStartTime records when the space press began.
     */
    private var speechActive = false
    private var speechStartTime: Long = 0
    var pendingCount = 0
    /**
     * Set by a double shift tap (caps lock) and cleared by a single tap. While it is true, onPress
     * leaves isShifted on for every key.
     */
    var doubleTapped = false

    private var translatorViewModel : TranslatoreViewModel? =  null

    /**
     * Stops a second translate-language popup from opening while one is up. A tap on a language
     * name sets it, and z clears it when it dismisses the popup.
     */
    var languageSwitchBusy = false

    /**
     * onPress posts this 500 ms after a space press. When it runs it sets speechActive. onRelease
     * and the next space press set that flag back to false.
     */
    private val spaceLongPressRunnable = object : Runnable {
        override fun run() {
            // Space has been held for the long-press delay
            speechActive = true
            // Removes any other pending posts of this runnable, such as one queued by a second
            // space press within the same 500 ms.
            handler.removeCallbacks(this)
        }
    }
    /**
     * Called once from onCreate. It builds the translation view model, starts loading the
     * suggestion DAO off the main thread, initializes FontManager and KeyboardSession, and gets
     * the InputMethodManager.
     */
    private fun init(context: Context) {

        // A service is not a ViewModelStoreOwner, so KeyboardViewModelStoreOwner supplies the
        // store. The injected factory creates the view model.
        translatorViewModel = ViewModelProvider(KeyboardViewModelStoreOwner(), viewModelFactory)[TranslatoreViewModel::class.java]
        // execute() runs doInBackground on a worker thread. suggestionDao is assigned only when
        // that finishes, so early suggestion lookups depend on it having completed.
        LoadSuggestionDatabaseTask().execute()
        FontManager.init(context)
        // isWordSeparator tests one character at a time, so each character here counts as a
        // separator.
        wordSeparators = " .,;:!?\n()[]*&@{}/<>_+=|\""
        keyboardSession = KeyboardSession(context)
        inputMethodManager =
            context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }


    /**
     * Builds the whole keyboard view from scratch. It resets the mode flags, inflates
     * keyboard_def, finds every child view, wires the listeners, tints the tabs for the theme,
     * builds the font tab row, loads the letter layout and marks the current font.
     * onCreateInputView calls it on every input start, so views and listeners are never reused
     * between starts.
     */
    @SuppressLint("ClickableViewAccessibility", "InflateParams", "UseCompatTextViewDrawableApis")
    private fun initializeKeyboard() {
        val keyboardBG: ImageView
        val emojiButton: ImageButton
        val quotesButton: ImageButton
        // These writes put the rebuilt view in letter mode with font tabs: symbols, 123 page and
        // emoji mode are all off. CLICKED_HINDI_CHAR_CODE goes back to its starting value, which
        // onPress later overwrites.
        AppPreferences.getInstance().putBoolean("IS_FIRST_TIME_INIT", true)
        AppPreferences.getInstance()
            .putBoolean("CLICK_ON_SYMBOLS", false)
        AppPreferences.getInstance()
            .putInt("CLICKED_HINDI_CHAR_CODE", 2309)
        val selectedLanguage = AppPreferences.getInstance()
            .getString("SELECTED_LANGUAGE_CODE", "en")

        // IS_HINDI_ACTIVE is only set here, never cleared. For other languages it keeps whatever
        // value it already had.
        if (selectedLanguage == "hi") {
            AppPreferences.getInstance()
                .putBoolean("IS_HINDI_ACTIVE", true)
        }

        val isHindi = selectedLanguage == "hi"

        AppPreferences.getInstance()
            .putBoolean("IS_ALREADY_HINDI", isHindi)
        AppPreferences.getInstance().putBoolean("IS_123_SYMBOL_KEYBOARD", false)
        AppPreferences.getInstance().putBoolean("IS_FIRST_UPPERCASE", true)
        AppPreferences.getInstance().putBoolean("IS_SYMBOLS", false)
        AppPreferences.getInstance()
            .putBoolean("IS_KEYBOARD_EMOJI", false)
        // "THEME1" gives black icon tints and the themed XML layouts. Other values containing
        // "THEME" give white icons and the "_white" layouts. A value without "THEME" is also
        // loaded as a background image through Glide further down.
        val theme: String =
            AppPreferences.getInstance().getString("THEME", "THEME1")
        val keyboardLayout: View =
            if (theme == "THEME1") {
                getLayoutInflater().inflate(
                    R.layout.keyboard_def, null
                )
            } else {
                getLayoutInflater().inflate(
                    R.layout.keyboard_def, null
                )
            }

        // The cast requires keyboard_def's root to be a ConstraintLayout. Any other root type
        // throws ClassCastException here.
        keyboardRootLayout = keyboardLayout as ConstraintLayout

        keyboardView =
            keyboardRootLayout!!.findViewById(R.id.keyboard_view)
        // The service receives every key event from the view. Key previews are off, so no popup
        // letter appears above a pressed key.
        keyboardView.setOnKeyboardActionListener(this)
        keyboardView.setPreviewEnabled(false)

        keyboardContainer =
            keyboardRootLayout!!.findViewById(R.id.container_keyboard_linear_layout)

        // The Hindi letter layout needs a taller container: 336 dp instead of the 281 dp used
        // elsewhere. At density 2.0, 336 dp becomes 672 px. Reassigning layoutParams makes the
        // view request a new layout.
        if(selectedLanguage == "hi"){
            val layoutParams = keyboardContainer.layoutParams
            layoutParams.height = dpToPx(this, 336F).toInt()  // convert 336dp to px
            keyboardContainer.layoutParams = layoutParams

        }

        Log.e("TAG", "initializeKeyboard: init call")

        adContainer = keyboardRootLayout!!.findViewById<FrameLayout>(R.id.ad_view_container_splash)
        adLayout = keyboardRootLayout!!.findViewById<LinearLayout>(R.id.ll_ad_view)

        shimmerContainerBanner = keyboardRootLayout!!.findViewById(R.id.shimmer_container_banner)

        // adsDisabled comes from an earlier loadBannerAd call. The ad views are hidden on rebuild
        // until loadBannerAd checks the remote value again.
        if (adsDisabled) {
            adContainer.visibility = View.GONE
            adLayout.visibility = View.GONE
        }

        Log.e("DSSSSSSS","==>banner")


        keyboardBG = keyboardRootLayout!!.findViewById(R.id.keyboardBG)
        textButton =
            keyboardRootLayout!!.findViewById(R.id.btnText)
        emojiButton =
            keyboardRootLayout!!.findViewById(R.id.btnEmoji)
        symbolsButton =
            keyboardRootLayout!!.findViewById(R.id.btnSymbols)
        quotesButton =
            keyboardRootLayout!!.findViewById(R.id.btnQuotes)
        voiceBtn = keyboardRootLayout!!.findViewById(R.id.btnVoice)
        suggestionContainer = keyboardRootLayout!!.findViewById(R.id.llSuggestionContainer)
        enterSuggestionView = keyboardRootLayout!!.findViewById(R.id.tvEnterSuggestion)
        suggestionView1 = keyboardRootLayout!!.findViewById(R.id.tvSuggestion1)
        suggestionView2  = keyboardRootLayout!!.findViewById(R.id.tvSuggestion2)
        addLanguageIcon = keyboardRootLayout!!.findViewById(R.id.ivKeyboardAdd)
        languageSwitchIcon = keyboardRootLayout!!.findViewById(R.id.ivKeyboardLanguage)
        closeIcon = keyboardRootLayout!!.findViewById(R.id.ivTopClose)
        keyboardContainerLayout = keyboardRootLayout!!.findViewById(R.id.llShowLanguageContainer)
        languageShowContainer = keyboardRootLayout!!.findViewById<LinearLayout>(R.id.llShowLanguage)
        swapLanguageIcon = keyboardRootLayout!!.findViewById(R.id.ivTopLanguageSwap)
        progressBar = keyboardRootLayout!!.findViewById(R.id.progressBAr)
        outputLanguageName = keyboardRootLayout!!.findViewById(R.id.tvOutputLanguageName)
        inputLanguageName = keyboardRootLayout!!.findViewById(R.id.txtInputLangugeName)



        // With the PREDICTIVE flag off, the three suggestion views are hidden. loadSuggestions
        // still sets their text; it just stays invisible.
        if(!AppDataPrefs.getFlag(this,"PREDICTIVE")){
            enterSuggestionView.visibility = View.GONE
            suggestionView1.visibility = View.GONE
            suggestionView2.visibility = View.GONE
        }


        // An app-wide switch hides or shows the translation entry icons. The whole translation bar
        // is reached only through addLanguageIcon.
        if(MyApplication.getInstance().isKeyboardTranslateHidden()){
            addLanguageIcon?.visibility = View.GONE
            languageSwitchIcon?.visibility = View.GONE
        }
        else{
            addLanguageIcon?.visibility = View.VISIBLE
            languageSwitchIcon?.visibility = View.VISIBLE
        }


        // Opens the translation bar. It looks up display names for the stored output and input
        // codes, shows at most three letters of each, and hides the suggestion row. All four match
        // helpers run the same code-equality test.
        addLanguageIcon?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                try {
                    val cd = TranslatePrefs.factory.create(this@FancyFontKeyboardService).outputTransKeyboardLanguageCode
                    val lngModel = AssetLoader.languages
                        .stream()
                        .filter { l -> matchesInput(cd, l) } .collect(Collectors.toList())[0]
                    // Long names are cut to three characters: "English" shows as "Eng". Names of
                    // three characters or fewer are shown whole.
                    outputLanguageName?.text = if ((lngModel.name.length > 3)) lngModel.name.substring(0,3) else lngModel.name
                    val cd2 = TranslatePrefs.factory.create(this@FancyFontKeyboardService).inputTransKeyboardLanguageCode
                    val lngModel2 = AssetLoader.languages
                        .stream()
                        .filter { l -> matchesOutput(cd2, l) } .collect(Collectors.toList())[0]
                    inputLanguageName?.text =  if ((lngModel2.name.length > 3)) lngModel2.name.substring(0,3) else lngModel2.name
                } catch (_: java.lang.Exception) {
                }
                keyboardContainerLayout?.visibility = View.VISIBLE
                suggestionContainer.visibility = View.GONE
            }

        })


        // Closes the translation bar. z dismisses any translate popup and clears
        // languageSwitchBusy, then the suggestion row comes back.
        closeIcon!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                z()
                keyboardContainerLayout?.visibility = View.GONE
                suggestionContainer.visibility = View.VISIBLE
            }

        })
        // Swaps the input and output translation codes through a temporary value, then refreshes
        // both labels the same way the add icon does, with lookup failures swallowed.
        swapLanguageIcon!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                val translateInput = TranslatePrefs.factory.create(this@FancyFontKeyboardService).inputTransKeyboardLanguageCode
                TranslatePrefs.factory.create(this@FancyFontKeyboardService).inputTransKeyboardLanguageCode = TranslatePrefs.factory.create(this@FancyFontKeyboardService).outputTransKeyboardLanguageCode
                TranslatePrefs.factory.create(this@FancyFontKeyboardService).outputTransKeyboardLanguageCode = translateInput
                try {
                    val cd = TranslatePrefs.factory.create(this@FancyFontKeyboardService).outputTransKeyboardLanguageCode
                    val lngModel = AssetLoader.languages
                        .stream()
                        .filter { l -> matchesInput2(cd, l) } .collect(Collectors.toList())[0]
                    outputLanguageName?.text = if ((lngModel.name.length > 3)) lngModel.name.substring(0,3) else lngModel.name
                    val cd2 = TranslatePrefs.factory.create(this@FancyFontKeyboardService).inputTransKeyboardLanguageCode
                    val lngModel2 = AssetLoader.languages
                        .stream()
                        .filter { l -> matchesOutput2(cd2, l) } .collect(Collectors.toList())[0]
                    inputLanguageName?.text =   if ((lngModel2.name.length > 3)) lngModel2.name.substring(0,3) else lngModel2.name
                } catch (_: java.lang.Exception) {
                }

            }
        })

        // Tapping a language name opens the picker in "in" or "out" mode. languageSwitchBusy
        // blocks a second popup until z runs.
        inputLanguageName!!.setOnClickListener {
            if (!languageSwitchBusy) {
                languageSwitchBusy = true
                showTranslateLanguagePopup(keyboardView, "in")
            }
        }
        outputLanguageName!!.setOnClickListener {
            if (!languageSwitchBusy) {
                languageSwitchBusy = true
                showTranslateLanguagePopup(keyboardView, "out")
            }
        }
        // Shows the spinner and hides the icon while translating. translateText restores both on
        // every branch; on success it does so only once the translation callback runs.
        languageSwitchIcon!!.setOnClickListener {
            progressBar?.visibility = View.VISIBLE
            languageSwitchIcon?.visibility = View.GONE
          translateText()
        }


        // Icon tint depends only on whether theme equals "THEME1": black for THEME1, white for
        // everything else, image backgrounds included.
        if (theme == "THEME1") {
            textButton
                .imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            emojiButton
                .imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            symbolsButton
                .imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            quotesButton
                .imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            voiceBtn!!.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
        } else {
            textButton
                .imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            emojiButton
                .imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            symbolsButton
                .imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            quotesButton
                .imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            voiceBtn!!.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
        }
        // The background tints mark which tab is active. Here the text tab is pressed and the
        // symbols tab is not. showSymbolsKeyboard and showFontLayout swap the pair. Themes other
        // than THEME1 that contain "THEME" get no background tint.
        if (!theme.contains("THEME")) {
            textButton
                .backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.key_white_trnas_press
                )
            )
            symbolsButton
                .backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.key_white_trans_unpress
                )
            )
        } else {
            if (theme == "THEME1") {
                textButton
                    .backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.key_background_press_1
                    )
                )
                symbolsButton
                    .backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }
        }

        // Sets the container height after the first layout pass. The listener removes itself
        // first, so it runs only once per built view. The height is 336 dp for the Hindi letter
        // layout and 281 dp for anything else.
        keyboardView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                keyboardView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val currentLanguage = AppPreferences.getInstance()
                    .getString("SELECTED_LANGUAGE_CODE", "en")

                if (currentLanguage == "hi" &&
                   !AppPreferences.getInstance().getBoolean("IS_123_SYMBOL_KEYBOARD") && !AppPreferences.getInstance()
                        .getBoolean("IS_SYMBOLS")
                ) {

                    Log.d("TAG", "onGlobalLayout: call")
                    val params = keyboardContainer.layoutParams
                    val heightInPixels = dpToPx(this@FancyFontKeyboardService, 336F).toInt()
                    params.height = heightInPixels
                } else {
                    val params = keyboardContainer.layoutParams
                    val heightInPixels = dpToPx(this@FancyFontKeyboardService, 281F).toInt()
                    params.height = heightInPixels
                }
            }
        })
        fontsTabsLayout = keyboardRootLayout!!.findViewById(R.id.fonts_tabs_linear_layout)


        fontsScrollView = keyboardRootLayout!!.findViewById(R.id.horizontal_scroll_view)
        // For an image theme the theme string itself is the Glide load source. The scroll view is
        // made fully transparent (color 0) so the image shows behind the tabs.
        if (!theme.contains("THEME")) {
            Glide.with(this)
                .load(theme)
                .into(keyboardBG)
            fontsScrollView.setBackgroundColor(0)
        }
        // StyleFilter decides which styles get a tab, keyed by "font_" or "emoji_" plus the
        // style's canonical class name.
        fontFilter = StyleFilter(this)
        fontButtons.clear()
        emojiButtons.clear()
        // Builds one tab per enabled FontStyle. verticalPadding is 10 dp in pixels and is applied
        // on the left and right. The bottom padding is that value scaled by bottomPaddingFactor.
        // At density 3.0 the side padding is 30 px; a factor of 0.5 gives 15 px at the bottom.
        for (font in FontManager.fonts()) {
            if (fontFilter.isEnabled(
                    "font_" + font.javaClass.canonicalName
                )
            ) {
                val button: View =
                    LayoutInflater.from(this).inflate(R.layout.lay_button, null)
                val btnFont = button.findViewById<Button>(R.id.btn_font)
                btnFont.isAllCaps = false
                val verticalPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10F,
                    resources.displayMetrics
                ).toInt()
                btnFont.setPadding(
                    verticalPadding, 0, verticalPadding, (verticalPadding * font.bottomPaddingFactor()).toInt()
                )

                // Text size is 16 sp times the style's factor, so a factor of 1.25 gives 20 sp.
                btnFont.textSize = (font.textSizeFactor() * 16).toFloat()
                btnFont.text = font.getName()
                Log.e("NAME", font.getName())

                // The "Default" tab starts selected and sets both layout flags to true. The tap
                // handler below rewrites them on every font choice.
                if (font.getName() == "Default") {
                    btnFont.isSelected = true
                    if (btnFont.isSelected) {
                        AppPreferences.getInstance()
                            .putBoolean("IS_RUSSIAN_LAYOUT", true)
                        AppPreferences.getInstance().putBoolean("IS_HINDI_LAYOUT", true)
                    }
                }


                // With Hindi selected, the Default tab is disabled, so it cannot be tapped.
                if (selectedLanguage == "hi" && font.getName() == "Default") {
                    btnFont.isEnabled = false
                }

                // On a tap, the two layout flags follow whether Default was chosen. The letter
                // layout is reloaded for the current language, the tapped font is marked and
                // stored in FontManager, and all keys are redrawn.
                btnFont.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        view.isSelected = true

                        val selectedLanguage = AppPreferences.getInstance()
                            .getString("SELECTED_LANGUAGE_CODE", "en")
                        if (font.getName() == "Default") {
                            AppPreferences.getInstance()
                                .putBoolean("IS_RUSSIAN_LAYOUT", true)
                            AppPreferences.getInstance().putBoolean("IS_HINDI_LAYOUT", true)
                        } else {
                            AppPreferences.getInstance()
                                .putBoolean("IS_RUSSIAN_LAYOUT", false)
                            AppPreferences.getInstance().putBoolean("IS_HINDI_LAYOUT", false)
                        }
                        loadLanguageKeyboard(selectedLanguage, theme)
                        selectFont(font, true)
                        keyboardView.invalidateAllKeys()
                    }
                })
                fontButtons.add(
                    ItemPair<FontStyle, Button>(
                        font,
                        btnFont
                    )
                )
                val selectedLanguage = AppPreferences.getInstance()
                    .getString("SELECTED_LANGUAGE_CODE", "en")

                // For "hi" and "ru" only the Default tab is added to the row, but every enabled
                // font is still kept in fontButtons. Other languages show every enabled font.
                if (selectedLanguage == "hi" || selectedLanguage == "ru") {
                    if (font.getName() == "Default") {
                        fontsTabsLayout.addView(button)
                    }
                } else {
                    fontsTabsLayout.addView(button)
                }
            }
        }


        // Switches the tab row to emoji styles and sets IS_SYMBOLS. CLICK_ON_SYMBOLS makes repeat
        // taps do nothing until the text tab clears it. For Hindi outside the 123 page, the
        // container becomes the keyboard's measured height plus 40 dp from
        // KeyboardSettings.dpToPx. For example, 600 px plus an 80 px result gives 680 px.
        symbolsButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                AppPreferences.getInstance().putBoolean("IS_SYMBOLS", true)
                AppPreferences.getInstance().putBoolean("IS_ALREADY_HINDI", false)
                val selectedLanguage = AppPreferences.getInstance()
                    .getString("SELECTED_LANGUAGE_CODE", "en")
                if (selectedLanguage == "hi") {
                    AppPreferences.getInstance()
                        .putBoolean("IS_HINDI_ACTIVE", false)
                }
                if (!AppPreferences.getInstance().getBoolean("CLICK_ON_SYMBOLS")) {
                    if (selectedLanguage == "hi" && !AppPreferences.getInstance()
                            .getBoolean("IS_123_SYMBOL_KEYBOARD")
                    ) {
                        val h: Int = keyboardView.getMeasuredHeight()
                        val params = keyboardContainer.layoutParams
                        val heightInPixels = h + KeyboardSettings.dpToPx(40, this@FancyFontKeyboardService)
                        params.height = heightInPixels
                    }
                    showSymbolsKeyboard(
                        theme, textButton, symbolsButton, fontsTabsLayout
                    )
                }
                // Set after the switch, so only the first tap after the text tab rebuilds the
                // emoji tabs.
                AppPreferences.getInstance()
                    .putBoolean("CLICK_ON_SYMBOLS", true)
            }
        })
        quotesButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showQuotesPopup(keyboardView)
            }
        })
        AppPreferences.getInstance()
            .putBoolean("IS_FIRST_CLICK_ON_TEXT_KEYBOARD", false)
        // Returns to the font tabs. It clears CLICK_ON_SYMBOLS and, for Hindi, turns the Hindi
        // flags back on. selectedLanguage here is the value captured when this view was built, not
        // a fresh read.
        textButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                AppPreferences.getInstance()
                    .putBoolean("CLICK_ON_SYMBOLS", false)
                if (selectedLanguage == "hi") {
                    AppPreferences.getInstance()
                        .putBoolean("IS_ALREADY_HINDI", true)
                    AppPreferences.getInstance()
                        .putBoolean("IS_HINDI_ACTIVE", true)
                }

                showFontLayout(theme)
                if (AppPreferences.getInstance()
                        .getString("SELECTED_LANGUAGE_CODE", "en") == "hi" &&
                    (AppPreferences.getInstance().getBoolean("IS_SYMBOLS") || AppPreferences.getInstance()
                        .getBoolean("IS_123_SYMBOL_KEYBOARD"))
                ) {
                    Log.d("TAG", "onClick: call btn text in condition")
                    val h: Int = keyboardView.getMeasuredHeight()
                    val params = keyboardContainer.layoutParams
                    val heightInPixels = h + KeyboardSettings.dpToPx(170, this@FancyFontKeyboardService)
                    params.height = heightInPixels
                }
            }
        })
        // Opens the emoji popup above the keyboard. Picked emoji are committed at the cursor.
        emojiButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showEmojiPopup(keyboardView)
            }
        })
        // Voice input needs the audio permission. Without it, only a toast is shown; with it,
        // recognition starts and results arrive in onResults.
        voiceBtn!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val textHasPermission = PermissionUtils.hasAudioPermission(this@FancyFontKeyboardService)
                if (!textHasPermission) {
                    Toast.makeText(
                        this@FancyFontKeyboardService,
                        "Please Allow Audio Permission",
                        Toast.LENGTH_SHORT
                    ).show()

                } else {
                    startSpeechRecognition()
                    Toast.makeText(this@FancyFontKeyboardService, "Voice recognised", Toast.LENGTH_SHORT).show()

                }
            }

        })

        // Loads the letter layout for the stored language and marks FontManager's current font
        // with fromClick false.
        loadLanguageKeyboard(selectedLanguage, theme)
        selectFont(FontManager.currentFont(), false)


    }



    /**
     * Maps a language code to a pair of XML layouts and picks the themed one for "THEME1",
     * otherwise the "_white" one. For example, "de" with "THEME3" uses keyboard_layout_de_white.
     * "hr" and "hu" share layouts, and unknown codes fall back to keyboard_layout or
     * keyboard_layout_2.
     */
    private fun loadLanguageKeyboard(language: String, theme: String) {
        var themeLayout: Int
        var nonThemeLayout: Int
        when (language) {
            "ca" -> {
                themeLayout = R.xml.keyboard_layout_ca
                nonThemeLayout = R.xml.keyboard_layout_ca_white
            }

            "cs" -> {
                themeLayout = R.xml.keyboard_layout_cs
                nonThemeLayout = R.xml.keyboard_layout_cs_white
            }

            "tr" -> {
                themeLayout = R.xml.keyboard_layout_tr
                nonThemeLayout = R.xml.keyboard_layout_tr_white
            }

            "es" -> {
                themeLayout = R.xml.keyboard_layout_es
                nonThemeLayout = R.xml.keyboard_layout_es_white
            }

            "de" -> {
                themeLayout = R.xml.keyboard_layout_de
                nonThemeLayout = R.xml.keyboard_layout_de_white
            }

            "hi" -> {
                themeLayout = R.xml.keyboard_layout_hi
                nonThemeLayout = R.xml.keyboard_layout_hi_white


                // Hindi also forces the container to 336 dp here. Reassigning layoutParams makes
                // the view request a new layout.
                val params = keyboardContainer.layoutParams
                val heightInPixels = dpToPx(this, 336F).toInt()  // convert 336dp to px
                params.height = heightInPixels
                keyboardContainer.layoutParams = params
            }

            "fr" -> {
                themeLayout = R.xml.keyboard_layout_fr
                nonThemeLayout = R.xml.keyboard_layout_fr_white
            }

            "hr", "hu" -> {
                themeLayout = R.xml.keyboard_layout_hr
                nonThemeLayout = R.xml.keyboard_layout_hr_white
            }

            "fi" -> {
                themeLayout = R.xml.keyboard_layout_fi
                nonThemeLayout = R.xml.keyboard_layout_fi_white
            }

            "ru" -> {
                themeLayout = R.xml.keyboard_layout_ru
                nonThemeLayout = R.xml.keyboard_layout_ru_white
            }

            "sq" -> {
                themeLayout = R.xml.keyboard_layout_sq
                nonThemeLayout = R.xml.keyboard_layout_sq_white
            }

            "sv" -> {
                themeLayout = R.xml.keyboard_layout_sv
                nonThemeLayout = R.xml.keyboard_layout_sv_white
            }

            else -> {
                themeLayout = R.xml.keyboard_layout
                nonThemeLayout = R.xml.keyboard_layout_2
            }
        }

        val layoutId = if (("THEME1" != theme)) nonThemeLayout else themeLayout

        val keyboard = CustomKeyboard(
            this,
            layoutId
        )
        // Both fields get the same new instance. Any shift state on the previous keyboard object
        // is left behind with it.
        alternateKeyboard = keyboard
        qwertyKeyboard = keyboard

        applyKeyboard(keyboard)
    }



    /**
     * Sends a down event and then an up event, so the editor sees one complete press. Used for
     * Enter and Delete.
     */
    private fun sendKeyCode(keyCode: Int) {
        currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    /**
     * Expects bannerAdView to be set already. It is called only from loadBannerAd, right after the
     * AdView is created.
     */
    private fun loadAd() {
        val bannerAdRequest = AdRequest.Builder().build()
        bannerAdView.loadAd(bannerAdRequest)
    }



    /**
     * Switches from fonts to emoji styles. It swaps the tab tints, clears the tab row and
     * emojiButtons, sets IS_KEYBOARD_EMOJI, adds a tab for each enabled EmojiStyle, shows the
     * emoji key layout for the theme and marks FontManager's current emoji style.
     */
    private fun showSymbolsKeyboard(
        theme: String,
        textButton: ImageButton,
        symbolsButton: ImageButton,
        fontsTabsLayout: LinearLayout
    ) {
        if (!theme.contains("THEME")){
            textButton.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.key_white_trans_unpress
                )
            )
            symbolsButton.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.key_white_trnas_press
                )
            )
        }
        else if (theme == "THEME1"){
            textButton.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            symbolsButton.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.key_background_press_1
                )
            )
        }
        fontsTabsLayout.removeAllViews()
        emojiButtons.clear()
        AppPreferences.getInstance().putBoolean("IS_KEYBOARD_EMOJI", true)

        for (emoij in FontManager.emojiStyles())
        {
            if (fontFilter.isEnabled("emoji_" + emoij.javaClass.canonicalName)
            ) {
                val button: View =
                    LayoutInflater.from(this).inflate(R.layout.lay_button, null)
                val emojiButton = button.findViewById<Button>(R.id.btn_font)

                emojiButton.isAllCaps = false
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10F,
                    resources.displayMetrics
                )
                emojiButton.text = emoij.title()
                Log.e("NAME", emoij.title())

                // A tap loads a fresh emoji Keyboard for the theme, stores the tapped style in
                // FontManager through selectEmoji and redraws the keys.
                emojiButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        view.isSelected = true
                        if (theme == "THEME1"){
                            applyKeyboard(Keyboard(this@FancyFontKeyboardService, R.xml.emoij_keyboard_layout))
                        }
                        else
                        {
                            applyKeyboard(Keyboard(this@FancyFontKeyboardService, R.xml.emoij_keyboard_layout_white))
                        }
                        selectEmoji(emoij, true)
                        keyboardView.invalidateAllKeys()
                    }
                })
                emojiButtons.add(
                    ItemPair<EmojiStyle, Button>(
                        emoij,
                        emojiButton
                    )
                )
                fontsTabsLayout.addView(button)
            }
        }
        // The emoji layout is shown even when no emoji style passes the filter and the tab row
        // stays empty.
        if (theme == "THEME1"){
            applyKeyboard(Keyboard(this, R.xml.emoij_keyboard_layout))
        }
        else
        {
            applyKeyboard(Keyboard(this, R.xml.emoij_keyboard_layout_white))
        }

        selectEmoji(FontManager.currentEmojiStyle(), false)
    }


    /**
     * The reverse of showSymbolsKeyboard. It clears IS_SYMBOLS and IS_123_SYMBOL_KEYBOARD, sets
     * Hindi active for "hi", restores the text-tab tints, rebuilds the font tabs, then reloads the
     * letter layout and marks the current font.
     */
    private fun showFontLayout(theme: String) {
        val selectedLanguage = AppPreferences.getInstance()
            .getString("SELECTED_LANGUAGE_CODE", "en")
        AppPreferences.getInstance().putBoolean("IS_SYMBOLS", false)
        AppPreferences.getInstance().putBoolean("IS_123_SYMBOL_KEYBOARD", false)
        if (selectedLanguage == "hi") {
            AppPreferences.getInstance()
                .putBoolean("IS_HINDI_ACTIVE", true)
        }
        if (!theme.contains("THEME")){
            textButton.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.key_white_trnas_press
                )
            )
            symbolsButton.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.key_white_trans_unpress
                )
            )
        }
        else if (theme == "THEME1"){
            textButton.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.key_background_press_1
                )
            )
            symbolsButton.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
        }
        fontsTabsLayout.removeAllViews()
        fontButtons.clear()
        AppPreferences.getInstance().putBoolean("IS_KEYBOARD_EMOJI", false)
        for (font in FontManager.fonts()) {
            if (fontFilter.isEnabled(
                    "font_" + font
                        .javaClass.canonicalName
                )
            ) {
                val button: View =
                    LayoutInflater.from(this).inflate(R.layout.lay_button, null)
                val btnFont = button.findViewById<Button>(R.id.btn_font)

                btnFont.isAllCaps = false
                val verticalPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10F,
                    resources.displayMetrics
                ).toInt()
                btnFont.setPadding(
                    verticalPadding, 0,
                    verticalPadding, (verticalPadding * font.bottomPaddingFactor()).toInt()
                )
                btnFont.textSize = (font.textSizeFactor() * 16).toFloat()

                btnFont.text = font.getName()
                Log.e("NAME", font.getName())

                btnFont.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        view.isSelected = true

                        val selectedLanguage = AppPreferences.getInstance()
                            .getString("SELECTED_LANGUAGE_CODE", "en")
                        // Unlike the handler in initializeKeyboard, this one sets IS_HINDI_LAYOUT
                        // only for Hindi and never clears it. IS_RUSSIAN_LAYOUT still follows
                        // whether Default was chosen.
                        if (font.getName() == "Default") {
                            AppPreferences.getInstance()
                                .putBoolean("IS_RUSSIAN_LAYOUT", true)
                        } else {
                            AppPreferences.getInstance()
                                .putBoolean("IS_RUSSIAN_LAYOUT", false)
                        }

                        if (selectedLanguage == "hi") {
                            AppPreferences.getInstance().putBoolean("IS_HINDI_LAYOUT", true)
                        }

                        loadLanguageKeyboard(selectedLanguage, theme)

                        selectFont(font, true)
                        keyboardView.invalidateAllKeys()
                    }
                })
                fontButtons.add(
                    ItemPair<FontStyle, Button>(
                        font,
                        btnFont
                    )
                )
                val selectedLanguage1 = AppPreferences.getInstance()
                    .getString("SELECTED_LANGUAGE_CODE", "en")
                if (selectedLanguage1 == "hi" || selectedLanguage1 == "ru") {
                    if (font.getName() == "Default") {
                        fontsTabsLayout.addView(button)
                    }
                } else {
                    fontsTabsLayout.addView(button)
                }
                // As in initializeKeyboard, Hindi keeps only the Default tab in the row and
                // disables it.
                if (selectedLanguage1 == "hi" && font.getName() == "Default") {
                    btnFont.isEnabled = false
                }
            }
        }
        loadLanguageKeyboard(selectedLanguage, theme)

        selectFont(FontManager.currentFont(), false)
    }

    /**
     * Opened by the CustomKeyboard language key. It shows a KeyboardLanguagePopup as wide as the
     * screen and 100 dp taller than the keyboard view, anchored to the bottom. A selection calls
     * setLanguages and then x to close it.
     */
    private fun showEmojiPicker(key: FancyFontsKeyboardView) {

        val inflater = baseContext.getSystemService(
            LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater?
        if (inflater != null) {
            val layout: View = inflater.inflate(R.layout.keyboard_emoji_listview_layout, null)
            symbolsPopup = KeyboardLanguagePopup(
                layout,
                this@FancyFontKeyboardService,
                object : KeyboardLanguagePopup.LanguageSelectListener {
                    override fun onLanguageSelected(claveInput: String, claveOutput: String) {
                        setLanguages(claveInput, claveOutput)
                        x()
                    }
                }
            )

            // The popup watches for the keyboard's visibility. When it reports the keyboard
            // hidden, the popup dismisses itself, so it never stays on screen without a keyboard.
            symbolsPopup!!.listenForKeyboard()
            symbolsPopup!!.setSize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                key.measuredHeight + KeyboardSettings.dpToPx(100, this@FancyFontKeyboardService)
            )
            symbolsPopup!!.showAtLocation(keyboardView.rootView, Gravity.BOTTOM, 0, 0)

            symbolsPopup!!.setKeyboardListener(object : KeyboardLanguagePopup.KeyboardListener {
                override fun onKeyboardShown(height: Int) {
                }

                override fun onKeyboardHidden() {
                    if (symbolsPopup!!.isShowing) symbolsPopup!!.dismiss()
                }
            })
        }
    }

    /**
     * Shows the quotes popup at the same size as the language popup. A picked quote is committed
     * with cursor position 1, which leaves the cursor after the inserted text.
     */
    private fun showQuotesPopup(key: FancyFontsKeyboardView) {
        val inflater = baseContext.getSystemService(
            LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater?

        if (inflater != null) {
            val layout: View = inflater.inflate(R.layout.keyboard_emoji_listview_layout,null)
            quotesPopup = QuotePopupWindow(layout, this@FancyFontKeyboardService,
                 object : QuotePopupWindow.QuoteSelectionListener{
                    override fun onQuoteSelected(quote: String) {
                        getCurrentInputConnection().commitText(quote.toString(), 1)
                    }
                })
            quotesPopup!!.listenForKeyboard()
            quotesPopup!!.setDimensions(
                ViewGroup.LayoutParams.MATCH_PARENT,
                key.measuredHeight + KeyboardSettings.dpToPx(100, this@FancyFontKeyboardService)
            )
            quotesPopup!!.showAtLocation(keyboardView.rootView, Gravity.BOTTOM, 0, 0)

            // Shows a toast when the keyboard is shown or hidden, and dismisses the popup on hide.
            quotesPopup!!.setKeyboardListener(object : QuotePopupWindow.KeyboardVisibilityListener {
                override fun onKeyboardShown(keyboardHeight: Int) {
                    Toast.makeText(
                        this@FancyFontKeyboardService,
                        "open call",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onKeyboardHidden() {
                    Toast.makeText(
                        this@FancyFontKeyboardService,
                        "clos call",
                        Toast.LENGTH_SHORT
                    ).show()
                    if (quotesPopup!!.isShowing) {
                        quotesPopup!!.dismiss()
                    }
                }
            })
        }
    }


    /**
     * Kept so z can dismiss it later and clear languageSwitchBusy at the same time.
     */
    private var translatePopup: TranslateLanguagePopup? = null
    /**
     * Opens the translate-language picker for the input ("in") or output ("out") side. A choice
     * closes the popup through z and writes the code to the matching TranslatePrefs field. Opening
     * it also closes the translation bar and shows the suggestion row again.
     */
    private fun showTranslateLanguagePopup(key: FancyFontsKeyboardView, inOutKey: String) {
        val inflater = baseContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        if (inflater != null) {
            val layout : View = inflater.inflate(R.layout.keyboard_emoji_listview_layout,null)
            translatePopup = TranslateLanguagePopup(
                inOutKey,
                layout, this@FancyFontKeyboardService,
                object : TranslateLanguagePopup.LanguageListener{
                    override fun onLanguageSelected(languageCode: String, isInputLanguage: Boolean) {
                        z()
                        if(isInputLanguage){
                            TranslatePrefs.factory.create(this@FancyFontKeyboardService).inputTransKeyboardLanguageCode = languageCode
                        }else{
                            TranslatePrefs.factory.create(this@FancyFontKeyboardService).outputTransKeyboardLanguageCode = languageCode
                            Log.e("TAG", "onTranslateLangItemClick: $languageCode")
                        }
                    }
                })

            translatePopup!!.listenKeyboardHeight()
            // The popup is 10 dp shorter than the keyboard view, because dpToPx is passed -10.
            val height = key.measuredHeight + KeyboardSettings.dpToPx(-10, this@FancyFontKeyboardService)
            translatePopup!!.setSize(ViewGroup.LayoutParams.MATCH_PARENT,height)
            translatePopup!!.showAtLocation(keyboardView.rootView, Gravity.BOTTOM, 0, 0)

            translatePopup!!.setHeightListener(object : TranslateLanguagePopup.KeyboardHeightListener{
                override fun onKeyboardHeightChanged(height: Int) {
                }

                override fun onKeyboardHidden() {
                    if (translatePopup!!.isShowing) {
                        translatePopup!!.dismiss()
                    }
                }

            })

            keyboardContainerLayout?.visibility = View.GONE
            suggestionContainer.visibility = View.VISIBLE
        }

    }



    /**
     * Creates the recognizer only once and registers this service as its listener. It builds a new
     * free-form intent on every call.
     */
    private fun startSpeechRecognition() {
        val languageCode =
            AppPreferences.getInstance().getString("SELECTED_LANGUAGE_CODE", "en")
        if (speechRecognizer == null) {
            speechRecognizer =
                SpeechRecognizer.createSpeechRecognizer(this)
            speechRecognizer!!.setRecognitionListener(this)
        }
        val recognizerIntent =
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        recognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )

        // Codes in this list are passed to the recognizer as they are, and any other code falls
        // back to "en". For example, "hu" stays "hu" and "ja" becomes "en".
        when (languageCode) {
            "tr" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "tr")
            "sq" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "sq")
            "id" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "id")
            "fr" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fr")
            "nl" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "nl")
            "de" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "de")
            "fi" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fi")
            "pt" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "pt")
            "pl" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "pl")
            "it" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "it")
            "cs" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "cs")
            "tl" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "tl")
            "ru" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ru")
            "hi" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "hi")
            "sl" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "sl")
            "sv" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "sv")
            "hr" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "hr")
            "es" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "es")
            "ms" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ms")
            "ca" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ca")
            "ro" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ro")
            "hu" -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "hu")
            else -> recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
        }

        speechRecognizer!!.startListening(recognizerIntent)

    }

    /**
     * enterSuggestionView echoes the typed word, and suggestionView1 and suggestionView2 hold up
     * to two database matches. suggestionContainer is the row that holds all three.
     */
    private lateinit var suggestionView1: TextView
    private lateinit var enterSuggestionView: TextView
    private lateinit var suggestionView2: TextView
    private lateinit var suggestionContainer: LinearLayout
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in init and refreshed on each onCreateInputView.
     */
    lateinit var  keyboardSession: KeyboardSession
    /**
     * Queries suggestionDao on a worker thread and fills the views on the main thread. The typed
     * word is always echoed. Suggestions follow the word's case: an all-lowercase word gets
     * lowercase suggestions, and an all-uppercase word gets uppercase ones. "HEL" with stored
     * "hello" and "help" shows "HELLO" and "HELP".
     */
    private fun loadSuggestions(word: String) {

        @SuppressLint("StaticFieldLeak")
        object : AsyncTask<Void, Void, List<WordEntry>>() {
            override fun doInBackground(vararg voids: Void?): List<WordEntry> {
                return suggestionDao.findWords(word)
            }

            override fun onPostExecute(result: List<WordEntry>) {

                enterSuggestionView.setText(word)

                // The two suggestion slots are cleared first, so an empty result leaves them empty.
                suggestionView1.setText("")
                suggestionView2.setText("")
                if (result.isNotEmpty()) {

                    when {
                        // A word with no letters, such as "12", equals both its lowercase and
                        // uppercase forms, so it takes this first branch.
                        word == word.lowercase(Locale.getDefault()) -> {
                            suggestionView1.setText(result[0].word.lowercase(Locale.getDefault()))
                            if (result.size != 1) {
                                suggestionView2.setText(result[1].word.lowercase(Locale.getDefault()))
                            }
                        }
                        word == word.uppercase(Locale.getDefault()) -> {
                            suggestionView1.setText(result[0].word.uppercase(Locale.getDefault()))
                            if (result.size != 1) {
                                suggestionView2.setText(result[1].word.uppercase(Locale.getDefault()))
                            }
                        }
                        else -> {
                            // Mixed case keeps the stored spelling. With one result, the second
                            // slot shows its lowercase form, so "Hel" with only "Hello" shows
                            // "Hello" and "hello".
                            suggestionView1.setText(result[0].word)

                            if (result.size != 1) {
                                suggestionView2.setText(result[1].word)
                            } else {
                                suggestionView2.setText(result[0].word.lowercase(Locale.getDefault()))
                            }
                        }
                    }


                    // The suggestion row replaces the font tabs only while the translation bar is
                    // hidden. Otherwise the text is updated but the row stays hidden.
                    if (keyboardContainerLayout?.visibility == View.GONE) {
                        suggestionContainer.visibility = View.VISIBLE
                        fontsScrollView.visibility = View.GONE
                    }

                    // The listeners are set again every time results arrive. A tap replaces the
                    // word being typed and clears all three slots. An empty slot ignores taps.
                    suggestionView1.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (suggestionView1.text != "") {
                                replaceWithSuggestion(suggestionView1)
                                enterSuggestionView.text = ""
                                suggestionView1.text = ""
                                suggestionView2.text = ""
                            }
                        }
                    })
                    suggestionView2.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (suggestionView2.text != "") {
                                replaceWithSuggestion(suggestionView2)
                                enterSuggestionView.text = ""
                                suggestionView1.text = ""
                                suggestionView2.text = ""
                            }
                        }
                    })
                    enterSuggestionView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (enterSuggestionView.text != "") {
                                replaceWithSuggestion(enterSuggestionView)
                                enterSuggestionView.text = ""
                                suggestionView1.text = ""
                                suggestionView2.text = ""
                            }
                        }
                    })


                }

            }


        }.execute()
    }

    /**
     * Inserts the word with id 0 only when findWords(word) returns nothing, so a word that already
     * gives results is not stored again.
     */
    private fun saveSuggestion(word: String) {

        @SuppressLint("StaticFieldLeak")
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg voids: Void?): Void? {
                val dbWords: List<WordEntry> =
                    suggestionDao.findWords(word)
                if (dbWords.isEmpty()) {
                    val wordList: Array<WordEntry> =
                        arrayOf<WordEntry>(
                            WordEntry(0, word)
                        )
                    suggestionDao.insertWords(wordList)
                }
                return null
            }
        }.execute()
    }

    /**
     * Pixels equal dp times screen density. At density 2.75, 281 dp gives 772.75. Callers then
     * call toInt(), which truncates that to 772.
     */
    fun dpToPx(context: Context, dp: Float): Float {
        val density = context.resources.displayMetrics.density
        return dp * density
    }

    // Replaces the word being typed with the tapped suggestion followed by a space
    private fun replaceWithSuggestion(view: TextView) {
        val inputConnection = currentInputConnection
        val extractedText = inputConnection.getExtractedText(ExtractedTextRequest(), 0)
        if (extractedText != null) {
            val text = extractedText.text
            if (text != null) {
                val fullText = text.toString()
                val cursor = (extractedText.startOffset + extractedText.selectionStart).coerceIn(0, fullText.length)
                val lastSpaceIndex =
                    fullText.lastIndexOf(' ', cursor - 1)
                val currentWord = if (lastSpaceIndex >= 0) fullText.substring(lastSpaceIndex + 1, cursor) else fullText.substring(0, cursor)
                inputConnection.deleteSurroundingText(currentWord.length, 0)
                inputConnection.commitText(view.text.toString() + " ", 1)
            }
        }
    }

    /**
     * Deletes the text before the cursor, as far as readTextBeforeCursor reads it. translateText
     * uses it to clear the source text before committing the translation.
     */
    private fun deleteAllText() {
        val inputConnection = getCurrentInputConnection()
        // readTextBeforeCursor reads at most 10000 characters, so no more than that are deleted.
        val textBeforeCursor = readTextBeforeCursor(inputConnection)
        if (textBeforeCursor.isNotEmpty()) {
            inputConnection?.deleteSurroundingText(textBeforeCursor.length, 0)
        }
    }


    private fun lastWord(text: String): String {
        // Splits on runs of whitespace, trailing ones dropped. "hello  world " gives "world".
        val words = text.trim().split("\\s+".toRegex()).toTypedArray()
        // Blank input trims to "" and splits into [""], so the result is "".
        return if (words.isNotEmpty()) {
            words[words.size - 1]
        } else ""
    }
    override fun onCreate() {
        // super.onCreate() must come first because init reads the injected viewModelFactory.
        super.onCreate()
        init(this)

    }



    /**
     * Gets the database singleton and its DAO off the main thread. Any failure is wrapped in a
     * RuntimeException.
     */
    private inner class LoadSuggestionDatabaseTask : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg voids: Void?): Void? {
            try {
                suggestionDao =
                    SuggestionDatabase.getDatabase(applicationContext).getSuggestionDao()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
            return null
        }
    }


    /**
     * Runs before the input view is built. It creates the symbol and shifted-symbol pages for the
     * theme. Only THEME1 picks a separate Hindi symbols page; other themes use the "_2" pages for
     * every language.
     */
    override fun onInitializeInterface() {
        super.onInitializeInterface()
        val selectedLanguage = AppPreferences.getInstance()
            .getString("SELECTED_LANGUAGE_CODE", "en")

        val theme: String =
            AppPreferences.getInstance()
                .getString("THEME", "THEME1")

        if (theme == "THEME1") {
            if (selectedLanguage == "hi") {
                symbolsKeyboard = Keyboard(this, R.xml.symbols_hindi)
            } else {
                symbolsKeyboard = Keyboard(this, R.xml.symbols)
            }
            symbolsShiftKeyboard = Keyboard(this, R.xml.symbols_shift)
        } else {
            symbolsKeyboard = Keyboard(this, R.xml.symbols_2)
            symbolsShiftKeyboard = Keyboard(this, R.xml.symbols_shift_2)
        }

    }

    /**
     * Keeps currentKeyboard in step with the view. Switch layouts only through here, because
     * toggleShift and updateEnterKeyIcon read currentKeyboard and not keyboardView.
     */
    fun applyKeyboard(keyboard: Keyboard?) {
        currentKeyboard = keyboard
        keyboardView.keyboard = keyboard
    }

    /**
     * The framework calls this, and onStartInputView also calls it directly. Each call refreshes
     * the session, rebuilds every view and returns a new root.
     */
    override fun onCreateInputView(): View {
        Log.e("DDDDDDDD", "==>onCreateInputView")
        val theme = AppPreferences
            .getInstance()
            .getString("THEME", "THEME1")

        keyboardSession.refresh()

        val selectedLanguage = AppPreferences
            .getInstance()
            .getString("SELECTED_LANGUAGE_CODE", "en")
        initializeKeyboard()
        // initializeKeyboard has already loaded this layout. Loading it again puts a new
        // CustomKeyboard instance in qwertyKeyboard and alternateKeyboard.
        loadLanguageKeyboard(selectedLanguage, theme)

        return keyboardRootLayout!!
    }


    /**
     * Closes the emoji (w), quotes (y), translate (z) and language (x) popups, loads the banner
     * and installs a freshly built view. updateEnterKeyIcon must come last because it edits keys
     * of currentKeyboard, which the rebuild has just replaced.
     */
    override fun onStartInputView(attribute: EditorInfo, restarting: Boolean) {
        super.onStartInputView(attribute, restarting)
        val imeOptions = attribute.imeOptions

        Log.e("SSSSSSSSSS","" + imeOptions)

        inputViewStarted = false
        w()
        y()
        z()
        x()
        if (!inputViewStarted) {
            inputViewStarted = true
            loadBannerAd()
        }
        setInputView(onCreateInputView())
        updateEnterKeyIcon(imeOptions)
    }



    /**
     * Converts the code to a character and checks whether wordSeparators contains it. A comma
     * gives true and a letter gives false.
     */
    fun isWordSeparator(code: Int): Boolean {
        return wordSeparators.contains(code.toChar().toString())
    }

    /**
     * Works out the banner width in dp for an adaptive anchored banner. It uses the container's
     * width, or the screen width when the container has not been laid out yet. For example, 1080
     * px at density 2.625 gives 411 dp.
     */
    private fun getBannerAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display =
            (getSystemService(Context.WINDOW_SERVICE) as WindowManager?)?.defaultDisplay

        val outMetrics = DisplayMetrics()

        if (display != null) {
            display.getMetrics(outMetrics)
        }

        val density = outMetrics.density

        var adWidthPixels = adContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * Premium users get no ad views. Otherwise a shimmer shows while the "keyboard_banner" value
     * is read from Firebase Remote Config. "0", in any case, hides the ads. Any other value
     * destroys the previous AdView, builds a new one with the adaptive size and the unit id from
     * resources, and loads it.
     */
    fun loadBannerAd() {
        if (PremiumManager.getInstance().isPremium()) {
            Log.e("TAG", "loadAdptiveBanner: call")

            shimmerContainerBanner.visibility = View.GONE
            adContainer.visibility = View.GONE
            adLayout.visibility = View.GONE
        } else {
            adLayout.visibility = View.VISIBLE

            adContainer.visibility = View.VISIBLE
            shimmerContainerBanner.visibility = View.VISIBLE

            Log.e("TAG", "loadAdptiveBanner: call elseee")
            val bannerId =  FirebaseRemoteConfig.getInstance()
                .getString("keyboard_banner")
            Log.d(DEBUG_TAG, "value" + bannerId)
            if (bannerId.equals("0", ignoreCase = true)) {

                adContainer.visibility = View.GONE
                adLayout.visibility = View.GONE
                adsDisabled = true
            } else {

                if (::bannerAdView.isInitialized) {
                    bannerAdView.destroy()
                }
                bannerAdView = AdView(this)
                val adSize = getBannerAdSize()
                bannerAdView.setAdSize(adSize)
                bannerAdView.adUnitId = getString(R.string.keyboard_banner)

                // The package name of the editor being typed into is read once, when the ad is
                // built. The click handler uses it to tell clicks inside the app's own package
                // from clicks in other apps.
                val packgename = getCurrentInputEditorInfo().packageName
                Log.d(DEBUG_TAG, "packgename" + packgename)


                bannerAdView.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Log.d(DEBUG_TAG, "onAdLoaded")
                        // When the ad loads, it replaces whatever was in the container and both ad
                        // views become visible. On failure only the container is hidden.
                        adContainer.removeAllViews()
                        adContainer.addView(bannerAdView)
                        adContainer.visibility = View.VISIBLE
                        adLayout.visibility = View.VISIBLE
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        adContainer.visibility = View.GONE
                        Log.d(DEBUG_TAG, "onAdFailedToLoad")
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        if (packgename.equals("com.lanmefen.aivoicetranslator.aitranslateapp", ignoreCase = true)) {
                            AppSession.getInstance().onInAppAdClick()
                        } else {
                            AppSession.getInstance().onExternalAdClick()
                        }
                        Log.d(DEBUG_TAG, "Splash banner Click")
                    }
                }
                loadAd()
            }
        }
    }



    /**
     * First plays click sound and vibration according to the prefs, then acts on the key code.
     * Delete clears the suggestions and deletes text. Shift flips the Hindi page or the shift
     * state. Done sends Enter. The language key opens the language popup. Mode change switches
     * between letters and symbols. Code 10 runs the editor action. Every other code is committed
     * as a character. With no input connection only the feedback runs.
     */
    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        Log.e("TAG", "onKey: $primaryCode")

        // 46 is '.'. The flag is used by a space pressed right after it in onPress, which toggles
        // shift so the next word starts capitalised. Any other key clears it.
        periodPressed = primaryCode == 46
        val selectedLanguage = AppPreferences
            .getInstance()
            .getString("SELECTED_LANGUAGE_CODE", "en")
        val inputConnection = currentInputConnection


        if (AppPreferences
                .getInstance()
                .getBoolean("IS_SOUND")) {
            // The volume comes from VOLUME_COUNT_FLOAT, 0.8 by default, and is passed straight to
            // playSoundEffect.
            val soundAmount = AppPreferences
                .getInstance()
                .getFloat("VOLUME_COUNT_FLOAT", 0.8f)
            val am = getSystemService(AUDIO_SERVICE) as AudioManager
            am.playSoundEffect(AudioManager.FX_KEY_CLICK, soundAmount)
        }
        if (AppPreferences
                .getInstance()
                .getBoolean("IS_VIBRATE")) {
            val duration = AppPreferences
                .getInstance()
                .getInt("VIBRATION_COUNT_INT", 80)
            // Duration is in milliseconds, 80 by default. Zero or less skips vibration. API 26 and
            // above use a one-shot VibrationEffect; older versions use the long-based call.
            if (duration > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val vibe = getSystemService(VIBRATOR_SERVICE) as Vibrator
                    vibe.vibrate(
                        VibrationEffect.createOneShot(
                            duration.toLong(),
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                } else {
                    val vibe = getSystemService(VIBRATOR_SERVICE) as Vibrator
                    vibe.vibrate(duration.toLong())
                }
            }
        }
        if (inputConnection != null) {

            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                enterSuggestionView.text = ""
                suggestionView1.text = ""
                suggestionView2.text = ""
                handleDelete()
            }
            else if (primaryCode == Keyboard.KEYCODE_SHIFT) {

                // On the Hindi letter layout, shift switches between the two Hindi pages.
                // Everywhere else, including the Hindi 123 page, it toggles shift.
                if (selectedLanguage == "hi" && !AppPreferences
                        .getInstance()
                        .getBoolean("IS_123_SYMBOL_KEYBOARD")
                ) {

                    toggleHindi()
                } else {
                    toggleShift()
                }
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                inputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            } else if (primaryCode == CustomKeyboard.languageKeyCode()) {
                showEmojiPicker(keyboardView)
            } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                // Returning from either symbol page sets the letter-mode flags and picks the
                // height: 336 dp for Hindi without IS_SYMBOLS, otherwise 281 dp. With IS_SYMBOLS
                // it rebuilds the emoji tabs and layout; otherwise it shows alternateKeyboard.
                // Both paths return, so the branch below does not run.
                val currentKeyboard = keyboardView.keyboard
                if (currentKeyboard != null && (currentKeyboard === symbolsKeyboard || currentKeyboard === symbolsShiftKeyboard)) {
                    val alternate = alternateKeyboard
                    if (alternate != null) {
                        AppPreferences
                            .getInstance()
                            .putBoolean("IS_123_SYMBOL_KEYBOARD", false)
                        AppPreferences
                            .getInstance()
                            .putBoolean("IS_HINDI_ACTIVE", true)
                        AppPreferences
                            .getInstance()
                            .putBoolean("IS_ALREADY_HINDI", true)

                        if (selectedLanguage == "hi" && !AppPreferences
                                .getInstance()
                                .getBoolean("IS_SYMBOLS")
                        ) {
                            val params = keyboardContainer.layoutParams
                            val heightInPixels = dpToPx(this@FancyFontKeyboardService, 336F).toInt()
                            params.height = heightInPixels
                            keyboardContainer.layoutParams = params
                        } else {
                            val params = keyboardContainer.layoutParams
                            val heightInPixels = dpToPx(this@FancyFontKeyboardService, 281F).toInt()
                            params.height = heightInPixels
                            keyboardContainer.layoutParams = params
                        }
                        if (AppPreferences
                                .getInstance()
                                .getBoolean("IS_SYMBOLS"))
                        {
                            showSymbolsKeyboard(
                                AppPreferences
                                    .getInstance()
                                    .getString("THEME", "THEME1"),
                                textButton,
                                symbolsButton,
                                fontsTabsLayout
                            )
                            return
                        }
                        applyKeyboard(alternate)
                        return
                    }
                }
                // Going from letters to symbols builds a new symbolsKeyboard for the language,
                // whatever the theme: symbols_hindi for "hi", symbols for others. Hindi without
                // IS_SYMBOLS also shrinks the container to 281 dp. The old page is unshifted
                // before it is replaced.
                val previousSymbolsKeyboard = symbolsKeyboard
                if (previousSymbolsKeyboard != null) {
                    val selectedLanguage = AppPreferences
                        .getInstance()
                        .getString("SELECTED_LANGUAGE_CODE", "en")
                    if (selectedLanguage == "hi" && !AppPreferences
                            .getInstance()
                            .getBoolean("IS_SYMBOLS")
                    ) {
                        symbolsKeyboard =
                            Keyboard(this@FancyFontKeyboardService, R.xml.symbols_hindi)

                        val params = keyboardContainer.layoutParams
                        val heightInPixels = dpToPx(this@FancyFontKeyboardService, 281F).toInt()
                        params.height = heightInPixels
                        keyboardContainer.layoutParams = params
                    } else if (selectedLanguage == "hi") {
                        symbolsKeyboard = Keyboard(this@FancyFontKeyboardService, R.xml.symbols_hindi)
                    } else {
                        symbolsKeyboard = Keyboard(this@FancyFontKeyboardService, R.xml.symbols)
                    }
                    previousSymbolsKeyboard.setShifted(false)
                    applyKeyboard(symbolsKeyboard)
                    // Marks the 123 page and turns off the Hindi flags. onPress and the text-tab
                    // handler read these flags to choose heights and layouts.
                    AppPreferences
                        .getInstance()
                        .putBoolean("IS_123_SYMBOL_KEYBOARD", true)
                    AppPreferences
                        .getInstance()
                        .putBoolean("IS_ALREADY_HINDI", false)
                    AppPreferences
                        .getInstance()
                        .putBoolean("IS_HINDI_ACTIVE", false)
                }
                return
            } else if (primaryCode == 10) {
                val editorInfo = currentInputEditorInfo
                if (editorInfo == null || !handleInputType(editorInfo)) {
                    sendKeyCode(KeyEvent.KEYCODE_ENTER)
                }
            } else {
                // The character is uppercased when either the manual isShifted flag or the
                // keyboard's own shift state is set. The default locale applies, so in a Turkish
                // locale "i" becomes "İ".
                if (!isShifted && !keyboardView.keyboard.isShifted) {
                    inputConnection.commitText(primaryCode.toChar().toString(), 1)
                } else {
                    inputConnection.commitText(
                        primaryCode.toChar().toString().uppercase(Locale.getDefault()),
                        1
                    )
                }
                // After a character on the letter layout, updateShiftState refreshes suggestions
                // and auto-capitalization, and the keys are redrawn so their shifted labels match.
                if (keyboardView.keyboard === alternateKeyboard) {
                    updateShiftState(currentInputEditorInfo)
                    keyboardView.invalidateAllKeys()
                }
                // In reverse typing mode the cursor moves left after every commit, so text builds
                // right to left. Typing "a" then "b" gives "ba" with the cursor at the start.
                if (FontManager.typingMode().isReverse()) {
                    inputConnection.sendKeyEvent(
                        KeyEvent(
                            KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DPAD_LEFT
                        )
                    )
                    inputConnection.sendKeyEvent(
                        KeyEvent(
                            KeyEvent.ACTION_UP,
                            KeyEvent.KEYCODE_DPAD_LEFT
                        )
                    )
                }
                // On the letter layout updateShiftState already ran above. On other layouts only
                // separators trigger it.
                if (isWordSeparator(primaryCode)) {
                    updateShiftState(currentInputEditorInfo)
                }
            }
        }
    }

    /**
     * Switches between the two Hindi letter pages according to IS_HINDI_ACTIVE and then inverts
     * the flag. Each tap builds new Keyboard objects from the themed XML.
     */
    private fun toggleHindi() {
        val hindi1 = Keyboard(this@FancyFontKeyboardService, R.xml.keyboard_layout_hi)
        val hindi2 = Keyboard(this@FancyFontKeyboardService, R.xml.keyboard_layout_hi_2)
        if (AppPreferences
                .getInstance()
                .getBoolean("IS_HINDI_ACTIVE")
        ) {
            applyKeyboard(hindi2)
            AppPreferences
                .getInstance()
                .putBoolean("IS_HINDI_ACTIVE", false)
        } else {
            applyKeyboard(hindi1)
            AppPreferences
                .getInstance()
                .putBoolean("IS_HINDI_ACTIVE", true)
        }
    }

    // A second tap within 400 ms locks shift; otherwise shift toggles
    private fun handleShiftTap() {
        val now = System.currentTimeMillis()
        // A tap at 1000 ms turns shift on and stores 1000. A tap at 1300 ms is under 1400, so it
        // locks caps and stores 0. A tap at 1500 ms then fails the check, because 0 plus 400 is
        // not above 1500, and shift turns off.
        if (lastShiftTapTime + 400L > now) {
            isShifted = true
            doubleTapped = true
            lastShiftTapTime = 0L
            return
        }
        isShifted = !isShifted
        doubleTapped = false
        lastShiftTapTime = now
    }

    /**
     * Does nothing until the letter keyboard and both symbol pages exist. On the letter layout it
     * applies the tap logic to the view's shift state. On the symbol pages it swaps between the
     * plain and shifted pages.
     */
    private fun toggleShift() {

        if (qwertyKeyboard == null || symbolsKeyboard == null || symbolsShiftKeyboard == null) {
            return
        }


        if(keyboardView.getKeyboard() === qwertyKeyboard)
        {
            handleShiftTap()
            keyboardView.setShifted(isShifted)
            return
        }
        else if (keyboardView.getKeyboard() === alternateKeyboard){
            handleShiftTap()
            keyboardView.setShifted(isShifted)
            return
        }



        // Symbol pages change by replacing the whole keyboard, not by shifting keys. Both pages
        // get the same setShifted value so either one reads correctly.
        if (currentKeyboard === symbolsKeyboard) {
            symbolsKeyboard?.setShifted(true)
            val layout = Objects.requireNonNull(symbolsShiftKeyboard)
            applyKeyboard(layout)
            symbolsShiftKeyboard?.setShifted(true)
            return
        }

        if (currentKeyboard === symbolsShiftKeyboard) {
            symbolsKeyboard?.setShifted(false)
            val layout = Objects.requireNonNull<Keyboard?>(symbolsKeyboard)
            applyKeyboard(layout)
            symbolsShiftKeyboard?.setShifted(false)
            return
        }

    }



    /**
     * In reverse mode the character just typed sits to the right of the cursor, so the cursor
     * moves right first and then deletes it.
     */
    private fun handleDelete() {
        if (FontManager.typingMode().isReverse())
        {
            currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
            currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
        }
        sendKeyCode(KeyEvent.KEYCODE_DEL)
        // onPress has set IS_BACKSPACE to true for the delete key, so this refresh updates the
        // shift state without looking up suggestions.
        updateShiftState(
            getCurrentInputEditorInfo()
        )
    }

    /**
     * Multi-line fields and fields without an action get no editor action, only the Enter key.
     * Returns whether the field's own action (search, next, done, ...) was performed.
     */
    private fun handleInputType(editorInfo: EditorInfo): Boolean {
        val isMultiLine = (editorInfo.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0
        val connection: InputConnection? = currentInputConnection
        // IME_MASK_ACTION keeps only the action bits, so IME_ACTION_SEARCH combined with
        // IME_FLAG_NO_EXTRACT_UI masks to IME_ACTION_SEARCH. The result of performEditorAction
        // decides whether onKey still sends Enter.
        val action = editorInfo.imeOptions and EditorInfo.IME_MASK_ACTION
        if (!isMultiLine && connection != null && action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
            Log.e("TAG", "handleInputType: search not null")
            return connection.performEditorAction(action)
        }
        return false
    }

    /**
     * Finds the first key whose primary code is 10 and gives it an icon for search, next or done,
     * clearing its label so the icon stands alone. Any other action removes the icon and leaves
     * the label. Only that key is redrawn. currentKeyboard must be non-null here.
     */
    private fun updateEnterKeyIcon(imeOptions: Int) {
        val keys = currentKeyboard!!.getKeys()
        for (key in keys) {
            if (key.codes[0] == 10) {
                when (imeOptions and EditorInfo.IME_MASK_ACTION) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        key.icon = resources.getDrawable(R.drawable.new_ic_search_new_black)
                        key.label = null
                    }
                    EditorInfo.IME_ACTION_NEXT -> {
                        key.icon = resources.getDrawable(R.drawable.ic_enter_key)
                        key.label = null
                    }
                    EditorInfo.IME_ACTION_DONE -> {
                        key.icon = resources.getDrawable(R.drawable.mdi_subdirectory_arrow_left)
                        key.label = null
                    }
                    else -> key.icon = null
                }
                keyboardView.invalidateKey(keys.indexOf(key))
                break
            }
        }
    }

    /**
     * Reads the field's extracted text. For non-empty text it refreshes suggestions for the
     * current word, unless the last key was backspace, and saves the last word after a space. For
     * empty text it clears the suggestions and, after a backspace outside the language screen,
     * sets shift. The letter keyboard is then shifted when either isShifted or the editor's caps
     * mode asks for capitals.
     */
    private fun updateShiftState(editorInfo: EditorInfo?) {
        val ic = currentInputConnection
        if (ic != null) {
            val textBeforeCursor = ic.getExtractedText(ExtractedTextRequest(), 0)
            if (textBeforeCursor != null && textBeforeCursor.text != null && textBeforeCursor.text.length > 0) {
                var currentWord = textBeforeCursor.text.toString()
                val lastSpaceIndex =
                    currentWord.lastIndexOf(' ', textBeforeCursor.startOffset + textBeforeCursor.selectionStart - 1)
                if (lastSpaceIndex >= 0) {
                    // The word runs from after the last space before the cursor to the end of the
                    // text, not just to the cursor. In "hello world" with the cursor after "wor",
                    // the space at 5 gives "world".
                    currentWord = currentWord.substring(lastSpaceIndex + 1)
                }
                val backSpace =
                    AppPreferences
                        .getInstance()
                        .getBoolean("IS_BACKSPACE")
                if (!backSpace) {
                    loadSuggestions(currentWord)
                }

                // After a space the lookup can run a second time, and the last word of the whole
                // text is saved. For "good morning " the saved word is "morning".
                if (spacePressed) {
                    loadSuggestions(currentWord)
                    var fullText = textBeforeCursor.text.toString()
                    fullText = lastWord(fullText)
                    saveSuggestion(fullText)
                }
            } else {
                enterSuggestionView.text = ""
                suggestionView1.text = ""
                suggestionView2.text = ""


                if (!AppPreferences
                        .getInstance()
                        .getBoolean("IS_LANGUAGE_ACTIVITY")
                ) {
                    // After the last character is deleted with backspace, isShifted turns on, so
                    // the next letter starts uppercase.
                    if (textBeforeCursor != null && textBeforeCursor.text.length < 1 && AppPreferences
                            .getInstance()
                            .getBoolean("IS_BACKSPACE")
                    ) {
                        isShifted = true
                    }
                }
            }
        }
        if (editorInfo != null && qwertyKeyboard != null) {

            if (qwertyKeyboard === keyboardView.keyboard) {
                var caps = 0
                // getCursorCapsMode returns non-zero when the field wants a capital at the cursor,
                // for example at the start of a sentence in a field with sentence capitalization.
                if (currentInputEditorInfo != null && currentInputEditorInfo.inputType != InputType.TYPE_NULL) {
                    caps =
                        currentInputConnection.getCursorCapsMode(editorInfo.inputType)
                }
                qwertyKeyboard?.setShifted(isShifted || caps != 0)
            } else if (keyboardView.keyboard === alternateKeyboard) {
                var caps = 0
                if (currentInputEditorInfo != null && currentInputEditorInfo.inputType != InputType.TYPE_NULL) {
                    caps =
                        currentInputConnection.getCursorCapsMode(editorInfo.inputType)
                }

                alternateKeyboard?.setShifted(isShifted || caps != 0)
            }
        }
    }
    private var periodPressed = false
    /**
     * Kept so w can dismiss the emoji popup when a new input starts.
     */
    var emojiPopup: EmojiPopup? = null


    /**
     * Shows the emoji popup 100 dp taller than the keyboard view at the bottom of the root, and
     * dismisses it when its keyboard listener reports the keyboard hidden. A picked emoji is
     * committed at the cursor.
     */
    @SuppressLint(
        "ClickableViewAccessibility",
        "UseCompatTextViewDrawableApis"
    )
    private fun showEmojiPopup(key: FancyFontsKeyboardView)
    {

        val inflater = baseContext.getSystemService(
            LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater?
        if (inflater != null) {
            val layout: View = inflater.inflate(
                R.layout.keyboard_emoji_listview_layout, null
            )
            emojiPopup = EmojiPopup(layout,this@FancyFontKeyboardService)
            emojiPopup!!.listenForKeyboard()
            val h: Int = key.getMeasuredHeight()
            val heightY = h + KeyboardSettings.dpToPx(100, this@FancyFontKeyboardService)
            emojiPopup!!.setSize(ViewGroup.LayoutParams.MATCH_PARENT, heightY)
            emojiPopup!!.showAtLocation(keyboardView.rootView, Gravity.BOTTOM, 0, 0)

            emojiPopup!!.setKeyboardListener(object : EmojiPopup.KeyboardListener {
                override fun onKeyboardShown(height: Int) {
                }
                override fun onKeyboardHidden() {
                    if(emojiPopup!!.isShowing){
                        emojiPopup!!.dismiss()
                    }
                }
            })

            emojiPopup!!.setEmojiClickListener(object : EmojiAdapter.EmojiClickListener {
                override fun onEmojiClick(emo: Emoji) {
                    getCurrentInputConnection()
                        .commitText(emo.symbol().toString(), 1)
                }
            })

            emojiPopup!!.setDeleteListener(object : EmojiPopup.DeleteListener {
                override fun onDeleteClick(view2: View) {
                    val deleteEvent = KeyEvent(
                        0L, 0L,
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL,
                        0, 0, 0, 0,
                        KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE
                    )
                    // The popup's delete button goes through handleDelete, so it follows
                    // reverse-mode cursor handling exactly like the keyboard's delete key.
                    handleDelete()
                }
            })

        }
    }

    /**
     * Partial results, events, volume changes and speech-boundary callbacks are ignored. Only
     * onResults and onError act.
     */
    override fun onPartialResults(partialResults: Bundle?) {

    }

    override fun onEvent(eventType: Int, params: Bundle?) {}
    /**
     * KeyboardView calls this on touch-down, before onKey for the same key. It records the pressed
     * key in prefs, handles space (capitalizing after a period and scheduling the long-press
     * runnable), decides whether to clear shift, marks backspace, and sets the per-key Hindi flags
     * that other code reads.
     */
    override fun onPress(primaryCode: Int) {



        AppPreferences.getInstance().putBoolean("IS_KEY_RELEASE", false)
        AppPreferences.getInstance().putString("KEY", primaryCode.toString())


        AppPreferences.getInstance().putBoolean("IS_KEY_PRESS", true)

        val selectedLanguage = AppPreferences.getInstance().getString("SELECTED_LANGUAGE_CODE", "en")

        if (primaryCode == 32) { // space

            // A space right after a period toggles shift, so the next word starts with a capital.
            // periodPressed is cleared so a second space does not toggle again.
            if (periodPressed) {
                periodPressed = false
                toggleShift()
            }

            AppPreferences.getInstance().putBoolean("SINGLE_CLICK_ON_SPACE", true)
            spacePressed = true
            speechActive = false
            speechStartTime = System.currentTimeMillis()
            handler.postDelayed(spaceLongPressRunnable, 500)
        } else {

            AppPreferences.getInstance().putBoolean("SINGLE_CLICK_ON_SPACE", false)
            spacePressed = false

        }

        // Because this runs before onKey, clearing isShifted here means a single-shift letter is
        // uppercased through the keyboard's own shift state. With CAPITALIZATION on, codes -1, 32
        // and 46 keep isShifted; with it off only -1 does. Caps lock keeps it for every key.
        if (AppDataPrefs.getFlag(this, "CAPITALIZATION")) {
            if (primaryCode != -1
                && primaryCode != 32
                && primaryCode != 46
                && !doubleTapped
            ) {
                isShifted = false
            }
        } else {
            if (primaryCode != -1 && !doubleTapped) {
                isShifted = false
            }
        }

        // True only for Keyboard.KEYCODE_DELETE. updateShiftState reads it to skip suggestion
        // lookup after a backspace.
        AppPreferences.getInstance().putBoolean("IS_BACKSPACE", primaryCode == Keyboard.KEYCODE_DELETE)

        // On the active Hindi page, any code outside this fixed exclusion list is stored in
        // CLICKED_HINDI_CHAR_CODE. Excluded codes leave the earlier value in place.
        if (selectedLanguage == "hi" && AppPreferences.getInstance().getBoolean("IS_HINDI_ACTIVE")) {
            if (primaryCode != 2309 && primaryCode != 2310 &&
                primaryCode != 2311 && primaryCode != 2312 &&
                primaryCode != 2313 && primaryCode != 2314 &&
                primaryCode != 2319 && primaryCode != 2320 &&
                primaryCode != 2323 && primaryCode != 2324 &&
                primaryCode != -1 && primaryCode != -2 && primaryCode != 44 &&
                primaryCode != -101 && primaryCode != 32 && primaryCode != 10 &&
                primaryCode != 2404 && primaryCode != -5 &&
                primaryCode != 2364 && primaryCode != 2306 &&
                primaryCode != 2381 && primaryCode != 2315
            ) {
                AppPreferences.getInstance().putInt("CLICKED_HINDI_CHAR_CODE", primaryCode)
            }
        }

        // Each of these thirteen flags is true only when the key just pressed has its code. Every
        // press rewrites all of them, so at most one is true at a time.
        AppPreferences.getInstance().putBoolean("CLICK_SECOND_KEY", primaryCode == 2366)
        AppPreferences.getInstance().putBoolean("CLICK_THIRD_KEY", primaryCode == 2367)
        AppPreferences.getInstance().putBoolean("CLICK_FOURTH_KEY", primaryCode == 2368)
        AppPreferences.getInstance().putBoolean("CLICK_FIFTH_KEY", primaryCode == 2369)
        AppPreferences.getInstance().putBoolean("CLICK_SIXTH_KEY", primaryCode == 2370)
        AppPreferences.getInstance().putBoolean("CLICK_SEVENTH_KEY", primaryCode == 2375)
        AppPreferences.getInstance().putBoolean("CLICK_EIGHTH_KEY", primaryCode == 2376)
        AppPreferences.getInstance().putBoolean("CLICK_NINTH_KEY", primaryCode == 2379)
        AppPreferences.getInstance().putBoolean("CLICK_TENTH_KEY", primaryCode == 2380)
        AppPreferences.getInstance().putBoolean("CLICK_NINETIETH_KEY", primaryCode == 2364)
        AppPreferences.getInstance().putBoolean("CLICK_TWENTIETH_KEY", primaryCode == 2306)
        AppPreferences.getInstance().putBoolean("CLICK_FORTY_SEVENTH_KEY", primaryCode == 2371)
        AppPreferences.getInstance().putBoolean("CLICK_FORTY_EIGHTH_KEY", primaryCode == 2381)

        // Pressing 2306 while IS_NOT_SIMPLE is set uses up that flag and sets
        // IS_TWENTIETH_KEY_ACTIVE. Pressing 2306 without it changes nothing, and any other key
        // clears IS_TWENTIETH_KEY_ACTIVE. 2381 and IS_FORTY_EIGHTH_KEY_ACTIVE follow the same
        // rule.
        if (primaryCode == 2306) {
            if (AppPreferences.getInstance().getBoolean("IS_NOT_SIMPLE")) {
                AppPreferences.getInstance().putBoolean("IS_NOT_SIMPLE", false)
                AppPreferences.getInstance().putBoolean("IS_TWENTIETH_KEY_ACTIVE", true)
            }
        } else {
            AppPreferences.getInstance().putBoolean("IS_TWENTIETH_KEY_ACTIVE", false)
        }
        if (primaryCode == 2381) {
            if (AppPreferences.getInstance().getBoolean("IS_NOT_SIMPLE")) {
                AppPreferences.getInstance().putBoolean("IS_NOT_SIMPLE", false)
                AppPreferences.getInstance().putBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE", true)
            }
        } else {
            AppPreferences.getInstance().putBoolean("IS_FORTY_EIGHTH_KEY_ACTIVE", false)
        }
    }




    /**
     * Marks the key released and repeats its code in KEY. It also clears IS_FIRST_UPPERCASE, which
     * initializeKeyboard sets, so only the first press after a rebuild sees it true.
     */
    override fun onRelease(primaryCode: Int) {


        AppPreferences.getInstance().putBoolean("IS_KEY_RELEASE", true)


        AppPreferences.getInstance().putBoolean("IS_FIRST_UPPERCASE", false)

        AppPreferences.getInstance().putString("KEY", primaryCode.toString())
        AppPreferences.getInstance().putBoolean("IS_KEY_PRESS", false)

        // Ends the long-press state, so speechActive is true only while space is still held.
        speechActive = false
    }

    /**
     * Handles keys that output a whole string. Feedback works as in onKey, but the values are read
     * with getStoredFloat and getStoredInt, and a duration of zero or less cancels any running
     * vibration. The text is committed and then shift and suggestions are refreshed.
     */
    override fun onText(text: CharSequence?) {
        if (AppPreferences.getInstance().getBoolean("IS_SOUND")) {
            val soundAmount = AppPreferences.getInstance().getStoredFloat("VOLUME_COUNT_FLOAT")
            val am = getSystemService(AUDIO_SERVICE) as AudioManager
            am.playSoundEffect(AudioManager.FX_KEY_CLICK, soundAmount)
        }
        if (AppPreferences.getInstance().getBoolean("IS_VIBRATE")) {
            val vibe = getSystemService(VIBRATOR_SERVICE) as Vibrator
            val duration = AppPreferences.getInstance().getStoredInt("VIBRATION_COUNT_INT")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (duration > 0) {
                    vibe.vibrate(
                        VibrationEffect.createOneShot(
                            duration.toLong(),
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                } else {
                    vibe.cancel()
                }
            } else if (duration > 0) {
                vibe.vibrate(duration.toLong())
            } else {
                vibe.cancel()
            }
        }
        val inputConnection = currentInputConnection
        if (inputConnection != null) {
            inputConnection.commitText(text, 1)
            // Reverse mode moves the cursor left one position after the commit, the same as after
            // a single character.
            if (FontManager.typingMode().isReverse()) {
                currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
                currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))
            }
            updateShiftState(currentInputEditorInfo)
        }
    }



    /**
     * Swipe gestures have no effect.
     */
    override fun swipeDown() {}

    override fun swipeLeft() {}

    override fun swipeRight() {}
    override fun swipeUp() {}



    /**
     * Destroys the AdView and the speech recognizer, then clears IS_KEYBOARD_EMOJI so the stored
     * flag does not stay in emoji mode.
     */
    override fun onDestroy() {
        if (::bannerAdView.isInitialized) {
            bannerAdView.destroy()
        }
        if (speechRecognizer != null) {
            speechRecognizer!!.destroy()
        }
        AppPreferences.getInstance().putBoolean("IS_KEYBOARD_EMOJI", false)
        super.onDestroy()

    }




    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Commits only the first candidate from the result list. A missing or empty list commits
     * nothing.
     */
    override fun onResults(bundle: Bundle) {
        val data = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        if (data != null && !data.isEmpty()) {
            val result = data[0]
            currentInputConnection.commitText(result, 1)
        }

    }

    override fun onRmsChanged(rmsdB: Float) {

    }

    override fun onReadyForSpeech(params: Bundle?) {
    }

    /**
     * Only no-match and network errors show a toast; every other error code is ignored.
     */
    override fun onError(error: Int) {
        if (error == SpeechRecognizer.ERROR_NO_MATCH) {
            Toast.makeText(this, "No match found. Please try again.", Toast.LENGTH_SHORT).show()
        }

        if (error == SpeechRecognizer.ERROR_NETWORK) {
            Toast.makeText(this, "Please Turn On Network", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBeginningOfSpeech() {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onEndOfSpeech() {}

    /**
     * Closes the emoji popup if one was ever created.
     */
    fun w() {
        if (emojiPopup != null) emojiPopup!!.dismiss()
    }

    /**
     * Closes the language popup if one was ever created. Its selection listener also calls this
     * after setLanguages.
     */
    fun x() {
        if (symbolsPopup != null) symbolsPopup!!.dismiss()
    }

    /**
     * Closes the quotes popup if one was ever created.
     */
    fun y() {
        if (quotesPopup != null) quotesPopup!!.dismiss()
    }

    /**
     * Closes the translate-language popup and clears languageSwitchBusy, so a language name can
     * open the picker again. With no popup yet, the flag is left unchanged.
     */
    fun z() {
        translatePopup?.let {
            languageSwitchBusy = false
            it.dismiss()
        }
    }

    /**
     * Restyles every font tab. The matching tab gets keyboard_unpressed1 and the others get
     * keyboard_selected1, all with the same text color. Then the font is stored in FontManager.
     */
    fun selectFont(font: FontStyle, fromClick: Boolean) {
        val theme = AppPreferences.getInstance().getString("THEME", "THEME1")
        for (pair in fontButtons) {
            val button = pair.second
            if (pair.first == font) {
                if (theme == "THEME1") {
                    button.background = resources.getDrawable(R.drawable.keyboard_unpressed1)
                    button.setTextColor(resources.getColor(R.color.colorKeyText))
                } else {
                    button.background = resources.getDrawable(R.drawable.keyboard_unpressed1)
                    button.setTextColor(resources.getColor(R.color.colorKeyText))
                }
                // Scrolls only when the matching tab is cut off on the right. With scroll 0, width
                // 300 and a tab spanning 250 to 380, it scrolls to 80, so the tab's right edge
                // lines up with the view's edge.
                if (fontsScrollView.scrollX <= button.left
                    && fontsScrollView.scrollX + fontsScrollView.width < button.right
                ) {
                    fontsScrollView.smoothScrollTo(button.right - fontsScrollView.width, 0)
                }
                continue
            }
            if (theme == "THEME1") {
                button.background = resources.getDrawable(R.drawable.keyboard_selected1)
                button.setTextColor(resources.getColor(R.color.colorKeyText))
                continue
            }
            button.background = resources.getDrawable(R.drawable.keyboard_selected1)
            button.setTextColor(resources.getColor(R.color.colorKeyText))
        }
        FontManager.setCurrentFont(font)
    }

    /**
     * Restyles the emoji tabs the same way selectFont does and stores the style in FontManager as
     * the current emoji style.
     */
    fun selectEmoji(emojiStyle: EmojiStyle, fromClick: Boolean) {
        val theme = AppPreferences.getInstance().getString("THEME", "THEME1")
        for (pair in emojiButtons) {
            val button = pair.second
            if (pair.first == emojiStyle) {
                if (theme == "THEME1") {
                    button.background = resources.getDrawable(R.drawable.keyboard_unpressed1)
                    button.setTextColor(resources.getColor(R.color.colorKeyText))
                } else {
                    button.background = resources.getDrawable(R.drawable.keyboard_unpressed1)
                    button.setTextColor(resources.getColor(R.color.colorKeyText))
                }
                if (fontsScrollView.scrollX <= button.left
                    && fontsScrollView.scrollX + fontsScrollView.width < button.right
                ) {
                    button.right
                }
                continue
            }
            if (theme == "THEME1") {
                button.background = resources.getDrawable(R.drawable.keyboard_selected1)
                button.setTextColor(resources.getColor(R.color.colorKeyText))
                continue
            }
            button.background = resources.getDrawable(R.drawable.keyboard_selected1)
            button.setTextColor(resources.getColor(R.color.colorKeyText))
        }
        FontManager.setCurrentEmojiStyle(emojiStyle)
    }

    /**
     * Returns the first language whose code equals lang, or null when none does.
     */
    private fun findLanguage(lang: String?): LngModel? {
        return AssetLoader.languages
            .firstOrNull { it.code == lang }
    }

    /**
     * Commits with cursor position 1, or does nothing when there is no connection.
     */
    private fun commitTextTo(inputConnection: InputConnection?, text: String) {
        if (inputConnection != null) inputConnection.commitText(text, 1)
    }

     /**
      * Translates the text before the cursor, up to 10000 characters. Blank text or no network
      * restores the icon and shows a toast. Otherwise it looks up both language names and base
      * codes, and when all four are found it asks the view model to translate. The connection
      * captured at the start is the one used when the result arrives.
      */
     fun translateText()
    {
        val inputConnection = this@FancyFontKeyboardService.currentInputConnection
        val txtTotranslate = readTextBeforeCursor(inputConnection)
        Log.e("TAG", "translateText: $txtTotranslate" )
        // trim() makes whitespace-only text count as empty.
        if (txtTotranslate.trim().toString().isNotEmpty()) {
            if  (AppUtils.isNetworkConnected(this@FancyFontKeyboardService)) {

                val inputLanguage = findLanguage(AppUtils.getSettings(this@FancyFontKeyboardService).inputTransKeyboardLanguageCode)
                val inputName = inputLanguage?.name
                val outputLanguage = findLanguage(AppUtils.getSettings(this@FancyFontKeyboardService).outputTransKeyboardLanguageCode)
                val outputName = outputLanguage?.name
                // A null stored code produces a null base code, which sends the request into the
                // branch that skips translation.
                val inputCode = AppUtils.getSettings(this@FancyFontKeyboardService).inputTransKeyboardLanguageCode?.let {
                    AppUtils.baseLanguageCode(
                        it
                    )
                }
                val outputCode = AppUtils.getSettings(this@FancyFontKeyboardService).outputTransKeyboardLanguageCode?.let {
                    AppUtils.baseLanguageCode(
                        it
                    )
                }
                if (inputName != null && outputName != null && inputCode !=
                    null && outputCode != null) {

                    Log.e("TAG", "translateText: specificLanguageCode : name = ${inputLanguage.name} | code = ${inputLanguage.code}" )
                    Log.e("TAG", "translateText: specificLanguageCode2 : name = ${outputLanguage.name} | code = ${outputLanguage.code}" )
                    translatorViewModel!!.saveTranslation(TransModel( txtTotranslate,"",inputName,
                        outputName,inputCode,outputCode,false)
                    ) { translation ->
                        Log.e("invoke1", "===" )
                        val gson = Gson()

                        Log.e("invoke2", "===" )



                            // Runs the view and InputConnection updates on the main thread,
                            // whatever thread the view model's callback uses. The spinner and icon
                            // are restored even when the translation is null.
                            AppLovinSdkUtils.runOnUiThread(object : Runnable {
                                override fun run() {
                                    progressBar?.visibility = View.GONE
                                    languageSwitchIcon?.visibility = View.VISIBLE

                                Log.e("invoke3", "===" )
                                if (null != translation) {
                                    Log.e("SSSSSSSS","REUUSUSUS if " + gson.toJson(translation))
                                    // Deleting first and then committing replaces the text before
                                    // the cursor with the translation. Text after the cursor stays
                                    // as it is.
                                    deleteAllText()
                                    commitTextTo(inputConnection, translation.textOutput)
                                }
                                else{
                                    Log.e("SSSSSSSS","REUUSUSUS else " + gson.toJson(translation))
                                }
                            }

                            })

                    }


                } else {
                    // A language code missing from the language list: the request is not made.
                    progressBar?.visibility = View.GONE
                    languageSwitchIcon?.visibility = View.VISIBLE
                }
                return
            }
            progressBar?.visibility = View.GONE
            languageSwitchIcon?.visibility = View.VISIBLE
            AppUtils.showToast(this@FancyFontKeyboardService, "Please Turn On Network")
            return

        } else {
            Log.e("TAG", "MAIN ELSE" )
            progressBar?.visibility = View.GONE
            languageSwitchIcon?.visibility = View.VISIBLE
        }
        // Reached only from the blank-text branch, because the other branches return earlier.
        AppUtils.showToast(this@FancyFontKeyboardService, "Please enter text")

    }
    /**
     * All four match helpers compare the language's code with the given code. The add and swap
     * listeners use them.
     */
    private fun matchesInput(languageCode: String?, lngModel: LngModel): Boolean {
        return lngModel.code == languageCode
    }
    private fun matchesInput2(languageCode: String?, lngModel: LngModel): Boolean {
                return lngModel.code == languageCode
    }
    private fun matchesOutput(languageCode: String?, lngModel: LngModel): Boolean {
        return lngModel.code == languageCode
    }
    private fun matchesOutput2(languageCode: String?, lngModel: LngModel): Boolean {
            return lngModel.code == languageCode
    }
    private fun readTextBeforeCursor(inputConnection: InputConnection?): String {

        // Asks for up to 10000 characters with flags 0, so no styling spans are returned. A null
        // connection or a null result gives an empty string.
        val textBeforeCursor = inputConnection?.getTextBeforeCursor(10000, 0)
        return textBeforeCursor?.toString() ?: ""
    }

    companion object {
        const val DEBUG_TAG = "DSSSSSSS"

    }


  /**
   * Called from the language popup. It stores the input and space languages, shrinks the container
   * to 281 dp when leaving the Hindi letter layout, records whether the new language is Hindi, and
   * loads its letter layout, which for "hi" sets 336 dp. The emoji and 123 flags are cleared and
   * alternateKeyboard, the keyboard just loaded, is shown.
   */
  public  fun setLanguages(selectedInputLanguage: String, spaceLanguage: String) {
      val theme = AppPreferences
          .getInstance()
          .getString("THEME", "THEME1")

    AppPreferences
        .getInstance()
        .putString("SELECTED_LANGUAGE_CODE", selectedInputLanguage)
      AppPreferences
          .getInstance()
          .putString("SELECTED_SPACE_LANGUAGE", spaceLanguage)
      // Choosing Hindi turns the Hindi letter page on and clears CLICK_ON_SYMBOLS, so the symbols
      // tab works again on its next tap.
      if (selectedInputLanguage == "hi") {
          AppPreferences
              .getInstance()
              .putBoolean("IS_HINDI_ACTIVE", true)
          AppPreferences
              .getInstance()
              .putBoolean("CLICK_ON_SYMBOLS", false)
      }
    // IS_HINDI still holds the previous language's value here. Going from "hi" to "de" resets the
    // height to 281 dp. Going from "de" to "hi" skips this, and loadLanguageKeyboard sets 336 dp.
    if (AppPreferences
            .getInstance().getBoolean("IS_HINDI") &&
        !AppPreferences
            .getInstance().getBoolean("IS_SYMBOLS") && !AppPreferences.getInstance()
            .getBoolean("IS_123_SYMBOL_KEYBOARD"))
    {



        val params = keyboardContainer.layoutParams
        val heightInPixels = dpToPx(this@FancyFontKeyboardService, 281F).toInt()
        params.height = heightInPixels
        keyboardContainer.layoutParams = params

    }
    // Written only after the height check above, so that check sees the previous language.
    AppPreferences
        .getInstance().putBoolean("IS_HINDI", selectedInputLanguage == "hi")

    loadLanguageKeyboard(selectedInputLanguage, theme)
    AppPreferences
        .getInstance().putBoolean("IS_KEYBOARD_EMOJI", false)
    AppPreferences
        .getInstance().putBoolean("IS_123_SYMBOL_KEYBOARD", false)
    // loadLanguageKeyboard has already shown this same instance. The tab row is not rebuilt here.
    applyKeyboard(alternateKeyboard)
}

}
