/*
 * Shows a three-step guide to offline translation in a RecyclerView. Continue logs an event and
 * opens PremiumActivity only when PremiumManager reports no purchase. The back icon and the system
 * back press log an event, then may show a pref-gated interstitial before finishing. Each onResume
 * registers the activity with MyApplication and reloads the bottom banner chosen by the
 * "collaps_banner_all_screen" pref.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HowToUseStepAdapter
import app.common.SlideshowPrefs
import app.ui.binding.ActivityHowToUseOfflineTranslateBinding
import com.google.android.gms.ads.LoadAdError
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.HowToUseKeyboard
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.premium.PremiumActivity
import kotlin.jvm.internal.Ref
import ads.AdManager
import premium.PremiumManager
import adcallback.AdListener2

class HowToUseOfflineTranslateActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHowToUseOfflineTranslateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before setupRecyclerView and setupClickListeners run, because
        // both read its views.
        binding = ActivityHowToUseOfflineTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor =
            ContextCompat.getColor(this, R.color.bg_how_to_use_offline_translate)
        MyApplication.getInstance().logEvent("tutorial_offline_translate_view", Bundle())
        setupRecyclerView()
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        val adapter = HowToUseStepAdapter(this, buildSteps())
        binding.rvHowToUseOfflineTranslate.layoutManager = LinearLayoutManager(this)
        binding.rvHowToUseOfflineTranslate.adapter = adapter
    }

    private fun setupClickListeners() {
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.btnContinue.setOnClickListener { onContinueClicked(it) }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Only non-purchasers are sent to PremiumActivity, and a purchaser's tap does nothing beyond
     * the log event. This screen is not finished in either case, so leaving PremiumActivity
     * returns here.
     */
    private fun onContinueClicked(view: View) {
        MyApplication.getInstance().logEvent("tutorial_offline_translate_continue", Bundle())
        if (!PremiumManager.getInstance().isPurchased()) {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
    }


    /**
     * All three steps pass an empty second string and a null icon. The image counts are 2, 1 and
     * 3.
     */
    private fun buildSteps(): List<HowToUseKeyboard> {
        return listOf(
            HowToUseKeyboard(
                getString(R.string.step_1),
                getString(R.string.how_to_use_offline_translate_title_1),
                "",
                null,
                listOf(
                    R.drawable.img_offline_translate_1_1,
                    R.drawable.img_offline_translate_1_2
                )
            ),
            HowToUseKeyboard(
                getString(R.string.step_2),
                getString(R.string.how_to_use_offline_translate_title_2),
                "",
                null,
                listOf(R.drawable.img_offline_translate_2_1)
            ),
            HowToUseKeyboard(
                getString(R.string.step_3),
                getString(R.string.how_to_use_offline_translate_title_3),
                "",
                null,
                listOf(
                    R.drawable.img_offline_translate_3_1,
                    R.drawable.img_offline_translate_3_2,
                    R.drawable.img_offline_translate_3_3
                )
            )
        )
    }

    /**
     * The container must be a FrameLayout for the cast. A failed load hides the whole container,
     * while a successful load hides only the shimmer placeholder inside it.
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

    private fun showInterstitialThenFinish() {
        // The interstitial runs only when "inter_all_new" equals "1" (a missing key defaults to
        // "0") and a preloaded interstitialAllAd exists. In that case finish waits for
        // onNextAction; otherwise the activity finishes immediately.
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

    override fun onBackPressed() {
        MyApplication.getInstance().logEvent("tutorial_offline_translate_back", Bundle())
        showInterstitialThenFinish()
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity with MyApplication before reloading the banner, and this happens
        // on every resume.
        MyApplication.getInstance().setCurrentActivity(this)
        loadBannerAd()
    }

    private fun loadBannerAd() {
        // A "collaps_banner_all_screen" value of "0" hides both containers, "1" loads an inline
        // banner with bannerId, and "2" loads a bottom collapsible banner with homeScreenBannerId.
        // Any other value loads nothing.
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
