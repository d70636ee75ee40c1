/*
 * Shows the phrases of one section, read from a JSON asset, and speaks them aloud. newInstance
 * stores the Sections in the arguments, and onViewCreated reads it back before initViews sets up
 * the speaker and the list. initViews then starts an IO coroutine that loads every phrase, keeps
 * those with a matching section_id and hands them to the adapter on the main thread. Adapter
 * callbacks speak a phrase in the output language from settings or stop speech, and onPause stops
 * any speech.
 */
package app.phrases

import app.translate.adapters.PhraseTranslationAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentPhrasesBinding
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.Sections
import com.lanmefen.aivoicetranslator.aitranslateapp.model.SentencePhrase
import com.lanmefen.aivoicetranslator.aitranslateapp.modelviewh.TranslatoreViewModel
import app.common.AssetLoader
import app.common.TextSpeaker
import common.baseLanguageCode
import common.getSettings
import common.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SentencePhraseFragment : BaseHiltFragment() {
    private val tag = "ItemFragment"

    /**
     * Set in onCreateView; null before then, so every use goes through a safe call.
     */
    private var binding: FragmentPhrasesBinding? = null
    /**
     * Assigned in initViews, and onPause calls it, so it relies on initViews having run first.
     */
    lateinit var voiceSpeakHelper: TextSpeaker
    /**
     * When null, filterAndSetData keeps only phrases whose section_id equals null.
     */
    private var sections: Sections? = null

    @Inject
    lateinit var sentencePhrasesTranslationAdapter: PhraseTranslationAdapter
    val viewModel by lazy { ViewModelProvider(viewModelStoreOwner()).get(TranslatoreViewModel::class.java) }


    companion object Factory {
        /**
         * Stores the section under the key "item", which onViewCreated reads back.
         */
        fun newInstance(item: Sections): SentencePhraseFragment {
            val fragment = SentencePhraseFragment()
            val args = Bundle()
            args.putParcelable("item", item)
            fragment.arguments = args
            return fragment
        }
    }

    private fun viewModelStoreOwner(): ViewModelStoreOwner {
        return this
    }

    /**
     * Looks up the phrase text for the full output language code but speaks with its base code.
     * Missing or empty text shows a toast, while a missing code skips speech silently.
     */
    private fun speakPhrase(phrase: SentencePhrase) {
        val inputText = context?.getSettings()?.outputLanguageCode?.let {
            Log.e(tag, "handleClicks: $it")
            phrase.getSpecificPhrase(it)
        }
        val outputLang = context?.getSettings()?.outputLanguageCode?.baseLanguageCode()
        val code = context?.getSettings()?.outputLanguageCode?.baseLanguageCode()

        if (inputText != null && inputText.isNotEmpty()) {
            code?.let {
                voiceSpeakHelper.speak2(
                    inputText,
                    code,
                    onComplete = SpeakCompleteAction(),
                )
            }
        } else {
            context?.let { showShortToast(it, getString(R.string.no_text_found)) }
        }
    }

    private fun stopSpeaking(phrase: SentencePhrase) {
        voiceSpeakHelper.stopSpeaking()

    }

    private fun stopSpeakingFromPhrase(phrase: SentencePhrase) {
        voiceSpeakHelper.stopSpeaking()
    }


    /**
     * The copy and save callbacks both only stop speech; only the action callback starts it.
     */
    private fun bindClickListeners() {
        sentencePhrasesTranslationAdapter.copyListener = {
            stopSpeaking(it)
        }
        sentencePhrasesTranslationAdapter.saveListener = {
            stopSpeakingFromPhrase(it)
        }
        sentencePhrasesTranslationAdapter.actionListener = {
            speakPhrase(it)
        }
    }

    private fun initViews() {
        // Built from requireActivity, so initViews must run while the fragment is attached.
        voiceSpeakHelper = TextSpeaker(requireActivity())
        voiceSpeakHelper.initTts()

        binding?.rvPhrases?.layoutManager = LinearLayoutManager(context)
        binding?.rvPhrases?.adapter = sentencePhrasesTranslationAdapter

        // Runs under the view's lifecycle scope, so the asset read is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val list = AssetLoader.readToObjectList(
                "new_phrases.json",
                context,
                SentencePhrase::class.java
            )
            filterAndSetData(list as List<SentencePhrase>)
        }

        val phrases = viewModel?.phrases!!.value as ArrayList<*>?
        Log.d("MMMMMMM", "initViews: phrases list size ${phrases?.size}")
    }

    /**
     * Keeps phrases in asset order whose section_id equals the current section's; for example, a
     * section with section_id 3 keeps only the phrases tagged 3.
     */
    private suspend fun filterAndSetData(list: List<SentencePhrase>) {
        val phrasesList = arrayListOf<SentencePhrase>()
        list.forEach {

            if (sections?.section_id == it.section_id) {
                phrasesList.add(it)
            }
        }
        val data = phrasesList
        for (i in 0 until data.size) {
            Log.e(tag, "filterAndSetData: ${data[i].getSpecificPhrase("it")}")
            Log.e(tag, "filterAndSetData: ${data[i].phrase_id}")
        }

        // The adapter update runs in the Dispatchers.Main context, not the one used for reading the asset.
        withContext(Dispatchers.Main) {
            // Setting phrases swaps the adapter's whole list at once.
            sentencePhrasesTranslationAdapter.phrases = data
            Log.e("onChanged", "==> ${data.size}")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be read before initViews, because the coroutine it starts filters by this section.
        sections = arguments?.getParcelable<Sections>("item")

        initViews()

        // Bound after initViews so the listeners go on the adapter once it is attached to the
        // list.
        bindClickListeners()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentPhrasesBinding.inflate(inflater, container, false)
        Log.e(tag, "onCreateView: call PhrasesFragment")

        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        voiceSpeakHelper.stopSpeaking()
    }

    override fun onResume() {
        super.onResume()
    }



    /**
     * Passed as onComplete to speak2; invoke calls notifyDone, which calls onDone, and onDone has
     * an empty body, so completion has no effect.
     */
    class SpeakCompleteAction : () -> Unit {

        override fun invoke() {
            notifyDone()
        }



        fun notifyDone() {
            onDone()
        }

        fun onDone() {
        }
    }
}
