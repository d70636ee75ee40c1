/*
 * Shows a four-step guide to enabling the app's keyboard, then sends the user to the system input
 * method settings. When the user comes back from settings, the launcher's callback checks whether
 * an enabled input method belongs to this app's package. Only in that case does it start the
 * native ad load, open KeyboardActivity and finish this screen. The back icon and the system back
 * press both log an event and may show an interstitial before finishing. Each onResume reloads the
 * bottom banner, choosing no banner, a plain banner or a collapsible banner from the
 * "collaps_banner_all_screen" pref.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HowToUseStepAdapter
import app.common.SlideshowPrefs
import app.ui.binding.ActivityHowToUseKeyboardBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.HowToUseKeyboard
import kotlin.jvm.internal.Ref
import ads.AdManager
import admodel.NativeAd
import adcallback.AdListener2

class HowToUseKeyboardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHowToUseKeyboardBinding

    /**
     * The launcher is created as a field initializer so that it is registered before the activity
     * starts, which the Activity Result API requires. The result code is ignored and only the
     * keyboard's enabled state decides the outcome, so a user who returns without enabling it
     * stays on this screen.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Back from the input method settings: go on only once the keyboard is enabled
            if (isKeyboardEnabled(this)) {
                // The native ad load starts before the next screen opens, and its listener passes
                // the ad, or null, to nativeKeyboardAd.
                loadNativeAd()
                startActivity(Intent(this, KeyboardActivity::class.java))
                finish()
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before setupRecyclerView and setupClickListeners run, because
        // both read its views.
        binding = ActivityHowToUseKeyboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.how_to_use_keyboard_bg_1)
        MyApplication.getInstance().logEvent("tutorial_keyboard_view", Bundle())
        setupRecyclerView()
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        val adapter = HowToUseStepAdapter(this, buildSteps())
        binding.rvHowToUseKeyboard.layoutManager = LinearLayoutManager(this)
        binding.rvHowToUseKeyboard.adapter = adapter
    }

    private fun setupClickListeners() {
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.btnContinue.setOnClickListener { onContinueClicked(it) }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * If no activity handles the settings intent, the ActivityNotFoundException is caught and a
     * short toast naming the app is shown instead, and the launcher callback never runs.
     */
    private fun onContinueClicked(view: View) {
        MyApplication.getInstance().logEvent("tutorial_keyboard_continue", Bundle())
        try {
            settingsLauncher.launch(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                "Error: Your device does not support 3rd-party keyboards. ${
                    getString(
                        R.string.app_name
                    )
                } can not be added.",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Each step passes a step label, a main string, a second string, an optional icon drawable and
     * one or more images. Steps 1 and 3 pass an empty string and a null icon, while steps 2 and 4
     * pass a real string and an icon. The image counts are 3, 1, 2 and 2.
     */
    private fun buildSteps(): List<HowToUseKeyboard> {
        return listOf(
            HowToUseKeyboard(
                getString(R.string.step_1),
                getString(R.string.how_to_use_keyboard_1_1),
                "",
                null,
                listOf(
                    R.drawable.img_how_to_use_keyboard_1_1,
                    R.drawable.img_how_to_use_keyboard_1_2,
                    R.drawable.img_how_to_use_keyboard_1_3
                )
            ),
            HowToUseKeyboard(
                getString(R.string.step_2),
                getString(R.string.how_to_use_keyboard_2_1),
                getString(R.string.how_to_use_keyboard_2_2),
                R.drawable.ic_how_to_use_keyboard_pluse,
                listOf(R.drawable.img_how_to_use_keyboard_2_1)
            ),
            HowToUseKeyboard(
                getString(R.string.step_3),
                getString(R.string.how_to_use_keyboard_3_1),
                "",
                null,
                listOf(
                    R.drawable.img_how_to_use_keyboard_3_1,
                    R.drawable.img_how_to_use_keyboard_3_2
                )
            ),
            HowToUseKeyboard(
                getString(R.string.step_4),
                getString(R.string.how_to_use_keyboard_4_1),
                getString(R.string.how_to_use_keyboard_4_2),
                R.drawable.ic_how_to_use_keyboard_right_arrow,
                listOf(
                    R.drawable.img_how_to_use_keyboard_4_1,
                    R.drawable.img_how_to_use_keyboard_4_2
                )
            )
        )
    }

    // Helper function to check if your keyboard is enabled
    private fun isKeyboardEnabled(context: Context): Boolean {
        // Matching is by package name, so any input method declared in this app counts as enabled.
        // An empty enabled list returns false.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val enabledInputMethodList = imm.enabledInputMethodList
        for (inputMethod in enabledInputMethodList) {
            if (inputMethod.packageName == context.packageName) {
                return true
            }
        }
        return false
    }

    /**
     * The container is wrapped in a Ref.ObjectRef and cast to FrameLayout, so ad_view_container
     * must be a FrameLayout. A failed load hides the whole container, while a successful load
     * hides only the shimmer placeholder inside it and leaves the ad visible.
     */
    class BannerAdListener(private val adContainer: Ref.ObjectRef<View>) : AdListener2() {
        override fun onAdFailedToLoad(e: LoadAdError?) {
            super.onAdFailedToLoad(e)
            Log.d(TAG, "Banner Ad Failed to Faoled : ${e!!.message}")
            (adContainer.element as FrameLayout).visibility = View.GONE
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            (adContainer.element as FrameLayout).findViewById<View>(R.id.shimmer_container_banner).visibility =
                View.GONE
            Log.d(TAG, "Banner Ad onAdLoaded : ")
        }
    }

    /**
     * Behaves the same as BannerAdListener and is paired with loadCollapsibleBanner. Only the log
     * text differs.
     */
    class CollapsibleBannerAdListener(private val adContainer: Ref.ObjectRef<View>) : AdListener2() {
        override fun onAdFailedToLoad(e: LoadAdError?) {
            super.onAdFailedToLoad(e)
            Log.d(TAG, "Collapsible Banner Ad Failed to Faoled : ${e!!.message}")
            (adContainer.element as FrameLayout).visibility = View.GONE
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            (adContainer.element as FrameLayout).findViewById<View>(R.id.shimmer_container_banner).visibility =
                View.GONE
            Log.d(TAG, "Collapsible Banner Ad onAdLoaded : ")
        }
    }

    private fun loadNativeAd() {
        // Any value other than "0" loads the ad, and a missing key defaults to "1", which means
        // on. When it is off, null is still posted.
        val isNativeOn = SlideshowPrefs.getInstance(this)
            .getString("native_keyboard", "1")
        if (isNativeOn != "0") {
            AdManager.getInstance().loadNativeAd(
                this,
                getString(R.string.native_keyboard),
                R.layout.native_medium_large,
                object : AdListener2() {
                    // A click on the shown ad starts a fresh load, so the shared holder is later
                    // replaced by a new ad, or by null if that load fails.
                    override fun onAdClicked() {
                        super.onAdClicked()
                        this@HowToUseKeyboardActivity.loadNativeAd()
                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // The ad goes into the app-wide nativeKeyboardAd holder. A failure to load
                        // or to show sets the holder to null, so it never keeps a stale ad after a
                        // failure.
                        MyApplication.getInstance().nativeKeyboardAd.value = nativeAd
                    }

                    override fun onAdFailedToLoad(error: LoadAdError?) {
                        super.onAdFailedToLoad(error)
                        MyApplication.getInstance().nativeKeyboardAd.value = null
                    }

                    override fun onAdFailedToShow(error: AdError?) {
                        super.onAdFailedToShow(error)
                        MyApplication.getInstance().nativeKeyboardAd.value = null
                    }
                })
        } else {
            MyApplication.getInstance().nativeKeyboardAd.value = null
        }
    }

    override fun onBackPressed() {
        MyApplication.getInstance().logEvent("tutorial_keyboard_back", Bundle())
        showInterstitialThenFinish()
    }

    /**
     * The interstitial runs only when the "inter_all_new" pref equals "1" and MyApplication holds
     * a preloaded interstitialAllAd. A missing key defaults to "0", which means off. With the ad,
     * finish waits for onNextAction; in any other case the activity finishes at once.
     */
    private fun showInterstitialThenFinish() {
        if (SlideshowPrefs.getInstance(this)
                .getString("inter_all_new", "0") == "1" && MyApplication.getInstance().interstitialAllAd != null
        ) {
            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAllAd, object : AdListener2() {
                override fun onNextAction() {
                    super.onNextAction()
                    finish()
                }
            })
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The activity is registered as current with MyApplication before the banner load, and the
        // banner load runs again on every resume.
        MyApplication.getInstance().setCurrentActivity(this)
        loadBannerAd()
    }

    private fun loadBannerAd() {
        // With "collaps_banner_all_screen" (default "1"), "0" hides both llAdContainer and
        // ad_view_container, "1" loads a small inline banner with bannerId, and "2" loads a bottom
        // collapsible banner with homeScreenBannerId. Any other value loads nothing and leaves
        // both containers as laid out.
        val adContainerApp = this.findViewById<LinearLayout>(R.id.llAdContainer)
        val adContainer = Ref.ObjectRef<View>()
        adContainer.element = this.findViewById(R.id.ad_view_container)
        if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1") == "0") {
            adContainerApp.visibility = View.GONE
            (adContainer.element as FrameLayout).visibility = View.GONE
            Log.d(TAG, "COLLAPS_BANNER_ALL_SCREEN : Off")
        } else if (SlideshowPrefs.getInstance(this)
                .getString("collaps_banner_all_screen", "1") == "1"
        ) {
            Log.d(TAG, "BANNER_ID : ${MyApplication.getInstance().bannerId}")
            AdManager.getInstance().loadBanner(
                this,
                MyApplication.getInstance().bannerId,
                "BANNER_INLINE_SMALL_STYLE",
                BannerAdListener(adContainer)
            )
        } else if (SlideshowPrefs.getInstance(this)
                .getString("collaps_banner_all_screen", "1") == "2"
        ) {
            Log.d(TAG, "HOME_SCREEN_BANNER_ID : ${MyApplication.getInstance().homeScreenBannerId}")
            AdManager.getInstance().loadCollapsibleBanner(
                this,
                MyApplication.getInstance().homeScreenBannerId,
                "bottom",
                CollapsibleBannerAdListener(adContainer)
            )
        }
    }

    companion object {
        /**
         * The same tag is used by both listeners and by loadBannerAd.
         */
        private const val TAG = "BannerAdHome"
    }
}
