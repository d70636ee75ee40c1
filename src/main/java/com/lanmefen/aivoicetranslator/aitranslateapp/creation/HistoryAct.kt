/*
 * Shows the saved history in two swipeable tabs, translations first and conversations second, and
 * lets the user empty the open tab after a confirm dialog. onCreate builds the header, tabs and
 * click handlers. It then starts both view models and collects their state flows into local lists,
 * which are replaced wholesale on each success. The selected tab index decides which history the
 * clear button empties. On resume a banner is loaded in the mode set by a stored preference. Back
 * goes through an optional interstitial before the activity finishes.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.creation

import adcallback.AdListener2
import ads.AdManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel
import com.lanmefen.aivoicetranslator.aitranslateapp.view_model.VoiceConversationViewModel
import app.common.ApiResult
import app.common.AppUtils
import app.common.LanguageState
import app.common.SlideshowPrefs
import app.data.TranslationEntity
import app.data.VoiceConversationEntity
import app.dialog.ConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActHistoryBinding
import app.history.TabPagerAdapter
import kotlinx.coroutines.launch
import app.languages.ConversationFragment
import app.languages.TranslationHistoryFragment
import prefs.PrefsStore
import session.AppSession

@AndroidEntryPoint
class HistoryAct : HistoryActivityBase<ActHistoryBinding>() {

    /**
     * Looked up again in loadBannerAd on every onResume, so reading either field before the first
     * resume throws because they are lateinit.
     */
    lateinit var llAdContainer                                     : LinearLayout
    lateinit var ad_view_container                                 : FrameLayout
    /**
     * Refilled in full by observeConversation on each success state and never appended to, so its
     * size is that of the latest emission.
     */
    private  val conversationList          = ArrayList<Any>()
    /**
     * Refilled in full by observeTranslations on each ApiResult.Success, including the empty one
     * that clearOpenTab pushes.
     */
    private  val translationList           = ArrayList<Any>()
    /**
     * Index of the selected tab, in the order setupTabs adds them: 0 is translations and 1 is
     * conversation. Its start value of 0 matches the first tab shown.
     */
    private  var tabPosition                                       : Int     = 0
    private           val TAG                                      : String  = "HistoryMainActivity12"
    /**
     * Set back to false on each tab selection; nothing in this class sets it to true.
     */
    var reloadPending                                              : Boolean = false

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy only while it still points to the dying
         * activity, so a newer instance is not wiped out by an older one finishing.
         */
        private              var instance                          : HistoryAct? = null
    }

    // Each view model is resolved lazily through a lazily created Lazy.
    private val voiceConversationVmLazy by lazy { lazy { ViewModelProvider(this)[VoiceConversationViewModel::class.java] } }
    private val translatorVmLazy by lazy { lazy { ViewModelProvider(this)[TranslatoreViewModel::class.java] } }
    /**
     * Each read goes through the inner Lazy, so the first access builds the view model with this
     * activity as owner and later reads reuse it.
     */
    private val voiceConversationVm get() = voiceConversationVmLazy.value
    private val translatorVm get() = translatorVmLazy.value

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActHistoryBinding.inflate(layoutInflater)


    /**
     * The binding must be set before the setup calls, because each of them reads binding views.
     * Each view model is started before its flow is collected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBinding(ActHistoryBinding.inflate(layoutInflater))
        setContentView(binding.root)

        MyApplication.getInstance().logEvent("history_view", Bundle())
        instance = this



        setupHeader()
        setupTabs()
        setupClickListeners()
        // The first access here creates the conversation view model.
        voiceConversationVm.observeTranslations()
        observeConversation()

        translatorVm.observeResults(false)
        observeTranslations()


    }





    override fun onResume() {
        super.onResume()
        setLightSystemBars()
        AppSession.getInstance().resume()
        loadBannerAd()
    }

    override fun onDestroy() {
        // The identity check keeps a newer instance's reference intact when an older activity is
        // destroyed after it.
        if (instance === this) instance = null
        super.onDestroy()
    }


    /**
     * The collector runs in lifecycleScope, so it lives until the activity is destroyed. Null
     * entries are dropped, and states other than Success leave the list as it was.
     */
    private fun observeConversation() {
        lifecycleScope.launch {
            voiceConversationVm.primaryStateFlow.collect { state ->
                when (state) {
                    is LanguageState.Success -> {
                        conversationList.clear()
                        conversationList.addAll(state.response.filterNotNull())
                        logTabState()
                    }
                    else -> Unit

                }
            }
        }
    }

    /**
     * Unlike the conversation path, the response is copied as given, without filtering nulls.
     */
    private fun observeTranslations() {
        lifecycleScope.launch {
            translatorVm.resultFlow.collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        translationList.clear()
                        translationList.addAll(result.response)
                        logTabState()
                    }
                    else -> Unit

                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvClear.setOnClickListener {
            // The callback gets the user's choice; only true clears, and dismissing or declining
            // changes nothing.
            ConfirmDialog(this, getString(R.string.clear_history), getString(R.string.are_you_sure_want_delete_history)) { confirmed ->
                if (confirmed) clearOpenTab()
            }
        }

    }

    /**
     * The order of addFragment calls fixes the tab positions that clearOpenTab relies on:
     * translations at 0 and conversation at 1.
     */
    private fun setupTabs() {
        val adapter = TabPagerAdapter(this)
        adapter.addFragment(TranslationHistoryFragment(), getString(R.string.translations))
        adapter.addFragment(ConversationFragment(), getString(R.string.conversation))

        binding.viewPager.adapter = adapter

        // For each position the mediator inflates a custom tab view and fills its title from the
        // adapter, so tab titles follow the fragment order.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val customView = LayoutInflater.from(baseContext).inflate(R.layout.tab_layout, null, false)
            val tabTitle = customView.findViewById<TextView>(R.id.txtTitle)
            tabTitle.text = adapter.getTabTitle(position)
            tab.customView = customView
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Swiping the pager also selects the tab through the mediator, so tabPosition
                // tracks swipes as well as taps.
                tabPosition = tab.position
                reloadPending = false
                logTabState()

            }


            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Empties the list of the open tab: translations (tab 0) or conversations (tab 1). The rows go
     * in the background, so the tab's list is emptied here rather than read again.
     */
    private fun clearOpenTab() {
        if (tabPosition == 0) {
            translatorVm.clearHistory()
            // Assigning the flow's value makes observeTranslations receive an empty Success, which
            // clears translationList straight away.
            translatorVm.resultFlow.value = ApiResult.Success(ArrayList<TranslationEntity>())
        } else {
            voiceConversationVm.clearConversations()
            // Likewise, the empty Success reaches observeConversation and clears conversationList.
            voiceConversationVm.primaryStateFlow.value = LanguageState.Success(ArrayList<VoiceConversationEntity>())
        }
    }

    private fun logTabState() {
        Log.e("TABPOS", "==> " + tabPosition)
        Log.e("TABPOS", "listConversation ==> " + conversationList.size)
    }


    /**
     * Stores the app's current time interval under "time_interval", then leaves finishing to
     * showInterstitialThenFinish instead of calling super.
     */
    override fun onBackPressed() {
        val time = System.currentTimeMillis()
        PrefsStore.getInstance(this).put("time_interval", MyApplication.getInstance().timeInterval)
        showInterstitialThenFinish()

    }

    /**
     * Finishes at once if no interstitial is held or if the "inter_all_new" preference is not "1".
     * Otherwise it shows the ad and finishes only from onAdFinished.
     */
    fun showInterstitialThenFinish() {

        if (MyApplication.getInstance().interstitialAd != null) {
            if (SlideshowPrefs.getInstance(this).getString("inter_all_new", "0").equals("1")) {
                AdManager.getInstance().showInterstitial(
                    this,
                    MyApplication.getInstance().interstitialAd,
                    object : AdListener2() {

                        override fun onAdFinished() {
                            super.onAdFinished()
                            finishActivity()
                        }

                    }
                )
            } else {
                finishActivity()
            }
        } else {
            finishActivity()
        }
    }

    private fun finishActivity() {
        finish()
    }

    private fun setupHeader() {
        // The locale is applied before the title string is read.
        AppUtils.applyAppLocale(this)
            binding.txtTitle.text=getString(R.string.history)

    }

    /**
     * Runs on each resume, so returning to the screen requests a new banner.
     */
    private fun loadBannerAd() {
        llAdContainer = findViewById(R.id.llAdContainer)
        ad_view_container = findViewById(R.id.ad_view_container)
        Log.d("BannerAdHome", "BANNER_ID : " + MyApplication.getInstance().bannerId)

        // Banner mode: "0" hides the ad views, "1" loads an inline banner, "2" a collapsible one.
        if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1") == "0") {
            llAdContainer.visibility = View.GONE
            ad_view_container.visibility = View.GONE
            Log.d("BannerAdHome", "COLLAPS_BANNER_ALL_SCREEN : Off")
        } else if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1") == "1") {
            AdManager.getInstance().loadBanner(
                this,
                MyApplication.getInstance().bannerId,
                "BANNER_INLINE_SMALL_STYLE",
                object : AdListener2() {


                    override fun onAdFailedToLoad(error: LoadAdError?) {
                        super.onAdFailedToLoad(error)
                        Log.d("BannerAdHome", "Banner Ad Failed to Faoled : " + error!!.message)
                        // A failed load hides the whole ad container, placeholder included.
                        ad_view_container.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // On success only the shimmer placeholder inside the container is hidden,
                        // leaving the loaded banner visible.
                        ad_view_container.findViewById<View>(R.id.shimmer_container_banner).visibility = View.GONE
                        Log.d("BannerAdHome", "Banner Ad onAdLoaded : ")


                    }
                }
            )
        } else if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1") == "2") {
            Log.d("BannerAdHome", "HOME_SCREEN_BANNER_ID : " + MyApplication.getInstance().homeScreenBannerId)
            // Uses homeScreenBannerId, not bannerId, and anchors the collapsible banner to the
            // bottom.
            AdManager.getInstance().loadCollapsibleBanner(
                this,
                MyApplication.getInstance().homeScreenBannerId,
                "bottom",
                object : AdListener2() {

                    override fun onAdFailedToLoad(error: LoadAdError?) {
                        super.onAdFailedToLoad(error)
                        Log.d("BannerAdHome", "Collapsible Banner Ad Failed to Faoled : " + error!!.message)
                        // As with the inline banner, a failure hides the whole container.
                        ad_view_container.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        ad_view_container.findViewById<View>(R.id.shimmer_container_banner).visibility = View.GONE
                        Log.d("BannerAdHome", "Collapsible Banner Ad onAdLoaded : ")
                    }
                }
            )

        }
    }


}
