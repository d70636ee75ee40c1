/*
 * Shows a searchable list of offline translation languages and saves the tapped one as the input
 * or output language, depending on LanguagePrefs.isOutputMode. The list is reloaded from assets
 * into AssetLoader on each create and submitted to LanguageListAdapter. ML Kit's
 * RemoteModelManager supplies the set of downloaded TranslateRemoteModel entries, which is pushed
 * into the adapter and fetched again whenever the adapter reports a download. Search text filters
 * by name substring ignoring case, selecting an entry stores its code and name, returns RESULT_OK
 * and finishes, and back finishes after an optional interstitial.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngOfflineModel
import adcallback.AdListener2
import adcore.InterstitialClickManager as AdCounter
import ads.AdManager
import admodel.NativeAd as LoadedNativeAd
import app.speech.BaseSpeechActivity
import app.common.AppUtils
import app.common.AssetLoader
import app.common.SlideshowPrefs
import app.ui.binding.LanguageSelectionBinding
import app.languagelist.LanguageListAdapter
import app.adapter.LanguagePrefs
import prefs.LocalePrefs
import java.util.ArrayList
import java.util.Locale

class TranslatoreLangugeSelectionActivity : BaseSpeechActivity<LanguageSelectionBinding>() {
    
    /**
     * Assigned in onCreate before fetchDownloadedModels, whose success callback writes into it.
     */
    lateinit var adapterLanguage: LanguageListAdapter

    override fun inflateBinding(layoutInflater: LayoutInflater): LanguageSelectionBinding {
        return LanguageSelectionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Event: screen opened
        MyApplication.getInstance().logEvent("language_translate_view", Bundle())

        // Same remote flag rule: "0" in any case or unset picks the native ad, anything else the
        // banner.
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
        // Header text follows the side being edited, taken from LanguagePrefs rather than an
        // intent extra.
        if(LanguagePrefs.isOutputMode()){
            binding.txtFromSet.setText(getString(R.string.translate_to))
        }else{
            binding.txtFromSet.setText(getString(R.string.translate_from))
        }
        binding.imgBack.setOnClickListener(View.OnClickListener { goBack(this, it) })

        // Reloads the offline language list from assets on every create and stores it in
        // AssetLoader for the search filter below.
        AssetLoader.setOfflineLanguages(AssetLoader.loadOfflineLanguages(this))

        adapterLanguage = LanguageListAdapter(this)
        // The query is asynchronous, so the list is submitted right away and rows are refreshed
        // later when the downloaded set arrives.
        fetchDownloadedModels()
        adapterLanguage.differ.submitList(AssetLoader.getOfflineLanguages())
        binding.recyclerView.setAdapter(adapterLanguage)

        // Search field: log an event on click
        binding.etSearch.setOnClickListener(View.OnClickListener { onSearchClicked(it) })


        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Both sides are lowercased with Locale.ROOT, so typing "SP" matches "Spanish";
            // entries with a null name never match, and empty text restores the full list.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.e("AAAAAAAAAA", "== > " + s)
                if (s.length > 0) {
                    val originalList: List<LngOfflineModel?> = AssetLoader.getOfflineLanguages()
                    val filteredList: MutableList<LngOfflineModel?> = ArrayList<LngOfflineModel?>()

                    for (language in originalList) {
                        if (language!!.name != null && language.name.lowercase(Locale.ROOT).contains(
                                s.toString().lowercase(Locale.ROOT),
                                false
                            )
                        ) {
                            filteredList.add(language)
                        }
                    }
                    adapterLanguage.differ.submitList(filteredList)
                } else {
                    adapterLanguage.differ.submitList(AssetLoader.getOfflineLanguages())
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })


        if (adapterLanguage != null) {
            // After a model download the downloaded set is fetched again so that row shows its new
            // state.
            adapterLanguage.onDownloaded = {
                fetchDownloadedModels()
            }
        }

        // The first argument goes to the code setters and the second to the name setters and
        // LocalePrefs; output mode decides which side is written before RESULT_OK and finish.
        adapterLanguage.languageSelectListener = { widget: String?, widgetData: String? ->
            AdCounter.getInstance().count++

            // Event: language selected
            MyApplication.getInstance().logEvent("language_translate_language", Bundle())

            if(LanguagePrefs.isOutputMode()){
                AppUtils.getSettings(this@TranslatoreLangugeSelectionActivity).setOutputCode(widget)
                AppUtils.getSettings(this@TranslatoreLangugeSelectionActivity).setOutputName(widgetData)
                LocalePrefs.setOutputLocale(widgetData)
            }else{
                AppUtils.getSettings(this@TranslatoreLangugeSelectionActivity).setInputCode(widget)
                AppUtils.getSettings(this@TranslatoreLangugeSelectionActivity).setInputName(widgetData)
                LocalePrefs.setInputLocale(widgetData)
            }
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * On success the set is handed to updateLanguageList; on failure it is only logged and the
     * adapter keeps its previous downloaded set.
     */
    fun fetchDownloadedModels() {
        val modelManager: RemoteModelManager = RemoteModelManager.getInstance()
        val task: Task<Set<TranslateRemoteModel>> =
            modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
        task.addOnSuccessListener { downloadedModels -> updateLanguageList(this, downloadedModels) }
            .addOnFailureListener { e -> logDownloadError(e) }
    }

    private fun finishWithInterstitial() {
        // Interstitial only when "inter_all_new" equals exactly "1" and an ad is cached; finish
        // waits for its dismissal, otherwise it happens at once.
        if (SlideshowPrefs.getInstance(this).getString("inter_all_new", "0")
                .equals("1") && MyApplication.getInstance().interstitialAd != null
        ) {
            AdManager.getInstance().showInterstitial(
                this,
                MyApplication.getInstance().interstitialAd,
                object : AdListener2() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        finish()
                    }
                })
        } else {
            finish()
        }
    }

    fun loadBannerAd() {
        AdManager.getInstance().loadBanner(
            this,
            MyApplication.getInstance().bannerAdId,
            object : AdListener2() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.d("BannerAdHome", "Banner Ad Failed to Faoled : " + loadAdError.message)

                    // A failed banner hides its container entirely.
                    binding.llAdView.visibility = View.GONE
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    binding.llAdView.findViewById<View>(R.id.shimmer_container_banner)
                        .setVisibility(View.GONE)
                }
            })
    }

    private fun loadNativeAd() {
        AdManager.getInstance().loadNative(
            this,
            MyApplication.getInstance().nativeAdId,
            R.layout.native_large,
            object : AdListener2() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    binding.layoutAdNativeLarge.visibility = View.GONE
                }

                override fun onAdFailedToShow(adError: AdError) {
                    super.onAdFailedToShow(adError)
                    binding.layoutAdNativeLarge.visibility = View.GONE
                }

                // Renders the ad into layoutAdNativeLarge, replacing the shimmer placeholder from
                // includeLarge.
                override fun onNativeAdLoaded(nativeAd: LoadedNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    AdManager.getInstance().populateNativeAd(
                        this@TranslatoreLangugeSelectionActivity,
                        nativeAd,
                        binding.layoutAdNativeLarge,
                        binding.includeLarge.shimmerLayout
                    )
                }
            })
    }

    /**
     * Does not call super; the event is logged and closing is left to finishWithInterstitial.
     */
    override fun onBackPressed() {
        // Event: back pressed
        MyApplication.getInstance().logEvent("language_translate_back", Bundle())
        finishWithInterstitial()
    }

    override fun onResume() {
        super.onResume()
        setLightSystemBars()
    }

    companion object {

        /**
         * Replaces the adapter's whole downloaded set and refreshes every row, since any
         * language's downloaded state may have changed.
         */
        private fun updateLanguageList(activity: TranslatoreLangugeSelectionActivity, set: Set<TranslateRemoteModel>) {
            if (activity.adapterLanguage != null) {
                activity.adapterLanguage.downloadedCodes = set
            }
            if (activity.adapterLanguage != null) {
                activity.adapterLanguage.notifyDataSetChanged()
            }
        }

        private fun logDownloadError(it: Exception) {
            Log.e("aaaaa", "DownloadManager " + it.message)
        }

        /**
         * The view argument is ignored; it routes the back icon through the same path as the back
         * key.
         */
        private fun goBack(activity: TranslatoreLangugeSelectionActivity, view: View?) {
            activity.onBackPressed()
        }

        // Search field clicked
        private fun onSearchClicked(view: View?) {
            MyApplication.getInstance().logEvent("language_translate_search", Bundle())
        }
    }
}
