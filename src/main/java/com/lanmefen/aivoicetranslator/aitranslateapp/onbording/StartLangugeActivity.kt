/*
 * Runs the onboarding screen where the user picks the input and output translation languages
 * before reaching the main translator. onCreate loads the offline language list into
 * AssetLoader.offlineLanguages, which findLanguageByCode searches, so it must run before
 * updateLanguageViews draws names and flags. Both language rows open one selection screen through
 * a result launcher, and an OK result redraws the rows from the stored settings. Confirm can show
 * a preloaded interstitial and then calls goToMainTranslate, which marks onboarding done and
 * finishes. A large native ad comes either from the application's shared live data or from a load
 * started by the first swap tap.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.onbording

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngOfflineModel
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.MainTranslateActivity
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.TranslatoreLangugeSelectionActivity

import app.ui.binding.StartLanguageBinding

import app.adapter.LanguagePrefs
import app.common.AppDataPrefs
import app.common.AppUtils
import app.common.AssetLoader
import app.common.SlideshowPrefs

import dagger.hilt.android.AndroidEntryPoint

import session.AppSession
import adcore.InterstitialClickManager as ClickTracker

import ads.AdManager
import admodel.NativeAd
import premium.PremiumManager
import prefs.PrefsStore
import adcallback.AdListener2

/**
 * Hilt entry point; the view binding comes from inflateBinding, and every view is reached through
 * it.
 */
@AndroidEntryPoint
class StartLangugeActivity : InjectableStartLanguageActivity() {

