/*
 * Shows the saved favourite translations in a list and lets the user toggle, share, copy, speak or
 * remove each one, with banner, native and exit interstitial ads around it. onCreate wires the
 * views and adapter, asks the view model for results, then collects its result flow. Each
 * successful emission replaces favouriteItems and feeds the adapter, and the list size decides
 * whether the native ad is loaded. String settings read from SlideshowPrefs pick the banner type
 * and switch the native and interstitial ads on or off. Every change made from the list is
 * followed by a fresh observeResults(true), so the same collector redraws the screen.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.creation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ApiResult
import app.common.AppUtils
import app.common.ItemListener
import app.common.SlideshowPrefs
import app.common.TextSpeaker
import app.data.TranslationEntity
import app.history.HistoryAdapter
import app.ui.binding.ActFavouriteBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import session.AppSession
import ads.AdManager
import admodel.NativeAd
import adcallback.AdListener2

@AndroidEntryPoint
class FavouriteAct : FavouriteActivityBase<ActFavouriteBinding>() {
    private val tag = "FavouriteActivity12"
    lateinit var llAdContainer: LinearLayout
    lateinit var ad_view_container: FrameLayout
    lateinit var helperSpeaker: TextSpeaker
    /**
     * Lazy and scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes; it is first created when onCreate calls observeResults.
     */
    private val viewModel: TranslatoreViewModel by lazy {
        ViewModelProvider(this)[TranslatoreViewModel::class.java]
    }
    /**
     * Set in setupViews, which must run before setupListeners and before the collector delivers
     * results; otherwise any access throws UninitializedPropertyAccessException.
     */
    private lateinit var historyAdapter: HistoryAdapter
    /**
     * Empty until the first Success, then replaced (not appended) on each one; onProgress indexes
     * into it by row position.
     */
    private var favouriteItems: ArrayList<TranslationEntity> = arrayListOf()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActFavouriteBinding =
        ActFavouriteBinding.inflate(layoutInflater)

    /**
     * Counts the press, then leaves through finishWithInterstitial instead of the default back
     * handling, so finishing may wait for an interstitial.
     */
    override fun onBackPressed() {
        MyApplication.getInstance().backPressTracker.trackBackPress()
        finishWithInterstitial()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBinding(ActFavouriteBinding.inflate(layoutInflater))
        setContentView(binding.root)
        MyApplication.getInstance().logEvent("favorite_view", Bundle())

        // Order matters: the locale and titles come first, then setupViews creates the adapter and
        // speaker that setupListeners uses.
        setupTitles()
        setupViews()
        setupListeners()

        // Requests the favourites; the results arrive through resultFlow in collectFavourites.
        viewModel.observeResults(true)
        collectFavourites()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the native ad on each resume while two or more favourites are held; with 0 or 1
        // item, nothing is requested here.
        if (favouriteItems.size >= 2) {
            loadNativeAd()
        }
        setLightSystemBars()
        AppSession.getInstance().resume()
        // The banner is requested on every resume, not only the first.
        loadBannerAd()
    }

    private fun collectFavourites() {
        // Launched in lifecycleScope, so collection ends when the activity is destroyed; this
        // single collector handles every emission.
        lifecycleScope.launch {
            viewModel.resultFlow.collect { state ->
                when (state) {
                    is ApiResult.Loading -> Log.e("Favurite", "Loading ==> ")
                    is ApiResult.Fail -> Log.e("Favurite", "Fail==> ")

                    is ApiResult.Success -> {
                        Log.e("Favurite", "Success ==> ")
                        // filterIsInstance keeps only TranslationEntity elements, so any other
                        // types in the response are dropped before the list is copied into
                        // favouriteItems.
                        favouriteItems = ArrayList(state.response.filterIsInstance<TranslationEntity>())
                        if (favouriteItems.isNotEmpty()) {
                            binding.llAdView.visibility = View.VISIBLE
                            Log.e("Favurite", "Success if==> ")
                            // The cache size equals the item count, so rows stay bound instead of
                            // being recycled; 40 favourites keep 40 cached views.
                            binding?.rcFav?.let { recycler ->
                                recycler.setItemViewCacheSize(favouriteItems.size)
                                historyAdapter.updateItems(favouriteItems, false)
                                recycler.visibility = View.VISIBLE
                            }

                            // The native ad is shown only when at least two favourites are listed
                            if (favouriteItems.isNotEmpty() && favouriteItems.size >= 2) {
                                binding.layoutAdNative.visibility = View.VISIBLE
                                binding.layouinclude.shimmerContainerNative.visibility = View.VISIBLE
                                loadNativeAd()
                            } else {
                                // With exactly one favourite, every native ad area, including
                                // rltAdView, is hidden.
                                binding.rltAdView.visibility = View.GONE
                                binding.layoutAdNative.visibility = View.GONE
                                binding.layouinclude.shimmerContainerNative.visibility = View.GONE
                            }

                            binding?.llEmpty?.visibility = View.GONE
                        } else {

                            if (favouriteItems.isNotEmpty() && favouriteItems.size >= 2) {
                                binding.layoutAdNative.visibility = View.VISIBLE
                                binding.layouinclude.shimmerContainerNative.visibility = View.VISIBLE
                                loadNativeAd()
                            } else {
                                binding.rltAdView.visibility = View.GONE
                                binding.layoutAdNative.visibility = View.GONE
                                binding.layouinclude.shimmerContainerNative.visibility = View.GONE
                            }

                            Log.e("Favurite", "Success else==> ")
                            // An empty list hides the recycler and shows the empty-state
                            // placeholder set in setupTitles.
                            binding?.rcFav?.visibility = View.GONE
                            binding?.llEmpty?.visibility = View.VISIBLE
                        }
                    }

                    // Idle only logs; the screen keeps whatever views it already shows.
                    ApiResult.Idle -> Log.e("Favurite", "Empty==> ")
                }
            }
        }
    }

    private fun setupListeners() {
        binding.imgBack.setOnClickListener { onBackPressed() }

        // In this listener, onOpened writes the favourite flag, onClosed shares, onSaved copies,
        // onDeleted speaks and onProgress deletes.
        historyAdapter.setListener(object : ItemListener {
            override fun onOpened(translationEntity: TranslationEntity) {
                Log.e("TAG", "onFavClick: " + translationEntity.isFav)
                // Requested again once the toggle is written, so the flow emits a fresh list.
                viewModel.setFavorite(translationEntity.timestamp, translationEntity.isFav) { viewModel.observeResults(true) }
                Log.e("TAG", "onFavClick: " + translationEntity.isFav)
            }

            override fun onClosed(translationEntity: TranslationEntity) {
                // Speech is stopped before the share sheet opens.
                helperSpeaker.stopSpeaking()
                AppUtils.shareText(this@FavouriteAct, translationEntity.textOutput)
            }

            override fun onSaved(translationEntity: TranslationEntity) {
                AppUtils.copyToClipboard(this@FavouriteAct, translationEntity.textOutput)
            }

            override fun onDeleted(translationEntity: TranslationEntity) {
                // Speaks the translated text in its output language code; the empty callback
                // ignores completion.
                helperSpeaker.speak(
                    translationEntity.textOutput,
                    translationEntity.lngCodeOutput,
                    callback = {}
                )
            }

            override fun onProgress(progress: Int) {
                helperSpeaker.stopSpeaking()
                // progress is a row position into favouriteItems, the list last delivered by the
                // collector, so it must be within range. The entity's id is then deleted and the
                // list requested again.
                viewModel.removeItem(favouriteItems[progress].id) { viewModel.observeResults(true) }
            }
        })
    }

    private fun setupViews() {
        // These two containers come from findViewById rather than the binding; loadBannerAd needs
        // them set before onResume runs.
        llAdContainer = findViewById(R.id.llAdContainer)
        ad_view_container = findViewById(R.id.ad_view_container)
        helperSpeaker = TextSpeaker(this)
        // The engine is initialised once here, before any row can ask it to speak.
        helperSpeaker.initTts()

        historyAdapter = HistoryAdapter(this)
        binding.rcFav.apply {
            layoutManager = LinearLayoutManager(this@FavouriteAct)
            adapter = historyAdapter
        }
    }

    private fun loadBannerAd() {

        // The setting collaps_banner_all_screen defaults to 1. A value of 0 hides both containers,
        // 1 loads an inline banner with bannerId, and 2 loads a bottom collapsible banner with
        // homeScreenBannerId. Any other value changes nothing.
        if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1") == "0") {
            llAdContainer.visibility = View.GONE
            ad_view_container.visibility = View.GONE
            Log.d("BannerAdHome", "COLLAPS_BANNER_ALL_SCREEN : Off")

        } else if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1") == "1") {

            Log.d("BannerAdHome", "BANNER_ID : ${MyApplication.getInstance().bannerId}")

            AdManager.getInstance().loadBanner(
                this,
                MyApplication.getInstance().bannerId,
                "BANNER_INLINE_SMALL_STYLE",
                object : AdListener2() {
                    override fun onAdFailedToLoad(adError: LoadAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d(
                            "BannerAdHome",
                            "Banner Ad Failed to Faoled : " + adError!!.message
                        )
                        // On failure only the outer container is hidden.
                        ad_view_container.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // On success, the shimmer placeholder inside the container is hidden.
                        ad_view_container.findViewById<View>(R.id.shimmer_container_banner).visibility = View.GONE
                        Log.d("BannerAdHome", "Banner Ad onAdLoaded : ")
                    }
                })
        } else if (SlideshowPrefs.getInstance(this).getString("collaps_banner_all_screen", "1") == "2") {

            Log.d("BannerAdHome", "HOME_SCREEN_BANNER_ID : ${MyApplication.getInstance().homeScreenBannerId}")

            AdManager.getInstance().loadCollapsibleBanner(
                this, MyApplication.getInstance().homeScreenBannerId, "bottom",
                object : AdListener2() {
                    override fun onAdFailedToLoad(adError: LoadAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d(
                            "BannerAdHome",
                            "Collapsible Banner Ad Failed to Faoled : " + adError!!.message
                        )
                        ad_view_container.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        ad_view_container.findViewById<View>(R.id.shimmer_container_banner).visibility = View.GONE
                        Log.d("BannerAdHome", "Collapsible Banner Ad onAdLoaded : ")
                    }
                })
        }
    }

    private fun loadNativeAd() {
        // Compared with 0 ignoring case, and the default is 1, so the ad loads unless
        // native_favorite is set to 0.
        if (!SlideshowPrefs.getInstance(this).getString("native_favorite", "1").equals("0", true)) {
            AdManager.getInstance().loadNativeAd(
                this, resources.getString(R.string.native_favorite_id), R.layout.native_medium,
                object : AdListener2() {
                    override fun onAdImpression() {
                        super.onAdImpression()
                    }

                    override fun onAdFailedToLoad(error: LoadAdError?) {
                        super.onAdFailedToLoad(error)
                        // A load failure hides both the ad frame and its shimmer placeholder.
                        binding.layoutAdNative.visibility = View.GONE
                        binding.layouinclude.shimmerContainerNative.visibility = View.GONE
                    }

                    override fun onAdFailedToShow(error: AdError?) {
                        super.onAdFailedToShow(error)
                        binding.layoutAdNative.visibility = View.GONE
                        binding.layouinclude.shimmerContainerNative.visibility = View.GONE
                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // Hands the loaded ad to AdManager together with the ad frame and its
                        // shimmer placeholder.
                        AdManager.getInstance().populateNativeAd(this@FavouriteAct, nativeAd, binding.layoutAdNative, binding.layouinclude.shimmerContainerNative)
                    }
                })
        } else {
            binding.layoutAdNative.visibility = View.GONE
            binding.layouinclude.shimmerContainerNative.visibility = View.GONE
        }
    }

    private fun setupTitles() {
        // Applied before the title strings below are read.
        AppUtils.applyAppLocale(this)
        binding.txtTitle.text = getString(R.string.favourite)
        binding.tvPlaceholder.text = (getString(R.string.no_favourite_found))
    }

    private fun finishWithInterstitial() {
        // Needs inter_all_new equal to 1 (default 0) and a loaded interAllNewAd; otherwise the
        // screen finishes at once.
        if (SlideshowPrefs.getInstance(this).getString("inter_all_new", "0") == "1" && MyApplication.getInstance().interAllNewAd != null) {
            AdManager.getInstance().showInterstitial(
                this@FavouriteAct, MyApplication.getInstance().interAllNewAd,
                object : AdListener2() {
                    override fun onNextAction() {
                        super.onNextAction()
                        // finish waits for onNextAction, so the activity stays open until the ad
                        // flow signals it is done.
                        finish()
                    }
                })
        } else {
            finish()
        }
    }
}
