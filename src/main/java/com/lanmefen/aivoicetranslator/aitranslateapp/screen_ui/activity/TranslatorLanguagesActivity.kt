/*
 * Runs a two-page language picker: page 0 sets the input language and page 1 the output language,
 * each hosted by a LanguageOutputFragment in a ViewPager that is tied to a TabLayout and cannot be
 * swiped. On create it copies the saved input and output codes from AppUtils settings into
 * LanguagePrefs, which holds the working codes while the screen is open.
 * LanguagePrefs.isOutputMode picks the starting page and is rewritten on every tab selection. When
 * either fragment reports a choice, handlePendingAction writes LanguagePrefs back to settings,
 * returns RESULT_OK and finishes. Back may show an interstitial first and finishes only after it
 * is dismissed.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngModel
import adcallback.AdListener2
import ads.AdManager
import admodel.NativeAd as LoadedNativeAd
import app.speech.BaseSpeechActivity
import app.common.AppUtils
import app.common.AssetLoader
import app.common.SlideshowPrefs
import app.ui.binding.TranslatorLanguagesBinding
import app.languages.LanguageOutputFragment
import app.history.TabPagerAdapter
import app.adapter.LanguagePrefs

class TranslatorLanguagesActivity : BaseSpeechActivity<TranslatorLanguagesBinding>() {

    private val logTag = "ActivityTranslatorLanguagesBinding"
    /**
     * Set just before handlePendingAction is invoked, possibly via the interstitial's dismiss
     * callback, so the chosen action is still known when the ad closes; 0 means nothing to do.
     */
    private var pendingAction = 0 // 1 = save and finish, 2 = finish
    /**
     * Read from the "openScreen" extra; in handlePendingAction it decides whether null working
     * codes are skipped rather than written to settings.
     */
    private var openedFromScreen = false
    private var isOutputSpinner = false
    /**
     * Position of the last tab selected; 0 is the input page and any other value means output
     * mode.
     */
    var selectedTab = 0

    companion object {
        /**
         * Static handle, set in setupViewPager and cleared in onDestroy only while it still points
         * at that instance, so an older instance being destroyed does not wipe a newer one's
         * reference.
         */
        private var activity: TranslatorLanguagesActivity? = null

        fun getActivity(): TranslatorLanguagesActivity? = activity
    }

    override fun inflateBinding(inflater: LayoutInflater): TranslatorLanguagesBinding =
        TranslatorLanguagesBinding.inflate(inflater)

    /**
     * Linear scan by exact code match returning the first hit; an unknown code yields null, which
     * updateLanguageLabels passes on as the label text.
     */
    private fun getSpecificLanguageCode(code: String): LngModel? {
        Log.d(logTag, "getSpecificLanguageCode: " + AssetLoader.getLanguages().size)
        for (lanModel in AssetLoader.getLanguages()) {
            if (lanModel.code == code) {
                return lanModel
            }
        }
        return null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        MyApplication.getInstance().currentActivity = this
        
        // This extra only picks the header text (callers that don't send it get the side in
        // LanguagePrefs). Which tab opens is decided below by LanguagePrefs.isOutputMode.
        isOutputSpinner = intent.getBooleanExtra("IS_OUTPUT_SPINNER", LanguagePrefs.isOutputMode())
        if (isOutputSpinner) {
            binding.txtFromSet.setText(getString(R.string.translate_to))
        } else {
            binding.txtFromSet.setText(getString(R.string.translate_from))
        }

        // Remote string flag: "0" in any letter case, or the "0" default when unset, selects the
        // large native ad; any other value selects the banner.
        if (SlideshowPrefs.getInstance(this).getString("flow_language_translate", "0")
                .equals("0", ignoreCase = true)
        ) {
            binding.llAdView.visibility = View.GONE
            binding.layoutAdNativeLarge.visibility = View.VISIBLE
            loadNativeAd()
        } else {
            binding.llAdView.visibility = View.VISIBLE
            binding.layoutAdNativeLarge.visibility = View.GONE
            loadBannerAd()
        }

        openedFromScreen = intent.getBooleanExtra("openScreen", false)
        if (openedFromScreen) {
            // Seed LanguagePrefs from the persisted pair so edits on either page start from the
            // saved codes.
            LanguagePrefs.setOutputCode(AppUtils.getSettings(this).getOutputCode())
            LanguagePrefs.setInputCode(AppUtils.getSettings(this).getInputCode())
        } else {
            LanguagePrefs.setOutputCode(AppUtils.getSettings(this).getOutputCode())
            LanguagePrefs.setInputCode(AppUtils.getSettings(this).getInputCode())
        }

        setupViewPager()
        setupClickListeners()

        // Runs after setupViewPager because the pager needs its adapter before currentItem can
        // move to page 1.
        if (LanguagePrefs.isOutputMode()) {
            requireBinding().viewPager.currentItem = 1
        }
        // Called explicitly so the button highlight is right even when the pager stays on page 0.
        updateTabButtons()
    }

    override fun onResume() {
        super.onResume()
        setLightSystemBars()
    }

    override fun onDestroy() {
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    private fun setupViewPager() {
        activity = this

        val tabAdapter = TabPagerAdapter(this)

        // Both pages use the same fragment class; they differ only in which callback is registered
        // below.
        val translationFragment = LanguageOutputFragment()
        val outputFragment = LanguageOutputFragment()

        tabAdapter.addFragment(translationFragment, getString(R.string.translations))
        tabAdapter.addFragment(outputFragment, getString(R.string.conversation))

        requireBinding().viewPager.adapter = tabAdapter
        // With swiping off, the tabs and the two header buttons are the only ways to change page.
        requireBinding().viewPager.setUserInputEnabled(false) // disable user swipe

        // Either callback leads to save-and-finish, so one choice on either page closes the
        // screen.
        translationFragment.setSelectCallback { lang -> onInputLanguageSet(lang) }
        outputFragment.setChangeCallback { lang -> onOutputLanguageSet(lang) }

        TabLayoutMediator(requireBinding().tabLayout, requireBinding().viewPager, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(
                tab: TabLayout.Tab,
                position: Int
            ) {
                tab.setText(tabAdapter.getTabTitle(position))
            }
        }).attach()

        requireBinding().tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    selectedTab = tab.position
                    Log.d(logTag, "onTabSelected: it" + tab.position)
                    // Keeps LanguagePrefs output mode in step with the page: position 1 sets true,
                    // position 0 sets false.
                    LanguagePrefs.setOutputMode(selectedTab != 0)
                    updateTabButtons()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                Log.d(logTag, "onTabUnselected: $tab")
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                Log.d(logTag, "onTabReselected: ${tab?.position}")
            }
        })
    }

    /**
     * The lang argument is only logged; what is saved is whatever LanguagePrefs holds when
     * handlePendingAction runs.
     */
    private fun onInputLanguageSet(lang: String) {
        pendingAction = 1
        handlePendingAction()
        Log.e("TAG", "initViews setIinputListener: callllllll ==> $lang")
    }

    private fun onOutputLanguageSet(lang: String) {
        pendingAction = 1
        handlePendingAction()
        Log.e("TAG", "initViews setOutputListener: callllllll ==> $lang")
    }

    private fun setupClickListeners() {
        requireBinding().llInputLng.setOnClickListener {
            // Each header tap increments the app-wide click counter before switching page.
            MyApplication.getInstance().clickCount++
            requireBinding().viewPager.currentItem = 0
            updateTabButtons()
        }

        requireBinding().llOutputLng.setOnClickListener {
            MyApplication.getInstance().clickCount++
            requireBinding().viewPager.currentItem = 1
            updateTabButtons()
        }

        requireBinding().imgBack.setOnClickListener {
            onBackPressed()
        }
    }

     /**
      * Gives the active page's button the blue-bordered background and the other the plain one; it
      * reads viewPager.currentItem, so it must run after the page changes.
      */
     fun updateTabButtons() {
        if (requireBinding().viewPager.currentItem == 1) {
            requireBinding().llOutputLng.background =
                resources.getDrawable(R.drawable.new_bg_button_round_grey_border_blue)
            requireBinding().llInputLng.background = resources.getDrawable(R.drawable.new_bg_button_round_grey)
        } else {
            requireBinding().llInputLng.background =
                resources.getDrawable(R.drawable.new_bg_button_round_grey_border_blue)
            requireBinding().llOutputLng.background = resources.getDrawable(R.drawable.new_bg_button_round_grey)
        }
    }

     /**
      * Labels come from LanguagePrefs codes mapped to names via getSpecificLanguageCode; a null or
      * unknown code leaves a null name passed to setText.
      */
     fun updateLanguageLabels() {
        Log.d(logTag, "updateLanguageUiScreen: " + AppUtils.getSettings(this).getInputCode())
        Log.d(logTag, "updateLanguageUiScreen: " + AppUtils.getSettings(this).getOutputCode())
        var inName = LanguagePrefs.getInputCode()?.let { getSpecificLanguageCode(it) }?.name
        requireBinding().txtLngInput.setText(inName)

        var outName = LanguagePrefs.getOutputCode()?.let { getSpecificLanguageCode(it) }?.name
        requireBinding().txtLngOutput.setText(outName)
    }

    /**
     * Does not call super; finishing happens in handlePendingAction once any interstitial is done.
     */
    override fun onBackPressed() {
        pendingAction = 2
        showInterstitialAd()
    }

    /**
     * Action 1 copies LanguagePrefs to settings: when openedFromScreen, null codes are skipped so
     * the stored code stays, otherwise both are written as they are. It then returns RESULT_OK.
     * Action 2 finishes without setting a result.
     */
    private fun handlePendingAction() {
        if (pendingAction == 1) {
            if (openedFromScreen) {
                if (LanguagePrefs.getInputCode() != null) {
                    AppUtils.getSettings(this).setInputCode(LanguagePrefs.getInputCode())
                }
                if (LanguagePrefs.getOutputCode() != null) {
                    AppUtils.getSettings(this).setOutputCode(LanguagePrefs.getOutputCode())
                }
            } else {
                AppUtils.getSettings(this).setInputCode(LanguagePrefs.getInputCode())
                AppUtils.getSettings(this).setOutputCode(LanguagePrefs.getOutputCode())
            }
            setResult(RESULT_OK, Intent())
            finish()
        } else if (pendingAction == 2) {
            finish()
        }
    }

    private fun showInterstitialAd() {
        // The ad is shown only when "inter_all_new" equals exactly "1" and a cached interstitial
        // exists; otherwise the pending action runs immediately.
        if (SlideshowPrefs.getInstance(this).getString("inter_all_new", "0")
                .equals("1") && MyApplication.getInstance().interstitialAd != null
        ) {
            AdManager.getInstance().showInterstitial(
                this,
                MyApplication.getInstance().interstitialAd,
                object : AdListener2() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        handlePendingAction()
                    }
                })
        } else {
            handlePendingAction()
        }
    }

    private fun loadBannerAd() {
        AdManager.getInstance().loadBanner(
            this,
            MyApplication.getInstance().bannerAdId,
            object : AdListener2() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.d("BannerAdHome", "Banner Ad Failed to Load: " + loadAdError.message)
                    // A failed banner removes its whole container so no empty space remains.
                    binding.llAdView.visibility = View.GONE
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    // The shimmer placeholder inside the banner container is hidden once the ad
                    // records an impression.
                    binding.llAdView.findViewById<View>(R.id.shimmer_container_banner)
                        .visibility = View.GONE
                }
            })
    }

    private fun loadNativeAd() {
        AdManager.getInstance().loadNative(
            this,
            MyApplication.getInstance().nativeAdId,
            R.layout.native_large,
            object : AdListener2() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    binding.layoutAdNativeLarge.visibility = View.GONE
                }

                override fun onAdFailedToShow(adError: AdError) {
                    super.onAdFailedToShow(adError)
                    binding.layoutAdNativeLarge.visibility = View.GONE
                }

                // Fills layoutAdNativeLarge with the loaded ad, passing the shimmer layout from
                // includeLarge so the placeholder can be replaced.
                override fun onNativeAdLoaded(nativeAd: LoadedNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    AdManager.getInstance().populateNativeAd(
                        this@TranslatorLanguagesActivity,
                        nativeAd,
                        binding.layoutAdNativeLarge,
                        binding.includeLarge.shimmerLayout
                    )
                }
            })
    }
}
