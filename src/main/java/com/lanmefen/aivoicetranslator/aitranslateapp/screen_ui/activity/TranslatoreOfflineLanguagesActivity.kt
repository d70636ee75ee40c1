/*
 * Lets the user choose input and output offline languages on two tabbed pages. On create, the
 * stored codes are copied from settings into TranslateLocaleHelper, the pager is built, and the
 * second page is reopened if the helper flags it. The tab buttons and the tab listener keep the
 * pager, selectedTab and the button backgrounds in step. Save writes the helper's codes back and
 * returns RESULT_OK. Back may show an interstitial and then finishes without saving. The companion
 * exposes this activity and its search field while it is alive, and a banner reloads on each
 * resume.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.adapter.TranslateLocaleHelper
import app.common.AppUtils
import app.common.AssetLoader
import app.common.SlideshowPrefs
import app.history.TabPagerAdapter
import app.languages.OfflineLanguagesFragment
import app.languages.TranslatorLanguageFragment
import app.ui.binding.OfflineLanguagesBinding
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngOfflineModel
import dagger.hilt.android.AndroidEntryPoint
import session.AppSession
import ads.AdManager
import adcallback.AdListener2

@AndroidEntryPoint
class TranslatoreOfflineLanguagesActivity : TranslatorOfflineLanguagesActivityBase() {

    /**
     * Tag for the debug lines that print the stored offline codes.
     */
    private  val logTag = "ActivityOfflineLanguagesBinding"

    /**
     * Set by the tab listener and exposed through the getter and setter below;
     * updateTabButtonStyles reads the pager's current item instead of this field.
     */
    private var selectedTab = 0

    // 1 = save selection and finish, 2 = finish without saving
    private var pendingAction = 0


    /**
     * Acts on pendingAction: 1 saves and finishes with RESULT_OK, 2 finishes with no result set,
     * and 0 does nothing. It runs straight from Save, or from onAdClosed or at once on the back
     * path.
     */
    private fun finishWithSelection() {
        when (pendingAction) {
            1 -> {
                // Settings are updated before setResult, so they already hold the new pair when
                // the result is delivered.
                AppUtils.getSettings(this).inputOfflineLanguageCode = TranslateLocaleHelper.getInputCode()
                AppUtils.getSettings(this).outputOfflineLanguageCode = TranslateLocaleHelper.getOutputCode()
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
            2 -> {
                finish()
            }
        }
    }

    /**
     * Linear scan of the asset language list. On duplicate codes the first match wins, and it
     * returns null when no code matches.
     */
    private fun findLanguageByCode(code: String): LngOfflineModel? {
        for (language in AssetLoader.getOfflineLanguages()) {
            if (language.code == code) return language
        }
        return null
    }

    /**
     * Each language button moves the pager and restyles at once, so the highlight follows the
     * click.
     */
    private fun setupTabButtonListeners() {
        binding.llInputLng.setOnClickListener {
            binding.viewPager.setCurrentItem(0)
            updateTabButtonStyles()
        }
        binding.llOutputLng.setOnClickListener {
            binding.viewPager.setCurrentItem(1)
            updateTabButtonStyles()
        }
        // Save sets action 1 and finishes directly, with no interstitial.
        binding.btnSave.setOnClickListener {
            pendingAction = 1
            finishWithSelection()
        }

        // Goes through onBackPressed so the arrow and the system back share the interstitial path
        // and action 2.
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupTabs() {
        // The static references are set here and read through getEditText and getInstance.
        // onDestroy clears them only for this same instance.
        TranslatoreOfflineLanguagesActivity.sharedEditText = binding.etSearch
        TranslatoreOfflineLanguagesActivity.instance = this // Save reference
        val adapter = TabPagerAdapter(this)
        var title = getString(R.string.translations)
        // Page order is relied on elsewhere: position 0 is OfflineLanguagesFragment (input) and
        // position 1 is TranslatorLanguageFragment (output).
        adapter.addFragment(OfflineLanguagesFragment(), title)
        title = getString(R.string.conversation)
        adapter.addFragment(TranslatorLanguageFragment(), title)

        binding.viewPager.adapter = adapter
        // The mediator gives each tab its adapter page title. It is attached after the adapter is
        // set on the pager.
        val tabLayoutMediator =
            TabLayoutMediator(
                binding.tabLayout, binding.viewPager
            ) { tab, position ->
                tab.setText(adapter.getPageTitle(position))
            }
        tabLayoutMediator.attach()

        // Listen for tab selection changes
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    selectedTab = tab.position
                    // The flag stays in the helper after this screen closes, so onCreate can
                    // reopen on page 1 next time.
                    TranslateLocaleHelper.secondTabSelected = selectedTab != 0
                    updateTabButtonStyles()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    fun getSelectedTab(): Int {
        return selectedTab
    }

    fun setSelectedTab(tab: Int) {
        selectedTab = tab
    }

    fun updateTabButtonStyles() {
        // The local name shadows the field. Example: currentItem 1 gives the output button the
        // blue border, while 0 or any other value highlights the input button.
        val selectedTab = binding.viewPager.currentItem

        if (selectedTab == 1) {
            binding.llOutputLng.background =
                resources.getDrawable(R.drawable.new_bg_button_round_grey_border_blue)
            binding.llInputLng.background =
                resources.getDrawable(R.drawable.new_bg_button_round_grey)
        } else {
            binding.llInputLng.background =
                resources.getDrawable(R.drawable.new_bg_button_round_grey_border_blue)
            binding.llOutputLng.background =
                resources.getDrawable(R.drawable.new_bg_button_round_grey)
        }
    }

    /**
     * Overridden so system back does not finish right away. It marks a no-save exit and may show
     * an ad first.
     */
    override fun onBackPressed() {
        pendingAction = 2
        showInterstitialThenFinish()
    }

    /**
     * Resolves both helper codes to display names. A null or unknown code sets the label text to
     * null, so the label goes blank.
     */
    fun updateLanguageLabels() {
        Log.d(logTag, "updateLanguageUiScreen: ${AppUtils.getSettings(this).inputOfflineLanguageCode}")
        Log.d(logTag, "updateLanguageUiScreen: ${AppUtils.getSettings(this).outputOfflineLanguageCode}")
        val inputCode = TranslateLocaleHelper.getInputCode()
        val inputLang = if (inputCode != null) findLanguageByCode(inputCode) else null
        binding.txtLngInput.text = inputLang?.name

        val outputCode = TranslateLocaleHelper.getOutputCode()
        val outputLang = if (outputCode != null) findLanguageByCode(outputCode) else null
        binding.txtLngOutput.text = outputLang?.name
    }

    /**
     * The helper is seeded from settings first, so pressing Save with no changes writes the same
     * pair back. The pager is then built before the page 1 restore can move it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(logTag, "onCreate:outputOfflineTransLangCode ${AppUtils.getSettings(this).outputOfflineLanguageCode}")
        Log.d(logTag, "onCreate:inputOfflineTransLangCode ${AppUtils.getSettings(this).inputOfflineLanguageCode}")
        TranslateLocaleHelper.setOutputCode(AppUtils.getSettings(this).outputOfflineLanguageCode)
        TranslateLocaleHelper.setInputCode(AppUtils.getSettings(this).inputOfflineLanguageCode)
        setupTabs()
        setupTabButtonListeners()
        if(TranslateLocaleHelper.secondTabSelected){
            binding.viewPager.setCurrentItem(1)
        }
        // Styles are applied explicitly because staying on page 0 raises no tab-selected event.
        updateTabButtonStyles()
    }

    override fun inflateBinding(inflater: LayoutInflater): OfflineLanguagesBinding {
        return OfflineLanguagesBinding.inflate(inflater)
    }

    /**
     * Refreshes the session and reloads the banner on every resume, not just once.
     */
    override fun onResume() {
        super.onResume()
        setLightSystemBars()
        AppSession.getInstance().refresh()
        loadBannerAd()
    }

    override fun onDestroy() {
        // Only the registered instance clears the statics, so destroying an older instance cannot
        // wipe references set by a newer one.
        if (instance === this) {
            instance = null
            sharedEditText = null
        }
        super.onDestroy()
    }


    /**
     * Reads "collaps_banner_all_screen" (default "1") once per branch. "0" hides both ad
     * containers, "1" loads an inline small banner with bannerAdId, and "2" loads a bottom
     * collapsible banner with homeScreenBannerAdId. Any other value leaves the containers
     * untouched.
     */
    private fun loadBannerAd() {
        val llAdContainer = findViewById<LinearLayout>(R.id.llAdContainer)
        val adViewContainer = findViewById<FrameLayout>(R.id.ad_view_container)

        if (SlideshowPrefs.getInstance(this).getString(
                "collaps_banner_all_screen", "1"
            ) == "0"
        ) {
            llAdContainer.visibility = View.GONE
            adViewContainer.visibility = View.GONE
            Log.d("BannerAdHome", "COLLAPS_BANNER_ALL_SCREEN : Off")
        } else if (SlideshowPrefs.getInstance(this).getString(
                "collaps_banner_all_screen", "1"
            ) == "1"
        ) {
            Log.d(
                "BannerAdHome",
                "BANNER_ID : ${MyApplication.getInstance().bannerAdId}"
            )

            AdManager.getInstance().loadBanner(
                this,
                MyApplication.getInstance().bannerAdId, "BANNER_INLINE_SMALL_STYLE",
                object : AdListener2() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d(
                            "BannerAdHome", "Banner Ad Failed to Faoled : ${loadAdError.message}"
                        )
                        // A failed load hides the whole ad container.
                        adViewContainer.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        val shimmerLayout =
                            adViewContainer.findViewById<View>(R.id.shimmer_container_banner)
                        // A successful load removes only the shimmer placeholder and leaves the
                        // container shown.
                        shimmerLayout.visibility = View.GONE
                        Log.d(
                            "BannerAdHome", "Banner Ad onAdLoaded : "
                        )
                    }
                })
        } else if (SlideshowPrefs.getInstance(this).getString(
                "collaps_banner_all_screen", "1"
            ) == "2"
        ) {
            Log.d(
                "BannerAdHome",
                "HOME_SCREEN_BANNER_ID : ${MyApplication.getInstance().homeScreenBannerAdId}"
            )

            AdManager.getInstance().loadCollapsibleBanner(
                this, MyApplication.getInstance().homeScreenBannerAdId, "bottom",
                object : AdListener2() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d(
                            "BannerAdHome",
                            "Collapsible Banner Ad Failed to Faoled : ${loadAdError.message}"
                        )
                        adViewContainer.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        val shimmerLayout =
                            adViewContainer.findViewById<View>(R.id.shimmer_container_banner)
                        shimmerLayout.visibility = View.GONE
                        Log.d("BannerAdHome", "Collapsible Banner Ad onAdLoaded : ")
                    }
                })
        }
    }

    /**
     * The interstitial is shown only when "inter_all_new" is "1" (default "0") and an ad is held.
     * Finishing then waits for onAdClosed, so pendingAction must already be set by the caller.
     */
    private fun showInterstitialThenFinish() {
        if (SlideshowPrefs.getInstance(this).getString("inter_all_new", "0") == "1"
            && MyApplication.getInstance().interstitialAd != null
        ) {
            AdManager.getInstance().showInterstitial(
                this, MyApplication.getInstance().interstitialAd, object : AdListener2() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        finishWithSelection()
                    }
                })
        } else {
            // Interstitial disabled or not loaded
            finishWithSelection()
        }
    }

    /**
     * Shared state used to reach the live screen and its search field. Both are null before
     * setupTabs runs and after that instance is destroyed.
     */
    companion object {
        // Static EditText reference
        private var sharedEditText: EditText? = null

        // Reference to current Activity
        private var instance: TranslatoreOfflineLanguagesActivity? = null

        fun getEditText(): EditText? = sharedEditText
        fun getInstance(): TranslatoreOfflineLanguagesActivity? = instance
    }
}
