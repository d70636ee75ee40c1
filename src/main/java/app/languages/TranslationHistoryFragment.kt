/*
 * Shows saved translations in a RecyclerView, switching between the list, an empty placeholder and
 * a native ad slot that a stored preference can turn off. After the view is created, the adapter
 * is built, the placeholder text is set, item listeners are attached and the activity-scoped view
 * model's result flow is collected. Each Success result replaces the translations list and sets
 * the visibility of the list, the empty layout and the ad views. Item actions call the view model
 * (favorite flag, removal followed by a fresh query) or the injected text speaker, which is
 * stopped on pause.
 */
package app.languages

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.MainTranslateActivity
import dagger.hilt.android.AndroidEntryPoint
import ads.AdManager
import adcallback.AdListener2
import admodel.NativeAd as AppNativeAd
import app.common.ApiResult
import app.common.AppUtils
import app.common.ItemListener
import app.common.SlideshowPrefs
import app.common.TextSpeaker
import app.data.TranslationEntity
import app.history.HistoryAdapter
import app.ui.binding.FragmentTranslationHistoryBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TranslationHistoryFragment : TranslationHistoryFragmentBase() {

    /**
     * Set in onCreateView; every access uses safe calls, so a null binding turns view updates into
     * no-ops.
     */
    private var binding: FragmentTranslationHistoryBinding? = null

    private val tag = "TRANSLATIONHISTORYFRAGMENT"

    @Inject
    lateinit var helperSpeaker: TextSpeaker

    private var adapter: app.history.HistoryAdapter? = null
    /**
     * Holds the last Success result; onProgress indexes into it by adapter position, so it must
     * match what the adapter is showing.
     */
    private var translations = ArrayList<TranslationEntity>()

    /**
     * Built on first use, which is collecting resultFlow in onViewCreated, after attachment,
     * because requireActivity throws when the fragment is detached.
     */
    private val viewModel: TranslatoreViewModel by lazy { createViewModel() }

    /**
     * Given as the speech callback in onDeleted; invoking it runs execute and then doNothing, so
     * finished speech triggers no action.
     */
    private class EmptyCallback : () -> Unit {
        override operator fun invoke() {
            execute()
        }

        fun execute() {
            doNothing()
        }

        fun doNothing() {}
    }

    /**
     * Hands each emitted result to handleState on the collecting coroutine, one at a time and in
     * emission order.
     */
    private inner class StateCollector : FlowCollector<ApiResult> {
        override suspend fun emit(value: ApiResult) {
            handleState(value)
        }
    }

    /**
     * Loading and Fail change nothing, so the previous list and visibility stay on screen.
     */
    private suspend fun handleState(value: ApiResult) {
        when (value) {
            is ApiResult.Loading -> {
            }
            is ApiResult.Success -> {
                // Entries that are not TranslationEntity are dropped; a response of three entities
                // and one other object gives a list of three.
                translations = ArrayList(value.response.filterIsInstance<TranslationEntity>())
                if (translations.isNotEmpty()) {
                    binding?.recyclerView?.let { recycler ->
                        recycler.setItemViewCacheSize(translations.size)
                        adapter?.updateItems(translations, false)
                        recycler.visibility = View.VISIBLE
                    }
                    // The native ad is only shown when there is more than one item
                    if (translations.size > 1) {
                        binding?.adNativeLayout?.visibility = View.VISIBLE
                        binding?.includedAd?.shimmerContainerNative?.visibility = View.VISIBLE
                        // Each Success with two or more items starts another ad load, in addition
                        // to the one made in onResume.
                        loadNativeAd()
                    } else {
                        binding?.adNativeLayout?.visibility = View.GONE
                        binding?.includedAd?.shimmerContainerNative?.visibility = View.GONE
                    }
                    binding?.emptyLayout?.visibility = View.GONE
                } else {
                    binding?.recyclerView?.visibility = View.GONE
                    binding?.emptyLayout?.visibility = View.VISIBLE
                    binding?.adNativeLayout?.visibility = View.GONE
                    binding?.includedAd?.shimmerContainerNative?.visibility = View.GONE
                }
            }
            is ApiResult.Fail -> {
            }
            ApiResult.Idle -> TODO()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; the binding root becomes the fragment's view.
        binding = FragmentTranslationHistoryBinding.inflate(inflater)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Stops any playback started from a row so speech does not continue after the fragment
        // leaves the foreground.
        helperSpeaker.stopSpeaking()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume whatever the item count; loadNativeAd itself only checks the stored
        // preference.
        loadNativeAd()
        // Only a list that was empty is queried again on return, for example from the translate
        // screen; a non-empty list is not refreshed here.
        if (binding?.emptyLayout?.visibility == View.VISIBLE) {
            viewModel.observeResults(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecyclerView must run before setupListeners, because setListener is called through
        // adapter?. and would be skipped while the adapter is null.
        setupRecyclerView()
        showEmptyMessage()
        setupListeners()
        observeTranslations()
    }

    private fun observeTranslations() {
        // This coroutine runs until the fragment's view is destroyed and is started again with
        // each new view. View access in handleState still goes through binding?.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.resultFlow.collect(StateCollector())
        }
    }

    private fun createViewModel(): TranslatoreViewModel {
        val activity = requireActivity()
        // Scoped to the activity, so the same instance is returned to anything else that requests
        // it from that activity.
        return ViewModelProvider(activity)[TranslatoreViewModel::class.java]
    }

    private fun setupListeners() {
        // Voice Translate button click
        binding?.voiceTranslateButton?.setOnClickListener { v: View -> openTranslate(v) }

        // Item click listeners
        adapter?.setListener(object : ItemListener {
            override fun onOpened(item: TranslationEntity) {
                // Passes the item's timestamp and its current isFav flag to the view model.
                viewModel.setFavorite(item.timestamp, item.isFav)
            }

            override fun onClosed(item: TranslationEntity) {
                helperSpeaker.stopSpeaking()
                // Speech is stopped first, then the output text is shared; nothing happens if the
                // fragment has no context.
                context?.let { AppUtils.shareText(it, item.textOutput) }
            }

            override fun onSaved(item: TranslationEntity) {
                context?.let { AppUtils.copyToClipboard(it, item.textOutput) }
            }

            override fun onDeleted(item: TranslationEntity) {
                // Reads the output text aloud using the output language code.
                helperSpeaker.speakWithOptions(
                    text = item.textOutput,
                    langCode = item.lngCodeOutput,
                    callback = EmptyCallback()
                )
            }

            override fun onProgress(position: Int) {
                // Validate position before accessing translations list
                if (position < 0 || position >= translations.size) {
                    Log.e(
                        "TranslationHistoryFragment",
                        "Invalid position: $position, List size: ${translations.size}"
                    )
                    return
                }
                helperSpeaker.stopSpeaking()
                // Once the item is removed, results are requested again, which replaces
                // translations and refreshes the list through handleState.
                viewModel.removeItem(translations[position].id) { viewModel.observeResults(false) }
            }
        })
    }

    private fun openTranslate(v: View) {
        // Opens the translate screen on top of this one; no result is expected back.
        val intent = Intent(context, MainTranslateActivity::class.java)
        startActivity(intent)
    }

    private fun setupRecyclerView() {
        // The speaker is initialised here, before any row callback can ask it to speak.
        helperSpeaker.initTts()
        // Stays null when the fragment has no activity, which also makes the later setListener
        // call a no-op.
        adapter = activity?.let { HistoryAdapter(it) }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
    }

    private fun loadNativeAd() {
        // Check whether the history native ad is enabled
        val prefs = SlideshowPrefs.getInstance(activity)
        // Defaults to "1", so ads are shown when the preference was never written.
        val nativeHistory = prefs.getString("native_history", "1")
        
        // If native_history is "0", disable ads
        if (nativeHistory.equals("0", ignoreCase = true)) {
            binding?.adNativeLayout?.visibility = View.GONE
            binding?.includedAd?.shimmerContainerNative?.visibility = View.GONE
            return
        }
        
        // Ads are enabled, load them normally
        val adUnitId = resources.getString(R.string.native_history_id)
        // Outcomes arrive through the listener below; the ad views are filled only in
        // onNativeAdLoaded.
        AdManager.getInstance().loadNativeAd(
            activity, adUnitId, R.layout.native_medium,
            object : AdListener2() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                    super.onAdFailedToLoad(loadAdError)
                    // Both the container and its shimmer placeholder are hidden so no empty space
                    // is left.
                    binding?.adNativeLayout?.visibility = View.GONE
                    binding?.includedAd?.shimmerContainerNative?.visibility = View.GONE
                }

                override fun onAdFailedToShow(adError: AdError?) {
                    super.onAdFailedToShow(adError)
                    binding?.adNativeLayout?.visibility = View.GONE
                    binding?.includedAd?.shimmerContainerNative?.visibility = View.GONE
                }

                override fun onNativeAdLoaded(nativeAd: AppNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    try {
                        // Fills adNativeLayout with the loaded ad and passes the shimmer container
                        // along.
                        AdManager.getInstance()
                            .populateNativeAd(
                                activity, nativeAd,
                                binding?.adNativeLayout, binding?.includedAd?.shimmerContainerNative
                            )
                    } catch (_: Exception) {
                        // Failures while showing the ad are ignored
                    }
                }
            })
    }

    private fun showEmptyMessage() {
        // Only sets the text; whether the empty layout is visible is decided in handleState.
        binding?.placeholderText?.setText(getString(R.string.no_translation_history_found_translate_your_text_into_any_languages))
    }
}
