/*
 * Turns each LanguageState emitted by the conversation view model into visibility changes on
 * ConversationFragment's views. Idle, Loading and Error only log. Success filters the response to
 * conversation entities, submits them to the fragment's adapter, and shows the list with or
 * without the ad, or shows the empty layout. Every view is reached through the fragment's nullable
 * binding, so an emission with no view changes nothing.
 */
package app.languages

import android.util.Log
import android.view.View
import app.common.LanguageState
import app.data.VoiceConversationEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the fragment it updates. A new instance is created for each collection started in
 * observeConversations.
 */
class ConversationStateCollector(
    private val fragment: ConversationFragment
) : FlowCollector<LanguageState> {

    override suspend fun emit(value: LanguageState) {
        handleState(value)
    }

    private suspend fun handleState(state: LanguageState) {
        when (state) {

            LanguageState.Idle -> {
                Log.e("ConversationFragment", " Success Empty ==> ")

            }

            is LanguageState.Loading -> {
                Log.e("ConversationFragment", " loadimng  ==> ")


            }

            is LanguageState.Success -> {
                Log.e("ConversationFragment", " Success  ==> ")
                var list = ArrayList<VoiceConversationEntity>()
                // Keeps only VoiceConversationEntity elements and copies them into a new list. For
                // example, a response containing 3 entities and 1 other object yields 3 items.
                list = ArrayList(state.response.filterIsInstance<VoiceConversationEntity>())
                if (list.isNotEmpty()) {
                    Log.e("ConversationFragment", " Success if ==> ")
                    Log.e("ConversationFragment", " Success size ==> ")
                    fragment.binding?.rcConversations?.apply {
                        // Caches as many item views as there are items, so 12 conversations keep
                        // 12 views cached.
                        setItemViewCacheSize(list.size)
                        fragment.covesAdapter.submitList(list)
                        visibility = View.VISIBLE
                    }

                    // Two or more items show the ad container and shimmer and request an ad, while
                    // exactly 1 item hides them. This matches the adapter callback's
                    // fewer-than-two rule.
                    if (list.size > 1) {
                        fragment.binding?.layoutAdNative?.visibility = View.VISIBLE
                        fragment.binding?.adInclude?.shimmerLayout?.visibility = View.VISIBLE
                        fragment.loadNativeAd()
                    } else {
                        fragment.binding?.layoutAdNative?.visibility = View.GONE
                        fragment.binding?.adInclude?.shimmerLayout?.visibility = View.GONE
                    }

                    fragment.binding?.llEmpty?.visibility = View.GONE

                } else {
                    // An empty result hides the list, flAds and the native ad views, and shows
                    // only llEmpty.
                    Log.e("ConversationFragment", " Success else ==> ")
                    fragment.binding?.flAds?.visibility = View.GONE
                    fragment.binding?.rcConversations?.visibility = View.GONE
                    fragment.binding?.llEmpty?.visibility = View.VISIBLE
                    fragment.binding?.layoutAdNative?.visibility = View.GONE
                    fragment.binding?.adInclude?.shimmerLayout?.visibility = View.GONE
                }
            }

            is LanguageState.Error -> {
                Log.e("ConversationFragment", " Success fail ==> ")
            }
        }
    }
}
