/*
 * Shows the saved voice conversations as a list, with a native ad and an empty-state layout, and
 * opens a conversation screen when a row is tapped. The binding is created in onCreateView, and
 * onViewCreated then builds the adapter, wires the RecyclerView and click handler, starts the view
 * model's translation observation and collects its primaryStateFlow through
 * ConversationStateCollector. The collector decides which of the list, empty layout and ad
 * container are visible. The ad is requested on every onResume and again by the collector when the
 * list has more than one item, unless the native_history preference turns ads off.
 */
package app.languages

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.VoiceConversationActivity
import com.lanmefen.aivoicetranslator.aitranslateapp.view_model.VoiceConversationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.adapter.ConversationHistoryAdapter as ConversationAdapter
import app.common.ResultsListener
import app.common.SlideshowPrefs
import app.data.VoiceConversationEntity
import app.ui.binding.FragmentConversationBinding
import kotlinx.coroutines.launch
import ads.AdManager
import admodel.NativeAd
import adcallback.AdListener2

@AndroidEntryPoint
class ConversationFragment  : ConversationFragmentBase() {


    /**
     * Set in onCreateView and cleared in onDestroyView. The collector and the ad callbacks read it through null-safe
     * calls, because they may run when no view exists.
     */
    var binding: FragmentConversationBinding? = null
        private set

    /**
     * Created on first access, which is in onViewCreated when the adapter is built. It is scoped
     * to the activity, so the fragment and its host share one instance.
     */
    private val viewModel: VoiceConversationViewModel by lazy {
        createViewModel()
    }

    /**
     * Assigned in onViewCreated before the flow is collected, because ConversationStateCollector
     * calls submitList on it for every non-empty Success.
     */
    internal lateinit var covesAdapter: ConversationAdapter

    private val logTag = "ConversationFragment12"

  override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       binding =  FragmentConversationBinding.inflate(inflater, container, false)
       return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onResume() {
        super.onResume()
        // Requests the ad again each time the fragment comes back to the foreground, independently
        // of any list update.
        loadNativeAd();
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before setupRecyclerView, setupAdapterClick and
        // observeConversations run, since all three read covesAdapter.
        covesAdapter = ConversationAdapter(
            activity = context,
            viewModel = viewModel,
            onBind = object : ResultsListener<VoiceConversationEntity> {
                // Called by the adapter with its current items. An empty list shows llEmpty. Fewer
                // than two items hides the ad container and shimmer: with 1 item the ad is hidden
                // and llEmpty is left as it was.
                override fun onResults(size: ArrayList<VoiceConversationEntity>?) {
                    if (size!!.size == 0){

                        binding!!.llEmpty.visibility = View.VISIBLE
                    }

                    if (size.size < 2) {
                        binding?.layoutAdNative?.visibility = View.GONE
                        binding?.adInclude?.shimmerLayout?.visibility = View.GONE
                    }
                }
            }
        )


        // Sets only the placeholder text. Visibility of the empty layout is decided later by the
        // collector and the adapter callback.
        showEmptyState()
        setupRecyclerView()
        setupAdapterClick()
        viewModel.observeTranslations()
        observeConversations()
    }


    /**
     * ViewModel creation (UI layer only). Shared with the host activity, whose Clear empties the list.
     */
    private fun createViewModel(): VoiceConversationViewModel {
        return ViewModelProvider(requireActivity())[VoiceConversationViewModel::class.java]
    }

    /**
     * Observe + collect conversation flow
     */
    private fun observeConversations() {
        // Collection runs in the view's lifecycleScope and is cancelled when that scope ends.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted LanguageState is passed to a new collector bound to this fragment,
            // which updates the views for that state.
            viewModel.primaryStateFlow.collect(ConversationStateCollector(this@ConversationFragment)
            )
        }
    }

    /**
     * Adapter click handling (UI only)
     */
    private fun setupAdapterClick() {
        covesAdapter.setOnItemClick { conversation ->
            openConversation(conversation)
        }
    }

    /**
     * Open conversation screen
     */
    private fun openConversation(conversation: VoiceConversationEntity) {
        // Passes the tapped row's conversationId as an extra under the key ConversationID.
        startActivity(
            Intent(context, VoiceConversationActivity::class.java)
                .putExtra(
                    "ConversationID",
                    conversation.conversationId
                )
        )
    }


    private fun setupRecyclerView() {
        binding?.rcConversations?.apply {
            layoutManager = LinearLayoutManager(this@ConversationFragment.context)
            adapter = covesAdapter
        }
    }

    private fun showEmptyState() {
        /** safe call **/
        binding?.tvPlaceholder?.text = getString(R.string.no_conversation_found)
    }


    /**
     * Ads are on unless the stored native_history value is "0" in any letter case. The default is
     * "1", so a missing value loads the ad. For example, "0" hides the ad container and shimmer
     * without any request.
     */
    internal fun loadNativeAd() {


        val pref = SlideshowPrefs.getInstance(activity)
        val nativeConfigValue = pref.getString("native_history", "1")
        if (!nativeConfigValue.equals("0", true)) {
            val adManager = AdManager.getInstance()
            // Loads into the native_medium layout with the native_history_id unit. The listener
            // updates the views only through null-safe binding access.
            adManager .loadNative(
                    activity,
                    resources.getString(R.string.native_history_id),
                        R.layout.native_medium, object : AdListener2() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }

                    // On a load failure the ad container and shimmer are hidden, so no empty ad
                    // space remains.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        binding?.layoutAdNative?.visibility = View.GONE
                        if (binding?.adInclude?.shimmerLayout != null)
                            binding?.adInclude?.shimmerLayout?.visibility = View.GONE
                    }

                    // On a show failure the views are hidden the same way as on a load failure.
                    override fun onAdFailedToShow(error: AdError) {
                        super.onAdFailedToShow(error)
                        binding?.layoutAdNative?.visibility = View.GONE
                        if (binding?.adInclude?.shimmerLayout != null)
                            binding?.adInclude?.shimmerLayout?.visibility = View.GONE
                    }

                    override fun onNativeAdReceived(nativeAd: NativeAd) {
                        super.onNativeAdReceived(nativeAd)
                        try {
                            // Fills layoutAdNative with the received ad, using the shimmer layout
                            // alongside it. Any exception raised here is caught and ignored.
                            AdManager.getInstance().populateNativeAd(
                                activity,
                                nativeAd,
                                binding?.layoutAdNative,
                                binding?.adInclude?.shimmerLayout)
                        } catch (ex: Exception) {
                        }
                    }
                })
        } else { //not show ad
            // With ads turned off the ad container is hidden and the shimmer is hidden too if present,
            // as on the failure paths.
            binding?.layoutAdNative?.visibility = View.GONE
            if (binding?.adInclude?.shimmerLayout != null)
                binding?.adInclude?.shimmerLayout?.visibility = View.GONE
        }
    }



}
