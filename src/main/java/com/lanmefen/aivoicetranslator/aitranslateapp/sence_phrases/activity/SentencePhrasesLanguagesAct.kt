/*
 * Lets the user choose the input and output dialects for sentence phrases, then saves them and
 * closes. onCreate loads the stored dialects into DialectHelper, fills the two header labels, and
 * builds a two-page pager: page 0 is LanguageListFragment and page 1 is
 * TranslatorLanguagesFragment. It opens on the page that matches DialectHelper's conversation
 * mode. Picking a language on either page writes DialectHelper's dialects back to settings and
 * finishes with RESULT_OK, while back goes through an optional interstitial ad. A preference
 * decides whether a native ad or a banner fills the ad slot.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.SentencePhraseLanguageModel
import app.history.TabPagerAdapter
import app.phrases.LanguageListFragment
import app.phrases.TranslatorLanguagesFragment
import app.common.AppUtils
import app.common.AssetLoader
import app.common.SlideshowPrefs
import app.translate.adapters.DialectHelper
import app.ui.binding.TranslatorLanguagesBinding
import dagger.hilt.android.AndroidEntryPoint
import ads.AdManager
import admodel.NativeAd
import adcallback.AdListener2

@AndroidEntryPoint
class SentencePhrasesLanguagesAct : PhraseLanguagesHiltBaseActivity() {

    /**
     * Tag for every debug log in this class except the banner failure log, which uses its own tag.
     */
    private val TAG = "ActivityTranslatorLanguagesBinding"

    /**
     * instance and editText are set by initViewPagerAndTabs and cleared in onDestroy, and languageModels is shared
     * by every instance of this screen.
     */
    companion object{
        var instance: SentencePhrasesLanguagesAct? = null
            private set
        var editText: EditText? = null
            private set
        /**
         * Nothing in this class fills this list; updateLanguageLabels only reads it, so while it
         * is empty both language labels get null text.
         */
        var languageModels: ArrayList<SentencePhraseLanguageModel> = ArrayList<SentencePhraseLanguageModel>()
    }

    /**
     * Position of the last selected tab; 0 is the input page, and any other value turns
     * conversation mode on.
     */
    var selectedTab: Int = 0

    override fun inflateBinding(inflater: LayoutInflater): TranslatorLanguagesBinding {
        return TranslatorLanguagesBinding.inflate(inflater)
    }

    /**
     * The heading reads "translate to" only when the launch intent carries IS_OUTPUT_SPINNER as
     * true; a missing extra counts as false.
     */
    fun updateLanguageLabels() {
        if (intent.getBooleanExtra("IS_OUTPUT_SPINNER", false)){
            binding.txtFromSet.text = getString(R.string.translate_to)
        }else{
            binding.txtFromSet.text = getString(R.string.translate_from)
        }

        // These logs show the values stored in settings, which can differ from the DialectHelper
        // values used for the labels below.
        Log.d(
            TAG,
            "updateLanguageUiScreen: " + AppUtils.getSettings(this).getInputDialect()
        )

        Log.d(
            TAG,
            "updateLanguageUiScreen: " + AppUtils.getSettings(this).getOutputDialect()
        )


        // Each label follows the chain dialect, matching model, language name, first word, so a
        // null dialect, an unmatched dialect or a null language all leave the label with null
        // text.
        binding.txtLngInput.text = DialectHelper.getInputDialect()?.let { d ->
            findLanguageByDialect(d, languageModels)?.language?.let { l ->
                AppUtils.firstWord(l)
            }
        }

        binding.txtLngOutput.text = DialectHelper.getOutputDialect()?.let { d ->
            findLanguageByDialect(d, languageModels)?.language?.let { l ->
                AppUtils.firstWord(l)
            }
        }

    }

    /**
     * Linear scan that returns the first model whose dialect is exactly equal (case-sensitive), or
     * null; the log reports AssetLoader.languages.size, not the size of models.
     */
    private fun findLanguageByDialect(
        dialect: String,
        models: List<SentencePhraseLanguageModel>
    ): SentencePhraseLanguageModel? {
        Log.d(
            TAG,
            "getSpecificLanguageCode: " + AssetLoader.languages.size
        )

        for (model in models) {
            if (model.dialect == dialect) {
                return model
            }
        }
        return null
    }

    // Highlights the button of the currently shown page
    fun updateTabButtons() {
        // Page 1 is the output page; any other index, including 0, highlights the input button.
        if (binding.viewPager.currentItem == 1) {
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
     * Each language button counts a click, jumps straight to its page and refreshes the highlight
     * itself. The back arrow goes through onBackPressed so the interstitial check still applies.
     */
    private fun setupClickListeners() {
        binding.llInputLng.setOnClickListener {
            MyApplication.getInstance().clickCounter++
            binding.viewPager.currentItem = 0
            updateTabButtons()
        }

        binding.llOutputLng.setOnClickListener {
            MyApplication.getInstance().clickCounter++
            binding.viewPager.currentItem = 1
            updateTabButtons()
        }

        binding.imgBack.setOnClickListener { onBackPressed() }
    }

    private fun initViewPagerAndTabs() {
        // Publishing the search field and this instance here means they are set before any
        // fragment page is created by the pager.
        editText = binding.etSearch
        instance = this
        var adapter: TabPagerAdapter? = null

        val listFragment = LanguageListFragment()
        val translatorFragment = TranslatorLanguagesFragment()

        // Pages are added in order, so position 0 is the list fragment and position 1 is the
        // translator fragment, which is the numbering updateTabButtons and onCreate rely on.
        adapter = TabPagerAdapter(this)
        adapter!!.addFragment(
            listFragment, getString(R.string.translate_from)
        )

        adapter!!.addFragment(
            translatorFragment, getString(R.string.translate_to)
        )


        binding.viewPager.setAdapter(adapter)
        // With swiping off, the page changes only through the two buttons, the tabs or onCreate.
        binding.viewPager.isUserInputEnabled = false // Swipe se disable

        // Both fragment callbacks end in finishWithLanguageResult, so a pick on either page closes
        // the screen.
        listFragment.setListener { language -> this.onTranslationsLanguageSelected(language) }
        translatorFragment.onLanguageSelected = { language ->
            this.onConversationLanguageSelected(
                language
            )
        }


        // The mediator needs the adapter already set on the pager; each tab takes its title from
        // the adapter's page title for that position.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.text = adapter!!.getPageTitle(position)
                }
            }).attach()



        // Listen for tab selection changes
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    Log.d(TAG, "onTabSelected: it" + it.position)
                    selectedTab = it.position
                    // Choosing tab 1 turns conversation mode on and tab 0 turns it off; onCreate
                    // reads this flag to reopen on page 1 next time.
                    DialectHelper.setConversationMode(selectedTab != 0)
                    updateTabButtons()

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                Log.d(TAG, "onTabUnselected: $tab")
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                Log.d(TAG, "onTabReselected: " + (tab?.position))
            }
        })
    }


    private fun onTranslationsLanguageSelected(language: String?) {
        finishWithLanguageResult(language)
    }

    private fun onConversationLanguageSelected(language: String?) {
        finishWithLanguageResult(language)
    }

    // call this in onCreate()
    private fun loadNativeAd() {
        // Loads a large native ad; if it fails to load or to show, its container is hidden so no
        // empty space is left.
        AdManager.getInstance().loadNativeAd(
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

                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    // The shimmer layout is passed along with the container so the ad manager can
                    // swap the placeholder for the ad.
                    AdManager.getInstance().showNativeAd(
                        this@SentencePhrasesLanguagesAct,
                        nativeAd, binding.layoutAdNativeLarge, binding.includeLarge.shimmerLayout
                    )
                }
            })
    }

    // Saves the chosen dialects and returns to the caller
    private fun finishWithLanguageResult(language: String?) {
        // The language argument is not used. What gets saved is whatever input and output dialects
        // DialectHelper holds at this moment, and the result intent carries no extras.
        MyApplication.getInstance().clickCounter++
        AppUtils.getSettings(this)
            .setInputDialect(DialectHelper.getInputDialect())
        AppUtils.getSettings(this).setOutputDialect(
            DialectHelper.getOutputDialect()
        )


        val resultIntent = Intent()
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Settings are copied into DialectHelper before the labels are drawn, so the labels show
        // the stored choice.
        DialectHelper.setInputDialect(AppUtils.getSettings(this).getInputDialect())
        DialectHelper.setOutputDialect(AppUtils.getSettings(this).getOutputDialect())

        updateLanguageLabels()
        initViewPagerAndTabs()
        setupClickListeners()

        // The conversation flag picks the starting page; updateTabButtons runs after this so the
        // highlight matches the page actually shown.
        if (DialectHelper.isConversationMode()) {
            binding.viewPager.setCurrentItem(1)
        }
        updateTabButtons()

        // When the preference is unset it defaults to "0", which chooses the native ad; any other
        // value shows the banner instead. The comparison ignores case.
        if (SlideshowPrefs.getInstance(this).getString("flow_language_translate", "0")
                .equals("0", ignoreCase = true)
        ) {
            binding.llAdView.setVisibility(View.GONE)
            binding.layoutAdNativeLarge.setVisibility(View.VISIBLE)
            loadNativeAd()

        } else {
            binding.llAdView.setVisibility(View.VISIBLE)
            binding.layoutAdNativeLarge.setVisibility(View.GONE)
            loadBannerAd()
        }
    }

    /**
     * If the banner fails, its whole container is hidden; if it loads, only the shimmer
     * placeholder inside the container is hidden.
     */
    fun loadBannerAd() {
        AdManager.getInstance().loadBannerAd(
            this,
            MyApplication.getInstance().bannerAdId,
            object : AdListener2() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Log.d("BannerAdHome", "Banner Ad Failed to Load: " + adError.message)
                    binding.llAdView.setVisibility(View.GONE)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    binding.llAdView.findViewById<View>(R.id.shimmer_container_banner)
                        .setVisibility(View.GONE)
                }
            })
    }



    private fun exitWithInterstitial() {
        // An interstitial is shown only when "inter_all_new" equals "1" and the application holds
        // an ad. In that case the screen finishes when the ad closes; otherwise it finishes at
        // once.
        val canShowInterstitial = SlideshowPrefs.getInstance(this)
            .getString("inter_all_new", "0")
            .equals("1", ignoreCase = true) && MyApplication.getInstance().interstitialAd != null
        if (canShowInterstitial) {
            AdManager.getInstance().showInterstitialAd(
                this,
                MyApplication.getInstance().interstitialAd,
                object : AdListener2() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        finish()
                    }
                })
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        // Every back press, including the one from the back arrow, counts toward the shared click
        // counter.
        MyApplication.getInstance().clickCounter++
        exitWithInterstitial()
    }

    override fun onDestroy() {
        // The identity check stops an older instance that is being destroyed from clearing
        // references already set by a newer one.
        if (instance === this) {
            instance = null
            editText = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The light system bars are set again on every resume.
        setLightSystemBars()
    }
}
