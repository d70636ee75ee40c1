/*
 * Shows dictionary results for one word, using entries that a caller stores in the companion
 * object before starting the screen. onCreate finishes at once when nothing is pending. Otherwise
 * it starts text-to-speech, attaches the four RecyclerViews to their injected adapters, wires the
 * toolbar buttons and passes the entries to populateResults. That method sorts the first entry's
 * meanings into four lists on an IO coroutine, then switches to the main thread to fill or hide
 * each section. onResume sets the title, calls refreshScreen and requests a banner each time the
 * screen returns, and leaving through back may show an interstitial before finishing.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.dictionary

import adapter.DefinitionAdapter
import adapter.ExamplesAdapter
import adapter.RelatedWordAdapter
import adapter.SynonymsAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.AppUtils
import app.common.SlideshowPrefs
import app.common.TextSpeaker
import app.dictionary.DictionaryEntry
import app.dictionary.Meaning
import app.dictionary.StringPair
import app.dictionary.TitledList
import app.ui.binding.HdDictionaryResultBinding
import com.google.android.gms.ads.LoadAdError
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ads.AdManager
import adcallback.AdListener2

@AndroidEntryPoint
class HDDictionaryResultActivity : HDDictionaryResultActivityBase() {
    private val screenTag = "NewDictionaryActivity12"
    override fun inflateBinding(inflater: LayoutInflater): HdDictionaryResultBinding {
        return HdDictionaryResultBinding.inflate(inflater)
    }

    /**
     * Filled on the IO coroutine and read later on the main thread, so each list must be fully
     * built before the completion handler runs; populateResults replaces all five with fresh lists
     * on every call.
     */
    private var senses: ArrayList<Meaning> = ArrayList()
    private var definitionList: ArrayList<StringPair> = ArrayList()
    private var exampleList: ArrayList<StringPair> = ArrayList()
    private var synonymList: ArrayList<TitledList> = ArrayList()
    private var relatedList: ArrayList<TitledList> = ArrayList()

    /**
     * Each adapter is injected by Hilt and receives its rows through submitList on its differ, not
     * through direct notify calls.
     */
    @Inject
    lateinit var definitionAdapter: DefinitionAdapter

    @Inject
    lateinit var examplesAdapter: ExamplesAdapter

    @Inject
    lateinit var synonymsAdapter: SynonymsAdapter

    @Inject
    lateinit var relatedAdapter: RelatedWordAdapter

    @Inject
    lateinit var translator: TextSpeaker
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated without the search screen's results (e.g. after process death): nothing to show.
        if (pendingItems.isNullOrEmpty()) {
            finish()
            return
        }
        // Speech is started here, before any click listener can call speak2.
        translator.initTts()
        setupRecyclerViews()
        setupClickListeners()
        populateResults(pendingItems)
    }

    /**
     * Uses only the first entry of the list, so the onCreate check for a non-empty list must run
     * before this is called.
     */
    private fun populateResults(list: List<DictionaryEntry>?) {

        // New lists are created here, so a second call does not append to the rows from the
        // previous word.
        senses = ArrayList()
        definitionList = ArrayList()
        synonymList = ArrayList()
        exampleList = ArrayList()
        relatedList = ArrayList()
        AppUtils.show2(binding.scData)

        // Only the first entry's meanings and word are read; any further entries in the list are
        // ignored.
        senses = list?.get(0)?.meanings as ArrayList<Meaning>
        binding.tvInputText.text = list!![0]?.word
        // Sort the entries into lists in the background, then show them on the main thread
        CoroutineScope(Dispatchers.IO).launch(
            Dispatchers.IO,
            CoroutineStart.DEFAULT
        ) {
            for (sense in senses) {
                if (sense.definitions != null) {
                    for (defs in sense.definitions!!) {
                        // Null and empty strings are skipped, so a definition that only has
                        // synonyms still adds to the synonym list but adds no blank definition
                        // row.
                        if (defs.definition != null && !defs.definition.isEmpty()) {
                            definitionList.add(
                                StringPair(
                                    sense.partOfSpeech,
                                    defs.definition
                                )
                            )
                        }
                        if (defs.example != null && !defs.example.isEmpty()) {
                            exampleList.add(
                                StringPair(
                                    sense.partOfSpeech,
                                    defs.example
                                )
                            )
                        }
                        // One TitledList is added for each definition that has synonyms, so a
                        // sense with three such definitions gives three groups that share the same
                        // part of speech.
                        if (defs.synonyms != null && !defs.synonyms.isEmpty()) {
                            synonymList.add(
                                TitledList(
                                    sense.partOfSpeech,
                                    defs.synonyms
                                )
                            )
                        }
                        // Antonyms are collected into relatedList, which feeds the antonyms
                        // section and relatedAdapter.
                        if (defs.antonyms != null && !defs.antonyms.isEmpty()) {
                            relatedList.add(
                                TitledList(
                                    sense.partOfSpeech,
                                    defs.antonyms
                                )
                            )
                        }
                    }
                }
            }
        }.invokeOnCompletion {
            // invokeOnCompletion runs when the IO job ends, on whatever thread finished it, so the
            // view updates are moved back to the main thread before they touch the binding.
            CoroutineScope(Dispatchers.Main).launch(
                Dispatchers.Main,
                CoroutineStart.DEFAULT
            ) {
                // Each of the four sections follows the same rule: a non-empty list is submitted
                // and its heading, list and card are shown, and an empty list hides all three
                // views.
                if (!definitionList.isEmpty()) {
                    definitionAdapter.differ.submitList(definitionList)
                    AppUtils.show2(binding.tvHeadingDefinitions)
                    AppUtils.show2(binding.rcDefinitions)
                    AppUtils.show2(binding.cvRcDefinitions)

                } else {
                    AppUtils.hide(binding.tvHeadingDefinitions)
                    AppUtils.hide(binding.rcDefinitions)
                    AppUtils.hide(binding.cvRcDefinitions)
                }
                if (!exampleList.isEmpty()) {
                    examplesAdapter.differ.submitList(exampleList)
                    AppUtils.show2(binding.tvHeadingExamples)
                    AppUtils.show2(binding.rcExamples)
                    AppUtils.show2(binding.cvRcExamples)

                } else {
                    AppUtils.hide(binding.tvHeadingExamples)
                    AppUtils.hide(binding.rcExamples)
                    AppUtils.hide(binding.cvRcExamples)
                }

                if (!synonymList.isEmpty()) {
                    synonymsAdapter.differ.submitList(synonymList)
                    AppUtils.show2(binding.tvHeadingSynonyms)
                    AppUtils.show2(binding.rcSynonyms)
                    AppUtils.show2(binding.cvRcSynonyms)

                } else {
                    AppUtils.hide(binding.tvHeadingSynonyms)
                    AppUtils.hide(binding.rcSynonyms)
                    AppUtils.hide(binding.cvRcSynonyms)
                }
                if (!relatedList.isEmpty()) {
                    relatedAdapter.differ.submitList(relatedList)
                    AppUtils.show2(binding.tvHeadingAntonyms)
                    AppUtils.show2(binding.rcAntonyms)
                    AppUtils.show2(binding.cvRcAntonyms)

                } else {
                    AppUtils.hide(binding.tvHeadingAntonyms)
                    AppUtils.hide(binding.rcAntonyms)
                    AppUtils.hide(binding.cvRcAntonyms)
                }
            }
        }
    }

    /**
     * Each list gets its own vertical LinearLayoutManager; the antonyms RecyclerView uses
     * relatedAdapter.
     */
    private fun setupRecyclerViews() {
        binding.rcDefinitions.layoutManager = LinearLayoutManager(this)
        binding.rcDefinitions.adapter = definitionAdapter
        binding.rcExamples.layoutManager = LinearLayoutManager(this)
        binding.rcExamples.adapter = examplesAdapter
        binding.rcSynonyms.layoutManager = LinearLayoutManager(this)
        binding.rcSynonyms.adapter = synonymsAdapter
        binding.rcAntonyms.layoutManager = LinearLayoutManager(this)
        binding.rcAntonyms.adapter = relatedAdapter


    }

    /**
     * The counter is increased and speech is stopped before leaving, so speech does not keep
     * playing behind an interstitial or after the screen closes.
     */
    override fun onBackPressed() {
        MyApplication.getInstance().clickCount += 1
        translator.stopSpeaking()
        finishWithInterstitial()
    }

    override fun onDestroy() {
        super.onDestroy()
        translator.stopSpeaking()
    }

    override fun onPause() {
        super.onPause()
        translator.stopSpeaking()
    }

    /**
     * The stored value of collaps_banner_all_screen (default "1") picks the banner: "0" hides both
     * containers, "1" loads an inline banner with bannerId, "2" loads a collapsible bottom banner
     * with homeBannerId, and any other value loads nothing.
     */
    private fun loadBannerAd() {
        val containerLL = findViewById<LinearLayout>(R.id.llAdContainer)
        val adContainer = findViewById<FrameLayout>(R.id.ad_view_container)
        if (SlideshowPrefs.getInstance(this)
                .getString("collaps_banner_all_screen", "1") == "0"
        ) {
            // Banner ads are disabled
            containerLL.visibility = View.GONE
            adContainer.visibility = View.GONE
            Log.d("BannerAdHome", "COLLAPS_BANNER_ALL_SCREEN : Off")
        } else if (SlideshowPrefs.getInstance(this)
                .getString("collaps_banner_all_screen", "1") == "1"
        ) {
            Log.d("BannerAdHome", "BANNER_ID : " + MyApplication.getInstance().bannerId)
            AdManager.getInstance().loadBanner(
                this,
                MyApplication.getInstance().bannerId,
                "BANNER_INLINE_SMALL_STYLE",
                object : AdListener2() {
                    // A failed load hides the ad container, so the empty slot takes no space.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        Log.d(
                            "BannerAdHome",
                            "Banner Ad Failed to Faoled : " + adError.message
                        )
                        adContainer.visibility = View.GONE
                    }

                    // On success only the shimmer placeholder inside the container is hidden,
                    // which leaves the loaded banner showing.
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        val shimmerContainerBanner =
                            adContainer
                                .findViewById<View>(R.id.shimmer_container_banner)
                        shimmerContainerBanner.visibility = View.GONE
                        Log.d("BannerAdHome", "Banner Ad onAdLoaded : ")
                    }
                })
        } else if (SlideshowPrefs.getInstance(this)
                .getString("collaps_banner_all_screen", "1") == "2"
        ) {
            Log.d("BannerAdHome", "HOME_SCREEN_BANNER_ID : " + MyApplication.getInstance().homeBannerId)
            AdManager.getInstance().loadCollapsibleBanner(
                this,
                MyApplication.getInstance().homeBannerId,
                "bottom",
                object : AdListener2() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        Log.d(
                            "BannerAdHome",
                            "Collapsible Banner Ad Failed to Faoled : " + adError.message
                        )
                        adContainer.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        val shimmerContainerBanner =
                            adContainer
                                .findViewById<View>(R.id.shimmer_container_banner)
                        shimmerContainerBanner.visibility = View.GONE
                        Log.d("BannerAdHome", "Collapsible Banner Ad onAdLoaded : ")
                    }
                })
        }
    }

    /**
     * This runs on every resume, including the first one after onCreate, so the locale, title and
     * banner request are all renewed each time the user comes back.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
        refreshScreen()
        loadBannerAd()
    }

    private fun setupClickListeners() {
        // The back icon goes through onBackPressed, so it counts the click and may show the same
        // interstitial as the system back action.
        binding.imgBack.setOnClickListener { onBackPressed() }

        binding.imgSpeak.setOnClickListener {
            MyApplication.getInstance().clickCount += 1

            // The word is always spoken with the "en" language code, and the completion callback
            // does nothing.
            translator.speak2(binding.tvInputText.text.toString(), "en") {
            }

        }
        // Share and copy stop any speech in progress before handing the word to AppUtils.
        binding.imgShare.setOnClickListener {
            MyApplication.getInstance().clickCount += 1
            translator.stopSpeaking()
            AppUtils.shareText(this, binding.tvInputText.text.toString())
        }
        binding.imgCopy.setOnClickListener {
            MyApplication.getInstance().clickCount += 1
            translator.stopSpeaking()
            AppUtils.copyToClipboard(this, binding.tvInputText.text.toString())
        }
    }

    /**
     * The locale is applied before the title string is read, so getString returns the title in the
     * chosen language.
     */
    private fun setupToolbar() {
        AppUtils.applyAppLocale(this)
        binding.txtTitle.text = getString(R.string.dictionary)
    }

    /**
     * An interstitial is shown only when inter_all_new is "1" (default "0") and the application
     * already holds a loaded ad; in that case finish happens in onNextAction, after the ad flow,
     * and otherwise the screen finishes at once.
     */
    private fun finishWithInterstitial() {
        if (SlideshowPrefs.getInstance(this)
                .getString("inter_all_new", "0") == "1" &&
            MyApplication.getInstance().interstitialAd != null
        ) {
            AdManager.getInstance().showInterstitial(
                this,
                MyApplication.getInstance().interstitialAd,
                object : AdListener2() {
                    override fun onNextAction() {
                        super.onNextAction()
                        finish()
                    }
                })
        } else {
            finish()
        }
    }

    /**
     * Results are passed through this static field and not through the intent, so they exist only
     * while the process lives; after the process is recreated the field is null and onCreate
     * finishes the screen.
     */
    companion object {
        private var pendingItems: List<DictionaryEntry>? = null

        /**
         * Must be called before the activity starts, because onCreate reads pendingItems once and
         * uses it to build the screen.
         */
        fun setPendingItems(list: List<DictionaryEntry>?) {
            pendingItems = list
        }
    }

}
