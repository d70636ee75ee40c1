/*
 * Runs a two-sided voice translation chat: each mic button records which side is speaking, the
 * recognized text comes back through onTextRecognized, and the view model's translation result is
 * appended to the in-memory turn list and redrawn. A conversation id from the launching intent
 * selects stored turns to show; without one, an id is taken from a view model callback. The
 * language labels, swap button and picker launches all read or write the shared input and output
 * codes from AppUtils.getSettings. Back presses and picker taps set pendingNavigation, which
 * navigate() acts on, for back only after an optional interstitial. Native and banner ad loading
 * follows remote preference strings.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngModel
import com.lanmefen.aivoicetranslator.aitranslateapp.view_model.VoiceConversationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.adapter.ConversationAdapter
import app.adapter.LanguageListAdapter
import app.adapter.LanguagePrefs
import ads.AdManager
import adcallback.AdListener2 as AdCallback
import app.common.AppUtils
import app.common.AssetLoader as LanguageData
import app.common.LanguageState
import app.common.SlideshowPrefs
import app.common.TextSpeaker
import app.data.VoiceConversationEntity
import app.ui.binding.ActivityConversationBinding
import app.dialog.ConfirmDialog
import admodel.NativeAd as NativeAdWrapper
import prefs.PrefsStore
import session.AppSession
import app.speech.BaseSpeechActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VoiceConversationActivity : VoiceConversationActivityBase(), BaseSpeechActivity.SpeechResultListener {
    private val logTag = "ConversationActivity11"
    /**
     * Turns shown on screen, in display order. Clear and the stored-turn load replace it with a
     * new list rather than clearing it, and updateMessagesUi passes the current reference to the
     * adapter.
     */
    private var messages: ArrayList<VoiceConversationEntity> = ArrayList()
    override fun inflateBinding(inflater: LayoutInflater): ActivityConversationBinding = ActivityConversationBinding.inflate(inflater)

    val viewModel: VoiceConversationViewModel by lazy {
        ViewModelProvider(this)[VoiceConversationViewModel::class.java]
    }
    /**
     * Stays -1 when the intent carries no "ConversationID"; it then stays -1 until the view model
     * callback in initViews assigns a real id.
     */
    var conversationId = -1
    private var isRightMic = true // true for the input mic, false for the output mic


    lateinit var textSpeaker: TextSpeaker

    lateinit var adapter: ConversationAdapter

    lateinit var languageAdapter: LanguageListAdapter

    private var lastSpokenText: String? = ""
    /**
     * Drops the result silently unless both languages resolve to a name in the language list and
     * both codes are non-null. The translation reply is applied inside runOnUiThread, so the turn
     * list and views are only changed on the UI thread. Each completed turn also sets the
     * application's isConversationUpdated flag.
     */
    override fun onTextRecognized(text: String) {
        Log.e("SSSSSSSSSSSS" ,"micResultWithTextCallback-->")
        lastSpokenText = text

        val fromName = findLanguageByCode(AppUtils.getSettings(this).inputCode)?.name

        val toName =
            findLanguageByCode(AppUtils.getSettings(this).outputCode)?.name



        val inputCodeBase = AppUtils.getSettings(this).inputCode?.let { AppUtils.baseLanguageCode(it) }
        val outputCodeBase = AppUtils.getSettings(this).outputCode?.let { AppUtils.baseLanguageCode(it) }

        if (fromName != null && toName != null && inputCodeBase != null && outputCodeBase != null) {

            preLoadVoiceConversationNativeAd()

            // Input mic
            if (isRightMic) {
                Log.e("SSSSSSSSSSSS" ,"micResultWithTextCallback-->if")
                // Input-mic turn: the spoken text is sent with the input language as source and
                // the output language as target, an empty result text, and the flag false.
                viewModel.translateVoice(
                    VoiceConversationEntity(
                        0,
                        conversationId,
                        text!!,
                        fromName,
                        inputCodeBase,
                        "",
                        toName,
                        outputCodeBase,
                        false
                    )
                ) { resultText, _ ->
                    runOnUiThread {
                        // The shown turn has the same layout as the request, with the translated
                        // text filled in.
                        messages.add(
                            VoiceConversationEntity(
                                0,
                                conversationId,
                                text,
                                fromName,
                                inputCodeBase,
                                resultText,
                                toName,
                                outputCodeBase,
                                false
                            )
                        )

                        updateMessagesUi()
                        MyApplication.getInstance().isConversationUpdated = true
                    }
                }
            }
            // Output mic
            else {
                Log.e("SSSSSSSSSSSS" ,"micResultWithTextCallback-->else")
                // Output-mic turn: the language pairs are swapped so the spoken text is translated
                // from the output language into the input language, and the flag is true.
                viewModel.translateVoice(
                    VoiceConversationEntity(
                        0,
                        conversationId,
                        text!!,
                        toName,
                        outputCodeBase,
                        "",
                        fromName,
                        inputCodeBase,
                        true
                    )
                ) { resultText, _ ->
                    runOnUiThread {
                        // Unlike the request above, the shown turn keeps the input language first,
                        // matching how showStoredTurns lays out reloaded output-mic turns; the
                        // true flag marks which side spoke.
                        messages.add(
                            VoiceConversationEntity(
                                0,
                                conversationId,
                                text,
                                fromName,
                                inputCodeBase,
                                resultText,
                                toName,
                                outputCodeBase,
                                true
                            )
                        )

                        updateMessagesUi()
                        MyApplication.getInstance().isConversationUpdated = true
                    }
                }
            }
        }
    }

    /**
     * Picker result: on RESULT_OK only the labels and flags are refreshed from settings; the
     * returned intent is not read.
     */
    private val languageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                // Refresh UI after language change
                updateLanguageLabels()
            }
        }


    private fun setupClickListeners() {
        binding.txtGoToSetting.setOnClickListener {
            // open wifi settings
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        }
        // Picker taps go straight to navigate() without the interstitial check; 1 opens the picker
        // for the input language, 2 for the output language.
        binding.lltInputLng.setOnClickListener {
            MyApplication.getInstance().logEvent("conversation_language", Bundle())
            pendingNavigation = 1
            navigate()

        }

        binding.lltOutputLng.setOnClickListener {
            MyApplication.getInstance().logEvent("conversation_language", Bundle())
            pendingNavigation = 2
            navigate()
        }

        // The left-hand flag drives translation direction in onTextRecognized; note that the input
        // mic passes false to startVoiceInput and the output mic passes true.
        binding.ivMic1.setOnClickListener {
            MyApplication.getInstance().logEvent("conversation_mic", Bundle())

            isRightMic = true

            startVoiceInput(false)
        }

        binding.ivMicOutput.setOnClickListener {
            MyApplication.getInstance().logEvent("conversation_mic", Bundle())

            isRightMic = false

            startVoiceInput(true)
        }

        // Swap writes the exchanged codes to settings first, so the label refresh then reads the
        // new order.
        binding.imgSwapLng.setOnClickListener {
            swapLanguages()
            updateLanguageLabels()
        }

        binding.imgBack.setOnClickListener { onBackPressed() }

        binding.tvClear.setOnClickListener {
            MyApplication.getInstance().logEvent("conversation_clear", Bundle())

            // On confirm the stored turns are deleted and reloaded, and the screen list is emptied
            // at once, which hides the list and the Clear button.
            ConfirmDialog(
                this,
                getString(R.string.clear_all_conversation),
                getString(R.string.are_you_sure_want_delete_conversation)
            ) { confirmed ->
                if (confirmed) {
                    viewModel.deleteTranslation(conversationId)
                    viewModel.loadTranslations(conversationId)
                    messages = ArrayList()
                    updateMessagesUi()
                }
            }
        }
    }

    /**
     * Linear search of the bundled language list; returns the first entry whose code equals the
     * argument, or null when none matches.
     */
    private fun findLanguageByCode(code: String?): LngModel? =
        LanguageData.getLanguages().firstOrNull { it.code == code }

    private fun initViews() {
        conversationId = intent?.getIntExtra("ConversationID", -1) ?: -1

        if (conversationId != -1) {
            Log.d(logTag, "initViews: Id$conversationId")
            viewModel.loadTranslations(conversationId)
        } else {
            // New conversation: the id becomes one more than the value the callback reports, e.g.
            // 7 gives 8. Turns recognized before the callback fires still use -1.
            viewModel.registerCallback { result ->
                Log.d(logTag, "initViews: $result")
                conversationId = result + 1
                Log.d(logTag, "initViews: $conversationId")
            }
        }

        updateLanguageLabels()

        messages = ArrayList()

        // The adapter must already exist here (onCreate builds it before calling initViews), since
        // it is lateinit.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        adapter.setData(messages)
        // Stored turns are read only for an id passed in by the intent, not for one assigned by
        // the callback.
        if (conversationId != -1) showStoredTurns()
    }

    /**
     * Shows the turns stored under conversationId once they are read. Only the first list is taken,
     * so the reload after Clear cannot bring deleted turns back.
     */
    private fun showStoredTurns() {
        lifecycleScope.launch {
            // Suspends until the first Success state and ignores any later emissions.
            val state = viewModel.secondaryStateFlow.first { it is LanguageState.Success } as LanguageState.Success
            // Output-mic turns are stored as they were translated (output language first); the
            // screen keeps the input language first for every turn.
            messages = ArrayList(state.response.filterIsInstance<VoiceConversationEntity>().map {
                if (it.isRightMic) VoiceConversationEntity(it.id, it.conversationId, it.textInput, it.lngNameOutput,
                    it.lngCodeOutput, it.textOutput, it.lngNameInput, it.lngCodeInput, true) else it
            })
            updateMessagesUi()
        }
    }

    /**
     * Does not call super, so the activity only closes through navigate() case 3, after the
     * interstitial path below has run.
     */
    override fun onBackPressed() {
        MyApplication.getInstance().logEvent("conversation_back", Bundle())
        pendingNavigation = 3
        showInterstitialAd()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.getInstance().logEvent("conversation_view", Bundle())


        // Order matters: the speaker must exist before the adapter that takes it, and the adapter
        // before initViews attaches it.
        textSpeaker = TextSpeaker(this)
        textSpeaker.initTts()
        setSpeechListener(this)
        adapter = ConversationAdapter(this, textSpeaker)
        initViews()
        setupTexts()
        setupClickListeners()

        // Connectivity is checked once, at creation; returning from the Wi-Fi settings screen does
        // not re-run this check.
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val net = cm.activeNetworkInfo
        if (net != null && net.isConnectedOrConnecting) {
            binding.lltMain.visibility = View.VISIBLE
            binding.linNoInternet.visibility = View.GONE
        } else {
            binding.lltMain.visibility = View.GONE
            binding.linNoInternet.visibility = View.VISIBLE
        }
    }

    /**
     * The remote value "collaps_banner_all_screen" (default "1") picks the mode: "0" hides both
     * containers, "1" loads an inline banner with bannerId, "2" a bottom collapsible banner with
     * homeScreenBannerId, and any other value loads nothing. Runs on every resume, so each resume
     * makes a new request.
     */
    private fun loadBannerAd() {
        val llAdContainer = findViewById<LinearLayout>(R.id.llAdContainer)
        val frameAdContainer = findViewById<FrameLayout>(R.id.ad_view_container)
        if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1") == "0") {
            llAdContainer.visibility = View.GONE
            frameAdContainer.visibility = View.GONE
            Log.d("BannerAdHome", "COLLAPS_BANNER_ALL_SCREEN : Off")
        } else if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1") == "1") {
            Log.d("BannerAdHome", "BANNER_ID : ${MyApplication.getInstance().bannerId}")
            AdManager.getInstance().loadInlineBanner(
                this, MyApplication.getInstance().bannerId, "BANNER_INLINE_SMALL_STYLE", object : AdCallback() {
                    override fun onAdFailedToLoad(e: LoadAdError) {
                        super.onAdFailedToLoad(e)
                        Log.d("BannerAdHome", "Banner Ad Failed to Faoled : ${e.message}")
                        // On failure only the frame is hidden; the outer container stays visible.
                        frameAdContainer.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // A loaded banner replaces the shimmer placeholder inside the frame.
                        frameAdContainer.findViewById<View>(R.id.shimmer_container_banner).visibility = View.GONE
                        Log.d("BannerAdHome", "Banner Ad onAdLoaded : ")
                    }
                })
        } else if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1") == "2") {
            Log.d("BannerAdHome", "HOME_SCREEN_BANNER_ID : ${MyApplication.getInstance().homeScreenBannerId}")
            AdManager.getInstance().loadCollapsibleBanner(
                this, MyApplication.getInstance().homeScreenBannerId, "bottom", object : AdCallback() {
                    override fun onAdFailedToLoad(e: LoadAdError) {
                        super.onAdFailedToLoad(e)
                        Log.d("BannerAdHome", "Collapsible Banner Ad Failed to Faoled : ${e.message}")
                        frameAdContainer.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        frameAdContainer.findViewById<View>(R.id.shimmer_container_banner).visibility = View.GONE
                        Log.d("BannerAdHome", "Collapsible Banner Ad onAdLoaded : ")
                    }
                })
        }
    }

    /**
     * Loads a native ad into layoutAdNative unless "NATIVE_VOICE_TRANSLATOR" equals "0" ignoring
     * case; otherwise it clears the application-wide nativeAdLiveData. Called on resume, on every
     * recognized phrase and from updateMessagesUi, so a request can go out several times per turn.
     */
    private fun preLoadVoiceConversationNativeAd() {


        Log.e("NativeAd", "preLoadVoiceConversationNativeAd called")

        if (!SlideshowPrefs.getInstance(this)
                .getString("NATIVE_VOICE_TRANSLATOR", "1")
                .equals("0", true)
        ) {

            Log.e("NativeAd", "NATIVE_VOICE_TRANSLATOR != 0")

            AdManager.getInstance()
                .loadNativeAd(
                    this,
                    resources.getString(R.string.native_voice_translator_id),
                    R.layout.native_medium,
                    object : AdCallback() {

                        override fun onAdClicked() {
                            super.onAdClicked()
                            Log.e("NativeAd", "onAdClicked")
                            // A click starts loading a replacement ad.
                            preLoadVoiceConversationNativeAd()
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            super.onAdFailedToLoad(error)

                            Log.e("NativeAd", "onAdFailedToLoad")

                        }

                        override fun onAdFailedToShow(p0: AdError) {
                            super.onAdFailedToShow(p0)

                            Log.e("NativeAd", "onAdFailedToShow")

                        }

                        override fun onNativeAdLoaded(nativeAd: NativeAdWrapper) {
                            super.onNativeAdLoaded(nativeAd)

                            Log.e("NativeAd", "onNativeAdLoaded")

                            // The shimmer view is passed along with the ad container so AdManager
                            // can swap the placeholder for the ad.
                            AdManager.getInstance().populateNativeAd(
                                this@VoiceConversationActivity,
                                nativeAd,
                                binding.layoutAdNative,
                                binding.includeLayout.shimmerContainerNative
                            )
                        }
                    })

        } else {

            Log.e("NativeAd", "NATIVE_VOICE_TRANSLATOR == 0")

            MyApplication.getInstance().nativeAdLiveData.value = null
        }
    }

    override fun onPause() {
        super.onPause()
        adapter.reload()
    }

    /**
     * Runs after super so the session hook, native ad request, system bar style and banner are
     * refreshed each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        AppSession.getInstance().onResumed()
        preLoadVoiceConversationNativeAd()


        setLightSystemBars()

        loadBannerAd()
    }

    private fun scrollToBottom() {
        // itemCount 0 gives -1, so an empty list skips scrolling.
        val lastItem = adapter.itemCount - 1
        if (lastItem >= 0) binding.recyclerView.scrollToPosition(lastItem)
    }


    private fun setupTexts() {
        // The locale is applied before the getString calls so they resolve under it.
        AppUtils.applyAppLocale(this)
        binding.txtTitle.text = getString(R.string.conversation)
        binding.tvClear.text = getString(R.string.clear_all_conversation)
        binding.tvPlaceholder.text = getString(R.string.simply_tap_the_mic_and_speak)

    }

    /**
     * Destination for navigate(): 0 none, 1 input picker, 2 output picker, 3 finish. It is read
     * when navigate() runs, which for back is when the ad closes.
     */
    var pendingNavigation = 0
    var adShown = false
    /**
     * Shows the preloaded interstitial only when "inter_all_new" is "1", an ad is loaded, and the
     * interval has passed since the stored "time_interval" timestamp; otherwise it navigates at
     * once. Example: interval 30000 ms, stored 1000000, now 1020000 gives 20000, which is below
     * 30000, so no ad. With no stored timestamp the default is the interval itself, so the first
     * check nearly always passes.
     */
    private fun showInterstitialAd() {
        val currentTimestamp = System.currentTimeMillis()
        val lastAdTimestamp = PrefsStore.getInstance(this).getLong(
            "time_interval", MyApplication.getInstance().interstitialTimeInterval
        )

        val preloadedInterAd = MyApplication.getInstance().interstitialAd
        if (SlideshowPrefs.getInstance(this@VoiceConversationActivity).getString("inter_all_new", "0")
                .equals("1", true)
        ) {
            if (preloadedInterAd != null &&
                currentTimestamp - lastAdTimestamp >= MyApplication.getInstance().interstitialTimeInterval
            ) {
                // After a shown ad, navigation waits for onAdClosed; dismissal or a show failure
                // only restamps the timer.
                AdManager.getInstance().showInterstitial(this, preloadedInterAd, object : AdCallback() {
                    override fun onAdDismissed() {
                        super.onAdDismissed()
                        PrefsStore.getInstance(this@VoiceConversationActivity)
                            .putLong("time_interval", System.currentTimeMillis())
                    }

                    override fun onAdFailedToShow(p0: AdError) {
                        super.onAdFailedToShow(p0)
                        PrefsStore.getInstance(this@VoiceConversationActivity)
                            .putLong("time_interval", System.currentTimeMillis())
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        navigate()
                    }
                })
            } else {
                navigate()
            }

        } else {
            navigate()
        }

    }

    /**
     * Swaps the stored codes through a temporary; a null code moves to the other side as it is.
     */
    private fun swapLanguages() {

        val tempCode = AppUtils.getSettings(this).inputCode

        AppUtils.getSettings(this).inputCode =
            AppUtils.getSettings(this).outputCode

        AppUtils.getSettings(this).outputCode = tempCode
    }

    private fun updateLanguageLabels() {
        binding.txtLngInput.text =
            AppUtils.getSettings(this).inputCode?.let { findLanguageByCode(it) }?.name

        binding.txtLngOutput.text =
            AppUtils.getSettings(this).outputCode?.let { findLanguageByCode(it) }?.name


        // Flag drawables are looked up by country name with spaces turned into underscores, e.g.
        // "United States" becomes "United_States"; if no drawable is found the previous flag
        // stays.
        val outputCountry = findLanguageByCode(AppUtils.getSettings(this).outputCode)?.country?.replace(" ", "_")
        AppUtils.getDrawableId(this, outputCountry)
            ?.let { binding.ivFlagOutput.setImageResource(it) }
        val inputCountry = findLanguageByCode(AppUtils.getSettings(this).inputCode)?.country?.replace(" ", "_")
        AppUtils.getDrawableId(this, inputCountry)
            ?.let { binding.ivFlagInput.setImageResource(it) }
    }

    private fun navigate() {
        when (pendingNavigation) {
            1 -> {
                // The side is passed both through LanguagePrefs.isOutputSpinner and the intent
                // extra.
                LanguagePrefs.isOutputSpinner = false
                val intent = Intent(this , TranslatorLanguagesActivity::class.java)
                intent.putExtra("IS_OUTPUT_SPINNER", false)
                languageLauncher.launch(intent)
            }
            2 -> {
                LanguagePrefs.isOutputSpinner = true
                val intent = Intent(this , TranslatorLanguagesActivity::class.java)
                intent.putExtra("IS_OUTPUT_SPINNER", true)
                languageLauncher.launch(intent)
            }
            3 -> finish()
        }
    }

    /**
     * While adShown is false, every update with at least two turns also requests a native ad. The
     * non-empty branch hands the list to the adapter and scrolls to the newest turn; the empty
     * branch only swaps visibility and does not pass the empty list to the adapter.
     */
    fun updateMessagesUi() {
        if (messages.isNotEmpty()) {
            if (messages.size >= 2 && !adShown) {
                preLoadVoiceConversationNativeAd()
            }

            Log.e("AAAAAA", "==> ${Gson().toJson(messages)}")

            adapter.setData(messages)
            binding.recyclerView.visibility = View.VISIBLE
            binding.llEmpty.visibility = View.GONE
            AppUtils.show2(binding.tvClear)
            scrollToBottom()
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
            AppUtils.hide(binding.tvClear)
        }
    }


}
