/*
 * Implements the app's home screen, which launches every feature and shows the current language
 * pair. onCreate loads the language lists, wires the click handlers and may show an update dialog
 * based on values stored in SlideshowPrefs. onResume applies the locale and refreshes the language
 * labels, texts, paste button and banner ad. Each tap stores a numeric code in pendingAction and
 * calls showAdThenNavigate, which may show an interstitial first and then runs
 * navigateByPendingAction to open the matching screen. Language pickers return through
 * navigationLauncher, and an OK result redraws the language row.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.google.android.gms.ads.LoadAdError
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.creation.FavouriteAct
import com.lanmefen.aivoicetranslator.aitranslateapp.creation.HistoryAct
import com.lanmefen.aivoicetranslator.aitranslateapp.dictionary.HDDictionaryActivity
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngModel
import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel
import com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity.SentenceMainPhrasesActivity

import dagger.hilt.android.AndroidEntryPoint

import app.adapter.LanguageListAdapter
import app.adapter.LanguagePrefs
import ads.AdManager
import adcallback.AdListener2
import adcore.InterstitialClickManager as AdSettings
import app.common.AppDataPrefs
import app.common.AppUtils
import app.common.AssetLoader
import app.common.SlideshowPrefs
import app.ui.binding.ActivityHomeBinding
import app.ui.binding.DialogUpdateBinding
import app.ui.binding.DialogUpdateSimpleBinding

import java.util.concurrent.ExecutorService

import app.helper.AdHelper
import app.helper.ClickPromptHelper
import app.helper.ExitDialogHelper
import app.helper.PermissionHelper

@AndroidEntryPoint
class HomeActivity : HomeActivityBase<ActivityHomeBinding>(){

    lateinit  var adHelper: AdHelper
    lateinit var languageRepo: LanguageListAdapter

    /**
     * Resolved lazily against this activity's ViewModelStore, so the same instance is returned
     * until the activity is finished, including across configuration changes.
     */
    private val viewModelProvider: TranslatoreViewModel by lazy {
        ViewModelProvider(getViewModelOwner()).get(TranslatoreViewModel::class.java)
    }

    /**
     * Only assigned when the clipboard holds plain text, so an earlier value stays if the
     * clipboard later holds nothing or non-text. Both the paste button's visibility and the text
     * sent with action 9 depend on it.
     */
    private var pastedText: String? = null


    var executor: ExecutorService? = null
    var handler: android.os.Handler? = null

    /**
     * Must be set before calling showAdThenNavigate because the ad callback reads it later. Valid
     * codes are 1 to 12; 0 or any other value makes navigateByPendingAction do nothing.
     */
    var pendingAction = 0 // 0=none, 1=setting, 2=voice conversation, 3=camera, 4=phrases,...

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. Only actions 10 and 11 launch through it. On RESULT_OK the
     * language labels and flags are redrawn from settings; a cancelled pick leaves them unchanged.
     */
    private val navigationLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            updateLanguageUi()
        }
    }


    /**
     * Maps the stored code to a destination, for example 9 opens the text translator carrying
     * pastedText under "Paste". Codes 7, 8 and 9 all open MainTranslateActivity and differ only in
     * their extras.
     */
    private fun navigateByPendingAction() {
        when (pendingAction) {
            1 -> startActivity(Intent(this, SettingActivity::class.java))

            2 -> startActivity(
                Intent(this, VoiceConversationActivity::class.java)
            )

            3 -> startActivity(Intent(this, CameraLiveActivity::class.java))

            4 -> startActivity(
                Intent(
                    this,
                    SentenceMainPhrasesActivity::class.java
                )
            )

            5 -> startActivity(Intent(this, HistoryAct::class.java))

            6 -> startActivity(
                Intent(
                    this,
                    HDDictionaryActivity::class.java
                )
            )

            7 -> startActivity(
                Intent(this, MainTranslateActivity::class.java)
            )

            8 -> startActivity(Intent(this, MainTranslateActivity::class.java).putExtra("Action", true))
            9 -> startActivity(
                Intent(this, MainTranslateActivity::class.java).putExtra(
                    "Paste",
                    pastedText
                )
            )

            // The LanguagePrefs flag is set before launching, since the picker starts immediately
            // after. This branch sets it false and code 11 sets it true, so one picker screen
            // serves both sides.
            10 -> {
                LanguagePrefs.setSelectingToLanguage(false)

                val intent = Intent(this, TranslatorLanguagesActivity::class.java)
                    .putExtra("isComingFromMainScreen", true)
                navigationLauncher.launch(intent)
            }

            11 -> {
                LanguagePrefs.setSelectingToLanguage(true)
                // The picker's header reads IS_OUTPUT_SPINNER ("Translate to").
                val intent = Intent(this, TranslatorLanguagesActivity::class.java)
                    .putExtra("isComingFromMainScreen", true)
                    .putExtra("IS_OUTPUT_SPINNER", true)
                navigationLauncher.launch(intent)
            }

            12 -> startActivity(Intent(this, FavouriteAct::class.java))
        }
    }

    /**
     * Linear scan that returns the first language whose code equals langCode, or null when none
     * matches. It depends on setupToolbar having filled AssetLoader's list, which happens in
     * onCreate before the first onResume.
     */
    private fun findLanguageByCode(langCode: String?): LngModel? {
        Log.d(tag, "getSpecificLanguageCode: ${AssetLoader.getLanguages().size}  langCode:${langCode}")
        for (lng in AssetLoader.getLanguages()) {
            if (lng.code == langCode) {
                return lng
            }
        }
        return null
    }

    private val tag: String = "MainActivity1"

    private fun getViewModelOwner(): ViewModelStoreOwner {
        return this
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(inflater)
    }

    /**
     * The locale is applied before updateTexts re-reads every string, so a language change made in
     * settings shows up when the user returns. The clipboard check and banner load also repeat on
     * every resume.
     */
    override fun onResume() {
        setupWindowUi()
        AppUtils.applyAppLocale(this)
        super.onResume()
        updateLanguageUi()
        updateTexts()
        pasteFromClipboard()
        loadBannerAd()
        refreshHomeContent()
    }

    fun refreshHomeContent() {
    }


    override fun onStart() {
        super.onStart()

        // Logs a home view analytics event on every start, including each return from another
        // screen.
        MyApplication.getInstance().logEvent("home_view", Bundle())
    }

    /**
     * setupToolbar runs here because it loads the language lists that updateLanguageUi needs on
     * the first onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppDataPrefs.setFlag(this, "IS_USER", true)

        setupToolbar()
        setupClickListeners()

        val slideshowPrefs = SlideshowPrefs.getInstance(this)
        // The default "0" never triggers a prompt, because 0 is not greater than 34.
        val fVersionCode = slideshowPrefs.getString("popup_update_version_code", "0").toInt()
        val popupForceUpdate = slideshowPrefs.getString("popup_force_update", "0")
        val popupDontForceUpdate = slideshowPrefs.getString("popup_dont_force_update", "0")
        val versionCode = 34

        Log.e("UPADATE", "fVersionCode ==> $fVersionCode")
        Log.e("UPADATE", "versionCode ==> $versionCode")

        // For example, a stored code of "35" with popup_force_update "1" shows the blocking
        // dialog. If both flags are "1", the force path wins because it is checked first. Both
        // paths log under the same event name and differ only in the bundle key.
        if (fVersionCode > versionCode) {
            if (popupForceUpdate.equals("1", ignoreCase = true)) {
                val bundle = Bundle()
                bundle.putString("popup force update", "1")
                MyApplication.getInstance().logEvent("popup_force_update", bundle)
                showForceUpdateDialog()
            } else if (popupDontForceUpdate.equals("1", ignoreCase = true)) {
                val bundle = Bundle()
                bundle.putString("popup dont force update", "1")
                MyApplication.getInstance().logEvent("popup_force_update", bundle)
                showOptionalUpdateDialog()
            }
        }
    }

    /**
     * Besides setting the title, this fills AssetLoader with the full and offline language lists
     * on each creation.
     */
    private fun setupToolbar() {
        supportActionBar?.title = getString(R.string.app_name)

        // Load the language lists at start
        AssetLoader.setLanguages(AssetLoader.loadLanguages(this))
        AssetLoader.setOfflineLanguages(AssetLoader.loadOfflineLanguages(this))

        // The reward-coin and status-log views these lines hid are not in activity_home.
    }

    /**
     * The read is posted to the main looper with a 500 ms delay, and the button is updated inside
     * the same callback. The button therefore reflects the clipboard as it is at that moment.
     */
    private fun pasteFromClipboard() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        Handler(Looper.getMainLooper()).postDelayed({
            // Read the current clipboard text
            if (clipboard.hasPrimaryClip()) {
                val clipData = clipboard.primaryClip
                if (clipData != null && clipData.description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    // Only the first clip item is used, and coerceToText turns a non-text item
                    // such as a URI into text.
                    pastedText = clipData.getItemAt(0).coerceToText(this).toString()
                    Log.d(tag, "pasteFromClipboard: 4  $pastedText")
                }
            }

            // Show or hide the paste button based on available text
            if (pastedText != null && pastedText!!.isNotEmpty()) {
                binding.lltPaste.visibility = View.VISIBLE
            } else {
                binding.lltPaste.visibility = View.GONE
            }
        }, 500)
    }

    /**
     * Each navigation handler follows one pattern: store a pendingAction code, then call
     * showAdThenNavigate. Most handlers also bump MyApplication's clickCounter. The text input
     * card (7) does not, and the camera path only does so when permission is already granted.
     */
    private fun setupClickListeners() {
        // Settings icon click
        binding.imgSetting.setOnClickListener {
            pendingAction = 1
            showAdThenNavigate()
        }
        val clickPromptHelper = ClickPromptHelper(this)

        // The hint icons only show a tooltip and never navigate. This one anchors its tooltip with
        // showTooltip, while the voice hint uses showTooltipAbove.
        binding.imgCameraHint.setOnClickListener {

            MyApplication.getInstance().clickCounter++
            val message = getString(R.string.take_upload_image_nfor_translation)
            clickPromptHelper.showTooltip(it, message)
        }

        // activity_home has no reward-info icon (this_contain_reward_ad), so no tooltip for it.

        binding.imgVoiceConversationHint.setOnClickListener {

            MyApplication.getInstance().clickCounter++
            val message = getString(R.string.start_voice_chat_in_any_language)
            clickPromptHelper.showTooltipAbove(it, message)
        }


        // Voice conversation click
        binding.cardVoiceConversation.setOnClickListener {
            pendingAction = 2
            MyApplication.getInstance().logEvent("home_voice_conversation", Bundle())
            MyApplication.getInstance().clickCounter++
            showAdThenNavigate()
        }

        // Camera translation click
        binding.cardCameraTrans.setOnClickListener {

            MyApplication.getInstance().logEvent("home_camera_translation", Bundle())

            // When the camera permission is already granted, the tap goes straight to the
            // ad-then-navigate step. Otherwise PermissionHelper is shown first, and only when its
            // callback reports granted is the system request made. That request's callback then
            // sets action 3 and proceeds. If the helper reports false, the tap ends there.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission already granted → go to camera

                pendingAction = 3
                MyApplication.getInstance().clickCounter++
                showAdThenNavigate()


            } else {
                PermissionHelper(this, "camera") { granted ->
                    if (granted) {
                        requestCameraPermission { _ ->
                            pendingAction = 3
                            showAdThenNavigate()
                        }
                    }
                }
            }


        }

        // Phrases click
        binding.cardPhrasesSentence.setOnClickListener {
            MyApplication.getInstance().logEvent("home_phrases", Bundle())
            pendingAction = 4
            MyApplication.getInstance().clickCounter++

            showAdThenNavigate()
        }

        // History
        binding.imgHistory.setOnClickListener {
            pendingAction = 5
            MyApplication.getInstance().clickCounter++

            showAdThenNavigate()
        }

        // Dictionary
        binding.cardDictionary.setOnClickListener {

            MyApplication.getInstance().logEvent("home_dictionary", Bundle())
            pendingAction = 6
            MyApplication.getInstance().clickCounter++

            Log.e("EEEEEEEEE", "==> " + MyApplication.getInstance().clickCounter)
            showAdThenNavigate()
        }

        // Text translate
        binding.cvInput.setOnClickListener {

            MyApplication.getInstance().logEvent("home_text_translate", Bundle())

            pendingAction = 7
            showAdThenNavigate()
        }

        // Text translate opened with the "Action" extra
        binding.btnTranslateLanguge.setOnClickListener {
            pendingAction = 8
            MyApplication.getInstance().clickCounter++

            showAdThenNavigate()
        }

        // Paste → open text translate with pasted text
        binding.lltPaste.setOnClickListener {
            // The button is only visible when pastedText is non-empty, but the check is repeated
            // here. If it fails, a toast is shown instead of navigating.
            if (pastedText != null && pastedText!!.isNotEmpty()) {
                pendingAction = 9
                MyApplication.getInstance().clickCounter++

                showAdThenNavigate()
            } else {
                AppUtils.showToastMessage(this, getString(R.string.text_not_found))
            }
        }

        // FROM language click → open language screen
        binding.lltInputLng.setOnClickListener {
            pendingAction = 10
            MyApplication.getInstance().clickCounter++

            showAdThenNavigate()
        }

        // TO language click → open language screen
        binding.lltOutputLng.setOnClickListener {
            pendingAction = 11
            MyApplication.getInstance().clickCounter++

            showAdThenNavigate()
        }

        // Swap languages
        binding.imgSwapLng.setOnClickListener {
            MyApplication.getInstance().clickCounter++

            val tempFrom = AppUtils.getSettings(this@HomeActivity).getFromLanguage()
            AppUtils.getSettings(this@HomeActivity).setFromLanguage(AppUtils.getSettings(this@HomeActivity).getToLanguage())
            AppUtils.getSettings(this@HomeActivity).setToLanguage(tempFrom)
            updateLanguageUi()
        }

    }

    /**
     * The collaps_banner_all_screen value selects the mode, defaulting to "1". "0" hides the
     * container, "1" loads an inline banner and "2" loads a bottom collapsible banner with a
     * different unit id. Any other value leaves the views untouched and loads nothing.
     */
    private fun loadBannerAd() {
        val llAd = findViewById<LinearLayout>(R.id.llAdContainer)
        val adFrame = findViewById<FrameLayout>(R.id.ad_view_container)

        val slideshowPrefs = SlideshowPrefs.getInstance(this)
        val collapsStatus = slideshowPrefs.getString("collaps_banner_all_screen", "1")

        if (collapsStatus == "0") {
            // OFF — hide banner, do NOT load any ad
            llAd.visibility = View.GONE
            adFrame.visibility = View.GONE
            Log.d("BannerAdHome", "COLLAPS_BANNER_ALL_SCREEN : Off")

        } else if (collapsStatus == "1") {
            // Normal inline banner
            Log.d("BannerAdHome", "BANNER_ID : ${MyApplication.getInstance().bannerId}")
            AdManager.getInstance().loadBanner(
                this,
                MyApplication.getInstance().bannerId,
                "BANNER_INLINE_SMALL_STYLE", object : AdListener2() {

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d("BannerAdHome", "Banner Ad Failed to Faoled : ${loadAdError.message}")
                        // A failed load hides the whole ad frame, while a successful load only
                        // hides the shimmer placeholder inside it.
                        adFrame.visibility = View.GONE

                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        adFrame
                            .findViewById<View>(R.id.shimmer_container_banner)
                            .visibility = View.GONE
                        Log.d("BannerAdHome", "Banner Ad onAdLoaded : ")
                    }
                }
            )

        } else if (collapsStatus == "2") {
            // Collapsible banner (HOME_SCREEN_BANNER_ID only)
            Log.d("BannerAdHome", "HOME_SCREEN_BANNER_ID : ${MyApplication.getInstance().homeScreenBannerId}")
            AdManager.getInstance().loadCollapsibleBanner(
                this,
                MyApplication.getInstance().homeScreenBannerId,
                "bottom", object : AdListener2() {

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d("BannerAdHome", "Collapsible Banner Ad Failed to Faoled : ${loadAdError.message}")
                        adFrame.visibility = View.GONE

                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        adFrame
                            .findViewById<View>(R.id.shimmer_container_banner)
                            .visibility = View.GONE
                        Log.d("BannerAdHome", "Collapsible Banner Ad onAdLoaded : ")
                    }
                }
            )
        }
    }

    /**
     * If MyApplication holds an interstitial, navigation waits for AdManager's onNextAction
     * callback. Otherwise it navigates immediately. Either way navigateByPendingAction reads
     * pendingAction when it runs, not when the tap occurred.
     */
    private fun showAdThenNavigate() {
        if (MyApplication.getInstance().interstitialAd != null) {
            Log.e("CLICK_COUNT", AdSettings.getInstance().clickCount.toString())
            AdManager.getInstance().showInterstitial(
                this, MyApplication.getInstance().interstitialAd, object : AdListener2() {

                    override fun onNextAction() {
                        super.onNextAction()
                        navigateByPendingAction()
                    }

                }
            )
        } else {
            // If ad not ready, still navigate
            navigateByPendingAction()
        }
    }

    /**
     * Names are looked up from the stored codes, so a null or unknown code sets the label to null
     * text.
     */
    private fun updateLanguageUi() {
        Log.d(tag, "updateLanguageUiScreen: "+AppUtils.getSettings(this@HomeActivity).getFromLanguage());
        Log.d(tag, "updateLanguageUiScreen: "+AppUtils.getSettings(this@HomeActivity).getToLanguage());

        binding.txtLngInput.text=AppUtils.getSettings(this@HomeActivity).getFromLanguage()?.let { findLanguageByCode(it) }?.name
        binding.txtLngOutput.text=AppUtils.getSettings(this@HomeActivity).getToLanguage()?.let { findLanguageByCode(it) }?.name

        // The country name has spaces replaced by underscores before the drawable lookup, so
        // "United States" is looked up as "United_States". When getDrawableId returns null, the
        // previous flag image is kept.
        var drawableId: Int? =
            AppUtils.getDrawableId(this, findLanguageByCode(AppUtils.getSettings(this@HomeActivity).getToLanguage())?.country?.replace(" ", "_"))
        if (drawableId != null) {
            binding.ivFlagOutput.setImageResource(drawableId)
        }
        drawableId=AppUtils.getDrawableId(this,findLanguageByCode(AppUtils.getSettings(this@HomeActivity).getFromLanguage())?.country?.replace(" ", "_"))
        if (drawableId != null) {
            binding.ivFlagInput.setImageResource(drawableId)
        }
    }

    /**
     * Re-reads every string on each resume so that the labels follow the locale applied just
     * before.
     */
    private fun updateTexts() {
        binding.txtTitle.text=(getString(R.string.title_app_name))
        binding.tvPhrases.text=(getString(R.string.phrases_sentence))
        binding.tvPhrases2.text=(getString(R.string.ready_sentence_in_category_wise_in_your_language))
        binding.tvDictionary.text=(getString(R.string.dictionary))
        binding.tvDictionary2.text=(getString(R.string.unlocking_languages_your_personal_dictionary_translator))
        binding.editInputText.hint=(getString(R.string.enter_text))
        binding.tvPaste.text=(getString(R.string.paste))
        binding.tvOcr1.text=(getString(R.string.camera_translation))
        binding.tvOcr2.text=(getString(R.string.capture_or_uploaded_your_image_to_translate_in_your_language))
        binding.tvConversation1.text=(getString(R.string.voice_conversation))
        binding.tvConversation2.text=(getString(R.string.speak_freely_connect_globally_with_voice_conversation))
    }

    /**
     * super is not called, so back never closes the screen directly. Confirming in
     * ExitDialogHelper calls finishAffinity, which finishes this task's activities. Declining
     * re-applies the window setup.
     */
    override fun onBackPressed() {
        MyApplication.getInstance().clickCounter++
        ExitDialogHelper(this) { finalClicked ->
            MyApplication.getInstance().clickCounter++
            if (finalClicked) {
                finishAffinity()

            } else {
                setupWindowUi()
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch and has no dismiss control, so it
     * stays on screen. Its only action sends the user to the store listing.
     */
    fun showForceUpdateDialog() {
        val dialogBinding = DialogUpdateBinding.inflate(LayoutInflater.from(this), null, false)

        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .setCancelable(false) // cannot be dismissed
            .create()

        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog.show()

        dialogBinding.txtGotoUpdate.setOnClickListener {
            try {
                // The market: scheme is tried first. If no app handles it,
                // ActivityNotFoundException switches to the web listing URL.
                startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()))
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri()
                    )
                )
            }
        }
    }

    /**
     * Same layout rules as the forced dialog, plus a remind-later button that only dismisses it.
     * Nothing is saved, so the dialog appears again on the next onCreate while the stored values
     * are unchanged.
     */
    fun showOptionalUpdateDialog() {
        val simpleBinding = DialogUpdateSimpleBinding.inflate(LayoutInflater.from(this), null, false)

        val dialog = AlertDialog.Builder(this)
            .setView(simpleBinding.root)
            .setCancelable(false) // disable back press dismiss
            .create()

        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog.show()

        simpleBinding.txtGotoUpdate.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()))
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri()
                    )
                )
            }
        }

        simpleBinding.txtRemindLater.setOnClickListener {
            dialog.dismiss()
        }
    }

}