    /**
     * Holds the launcher registered below. It is assigned in onCreate, before any click listener
     * can use it.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var screenTag : String? = "OpenScreenLanguageActivity"



    /**
     * Set to this in onCreate. Until then it is null, and every context?.let block below does
     * nothing.
     */
    var context : Context? = null
    /**
     * Registered as a field initializer, because result launchers must be registered before the
     * activity starts. Only RESULT_OK redraws the rows, so a cancelled pick leaves them as they
     * were.
     */
    private val selectLanguageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data
            updateLanguageViews()
        }
    }

    /**
     * Becomes true on the first swap tap, so loadNativeAd runs at most once per activity instance.
     */
    var nativeAdShown = false

    override fun inflateBinding(inflater: LayoutInflater): StartLanguageBinding {
        return StartLanguageBinding.inflate(inflater)
    }


    /**
     * Order matters: context is set first because the helpers use context?.let, and
     * applyStoredLocale fills the language list before updateLanguageViews looks codes up in it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this

        launcher = selectLanguageLauncher

        MyApplication.getInstance().imFireBaseAnalyticsEvent("main_language_view", Bundle())


        setLightSystemBars()


        // Writes false to the "IS_USER" flag in SlideshowPrefs each time this screen is created.
        SlideshowPrefs.setFlag(this, "IS_USER", false)

        applyStoredLocale()



        setupPrivacyLink()


        setupClickListeners()
        updateLanguageViews()




        observeNativeAd()



    }

    /**
     * Resumes the shared AppSession on every return to this screen.
     */
    override fun onResume() {
        super.onResume()
        val appSession = AppSession.getInstance()
        appSession.resume()
    }


    private fun setupClickListeners() = binding.apply {


        // Each row keeps its own lastClickTime, so a tap within 2000 ms of the last accepted tap
        // is dropped. For example, a tap at 10000 is accepted, one at 11500 is ignored (1500 is
        // not over 2000), and one at 12001 is accepted. The first tap always passes because the
        // field starts at 0.
        lltInputLng.setOnClickListener (object : View.OnClickListener{
            private var lastClickTime: Long = 0
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()

                if (currentTime - lastClickTime > 2000) {
                    // False is set before the input row launches the selection screen and true
                    // before the output row does. This flag is the only difference between the two
                    // launches.
                    LanguagePrefs.setFlagOutputInput(false)
                    launcher.launch(Intent(context, TranslatoreLangugeSelectionActivity::class.java))

                    lastClickTime = currentTime // Update the last click time to the current time
                }

            }

        })
        lltOutputLng.setOnClickListener(object : View.OnClickListener{
            private var lastClickTime: Long = 0
            override fun onClick(v: View?) {

                val currentTime = System.currentTimeMillis()

                if (currentTime - lastClickTime > 2000) {
                    LanguagePrefs.setFlagOutputInput(true)
                    launcher.launch(Intent(context, TranslatoreLangugeSelectionActivity::class.java))

                    lastClickTime = currentTime // Update the last click time to the current time
                }
            }

        })
        // Stores "1" under "languge_select" and logs the event. If the application holds an
        // interstitial, navigation waits for that ad's close callback; otherwise the screen moves
        // on at once.
        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AppDataPrefs.getInstance(this@StartLangugeActivity).putString("languge_select", "1")
                MyApplication.getInstance().imFireBaseAnalyticsEvent("main_language_confirm", Bundle())
                if(MyApplication.getInstance().interstitialAd != null){
                    Log.e("CLICK_COUNT", ClickTracker.getInstance().clickCount.toString())
                    AdManager.getInstance().showInterstitial(
                        this@StartLangugeActivity,
                        MyApplication.getInstance().interstitialAd, object : AdListener2() {
                            override fun onAdShown() {
                                super.onAdShown()
                                // Records the time the ad appeared under "time_interval".
                                PrefsStore.getInstance(this@StartLangugeActivity).putLong("time_interval", System.currentTimeMillis())

                            }

                            override fun onAdClosed() {
                                super.onAdClosed()
                                goToMainTranslate()
                            }

                        }, false
                    )

                }else{
                    goToMainTranslate()
                }

            }

        })





        // On the first tap this reveals the ad container and its shimmer and starts a load.
        // nativeAdShown is set right away, before the load finishes, so quick repeat taps start no
        // more loads.
        binding.imgSwapLng.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                if(!nativeAdShown){
                    binding.layoutAdNativeLarge.visibility = View.VISIBLE
                    binding.includeLarge.shimmerLayout.visibility = View.VISIBLE
                    loadNativeAd()
                    nativeAdShown = true
                }



                swapLanguages()
            }

        })


    }

    /**
     * Replaces the shared offline language list with one freshly loaded from assets;
     * findLanguageByCode searches this list.
     */
    private fun applyStoredLocale() {
        AssetLoader.offlineLanguages = AssetLoader.loadOfflineLanguages(this)
    }


    /**
     * Makes only the policy phrase clickable. The first entry of phrasesToCheck found in the
     * string wins. If none is found, linkPhrase stays the whole text, so the span covers
     * everything from 0 to its length. Example: in "By continuing you accept our Privacy Policy &
     * Terms of Service" the phrase starts at 29, so the span covers 29 to 62.
     */
    private fun setupPrivacyLink() {
        val fullText = getString(R.string.privacy_policy_start_screen)

        val spannable = SpannableString(fullText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val url = "https://app-legal.example/terms"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
        }

        val phrasesToCheck = arrayOf(
            "Privacy Policy & Terms of Service",
            "سياسة الخصوصية و شروط الخدمة", // Arabic
            "隐私政策和服务条款",  // Chinese
            "Politique de confidentialité et nos Conditions d'utilisation", // French
            "गोपनीयता नीति और सेवा की शर्तों", // Hindi
            "Kebijakan Privasi & Ketentuan Layanan", // Indonesian
            "プライバシーポリシーおよび利用規約", // Japanese
            "개인정보 보호정책 및 서비스 약관", // Korean
            "سیاست حفظ حریم خصوصی و شرایط خدمات",  // Persian
            "Política de Privacidad y Términos de Servicio" // Spanish
        )

        var linkPhrase = fullText
        for (phrase in phrasesToCheck) {
            if (fullText.contains(phrase)) {
                linkPhrase = phrase
                break
            }
        }

        val start = fullText.indexOf(linkPhrase)
        spannable.setSpan(
            clickableSpan,
            start,
            start + linkPhrase.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.txtPrivacy.text = spannable
        // Without LinkMovementMethod the ClickableSpan would receive no taps.
        binding.txtPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.txtPrivacy.setLinkTextColor(Color.parseColor("#0070E0"))

    }

    /**
     * Swaps the two translation codes through the temporary code1. For example, input A and output
     * B become input B and output A. If context is null, nothing is written.
     */
    fun swapLanguages() {
        val code1 = context?.let { AppUtils.getSettings(it)?.inputTransLanguageCode }
        context?.let { AppUtils.getSettings(it)?.inputTransLanguageCode =
            it.let { it1 -> AppUtils.getSettings(it1)?.outputTransLanguageCode } }
        context?.let { AppUtils.getSettings(it)?.outputTransLanguageCode = code1 }
        updateLanguageViews()
    }

    /**
     * For each side, a code with no matching language name, including a null code, is reset to
     * "en-GB". The side's name and flag are then drawn. The flag drawable is found from the
     * country with spaces turned into underscores, e.g. "United Kingdom" becomes "United_Kingdom".
     * An id of 0 means no drawable, and the old image is kept.
     */
    fun updateLanguageViews() = binding.apply {


        var language =
            context?.let { AppUtils.getSettings(it)?.inputTransLanguageCode?.let { it1 -> findLanguageByCode(it1)?.name } }
        if (language == null) {
            AppUtils.getSettings(this@StartLangugeActivity).inputTransLanguageCode = "en-GB"
        }
        // Sets inputLanguageCode to "en_US" on every redraw, whatever translation code was chosen;
        // outputLanguageCode is treated the same way further down.
        AppUtils.getSettings(this@StartLangugeActivity).inputLanguageCode = "en_US"
        txtLngInput.text = context?.let {
            AppUtils.getSettings(it).inputTransLanguageCode?.let {
                    it1 ->
                findLanguageByCode(it1)?.name
            } }
        AppUtils.show2(ivFlagInput)

        Log.e("WWWWWWWWWW","==>"+ AppUtils.getSettings(context).inputTransLanguageCode)
        context?.let { context ->
            AppUtils.getDrawableId(
                context,
                findLanguageByCode(AppUtils.getSettings(context).inputTransLanguageCode)?.country?.replace(" ", "_")
            )?.takeIf { it != 0 }?.let { drawableId ->
                ivFlagInput.setImageResource(drawableId)
            }
        }

        language =context?.let { AppUtils.getSettings(it).outputTransLanguageCode?.let { findLanguageByCode(it)?.name }  }

        if(language == null){
            AppUtils.getSettings(this@StartLangugeActivity).outputTransLanguageCode = "en-GB"
        }

        AppUtils.getSettings(this@StartLangugeActivity).outputLanguageCode = "en_US"

        txtLngOutput.text = context?.let { AppUtils.getSettings(it).outputTransLanguageCode?.let { findLanguageByCode(it)?.name }  }

        AppUtils.show2(ivFlagOutput)
        context?.let { context ->
            AppUtils.getDrawableId(
                context,
                findLanguageByCode(AppUtils.getSettings(context)?.outputTransLanguageCode)?.country?.replace(" ", "_")
            )?.takeIf { it != 0 }?.let { drawableId ->

                ivFlagOutput.setImageResource(drawableId)
            }
        }


    }
    /**
     * Sets onBoardingDone before starting the main screen. finish() removes this screen from the
     * back stack.
     */
    private fun goToMainTranslate() {
        context?.let { AppUtils.getSettings(it) }?.onBoardingDone = true
        val intent = Intent(
            context,
            MainTranslateActivity::class.java,
        )
        startActivity(intent)
        finish()
    }





    /**
     * Linear search on online_code that returns the first match. It returns null for an unknown or
     * null code, or when the list is empty.
     */
    private fun findLanguageByCode(onlineCode: String?): LngOfflineModel? {
        return AssetLoader.offlineLanguages.find { it.online_code == onlineCode }
    }

    /**
     * Premium users get hidden containers, and nothing observes the live data. For other users,
     * every value posted while this activity is active is shown or hides the slots.
     */
    private fun observeNativeAd() {
        if (PremiumManager.getInstance().isPremium()) {
            binding.layoutAdNativeLarge.visibility = View.GONE
            binding.includeLarge.shimmerLayout.visibility = View.GONE
            return
        }
        val myApplication = MyApplication.getInstance()
        val liveData = myApplication.nativeAdLiveData
        liveData.observe(this) { value ->
            showNativeAd(value as NativeAd?)
        }

    }

    /**
     * A null ad hides both the container and its shimmer.
     */
    private fun showNativeAd(nativeAd: NativeAd?) {
        if (nativeAd != null) {
            val manager = AdManager.getInstance()
            manager.showNativeAd(
                this@StartLangugeActivity,
                nativeAd,
                binding.layoutAdNativeLarge,
                binding.includeLarge.shimmerLayout)
        } else {
            binding.layoutAdNativeLarge.visibility = View.GONE
            binding.includeLarge.shimmerLayout.visibility = View.GONE
        }
    }

    /**
     * Premium is checked again here because the swap button calls this directly. The remote value
     * "native_start_screen" defaults to "1", and only "0" stops the load.
     */
    private fun loadNativeAd() {
        Log.e("HHHHHHH"," ==>"+ PremiumManager.getInstance().isPremium())
        if (PremiumManager.getInstance().isPremium()) {
            binding.layoutAdNativeLarge.visibility = View.GONE
            binding.includeLarge.shimmerLayout.visibility = View.GONE
            return
        }
        val sharedPreferenceHandler2 = AppDataPrefs.getInstance(this)
        sharedPreferenceHandler2.getString("native_start_screen", "1")

        if (!AppDataPrefs.getInstance(this)
                .getString("native_start_screen", "1")
                .equals("0", ignoreCase = true)
        ) {

            val nativeLayout = R.layout.native_large

            val manager = AdManager.getInstance()
            manager.loadNativeAd(this, MyApplication.getInstance().nativeAdId, nativeLayout, object :
                AdListener2() {
                // A click triggers a new load, which replaces the clicked ad.
                override fun onAdClicked() {
                    super.onAdClicked()
                    loadNativeAd()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                    super.onAdFailedToLoad(loadAdError)

                    // Agr Ad Load Nahi hoga to Loading View Hide kardega
                    binding.layoutAdNativeLarge.visibility = View.GONE
                    binding.includeLarge.shimmerLayout.visibility = View.GONE
                }

                override fun onAdFailedToShow(adError: AdError?) {
                    super.onAdFailedToShow(adError)

                    // Agr Ad Fail ho to bhi hide kardega
                    binding.layoutAdNativeLarge.visibility = View.GONE
                    binding.includeLarge.shimmerLayout.visibility = View.GONE
                }

                // A loaded ad is shown in the same container used by showNativeAd, and a null one
                // hides it.
                override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                    super.onNativeAdLoaded(nativeAd)
                    Log.e("HHHHHHH","==> onNativeAdLoaded")
                    if (nativeAd != null) {
                        val manager = AdManager.getInstance()
                        manager.showNativeAd(this@StartLangugeActivity, nativeAd,
                            binding.layoutAdNativeLarge, binding.includeLarge.shimmerLayout)
                    } else {
                        binding.layoutAdNativeLarge.visibility = View.GONE
                        binding.includeLarge.shimmerLayout.visibility = View.GONE
                    }
                }
            })
        } else {
            // Agr remote value "0" hogi to ad load nahi karega

            binding.layoutAdNativeLarge.visibility = View.GONE
            binding.includeLarge.shimmerLayout.visibility = View.GONE
        }
    }


}
