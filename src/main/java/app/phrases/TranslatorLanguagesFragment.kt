/*
 * Lists languages from the activity's static languageModels and lets the user pick one, filtering
 * through a search field that SentencePhrasesLanguagesAct also holds statically. onViewCreated
 * builds the adapter and attaches a TextWatcher to that field, then sets the item listener. A pick
 * stores the dialect in DialectHelper, passes it to onLanguageSelected, and refreshes the list and
 * the activity's labels. onDestroyView detaches the watcher so the static field stops calling into
 * a destroyed view.
 */
package app.phrases

import app.translate.adapters.DialectHelper
import app.translate.adapters.SentenceLanguageAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FragmentTranslatorLangBinding
import com.google.gson.Gson
import com.lanmefen.aivoicetranslator.aitranslateapp.model.SentencePhraseLanguageModel
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.TranslatorLanguagesActivity
import com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity.SentencePhrasesLanguagesAct
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class TranslatorLanguagesFragment : ComponentHiltFragment() {
    private val tag = "TranslatorLanguageActivity123"

    private var languageAdapter: SentenceLanguageAdapter? = null
    private var binding: FragmentTranslatorLangBinding? = null
    private var searchWatcher: TextWatcher? = null

    /**
     * Must be set before the user picks a language, since the listener invokes it with a non-null
     * assertion.
     */
    var onLanguageSelected: ((String?) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the fragment's own inflater with no container; the fragment manager
        // attaches the root.
        binding = FragmentTranslatorLangBinding.inflate(layoutInflater)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setupView()
        // Order matters: setupView creates the adapter, and setting the listener before it would
        // do nothing, because languageAdapter would still be null.
        setupAdapterListener()
    }

    private fun setupAdapterListener() {
        languageAdapter?.listener = {
            DialectHelper.outputPhraseLanguageCode = it.dialect
            onLanguageSelected!!.invoke(it.dialect)

            Log.d(tag, "1332233 handleClicks: outputPhraseLanguageCode ${DialectHelper.outputPhraseLanguageCode} ")

            languageAdapter?.notifyDataSetChanged()
            SentencePhrasesLanguagesAct.instance?.updateLanguageLabels()
        }
    }

    fun setupView() {
        // Null when the fragment has no context; the later safe calls then skip the list entirely.
        languageAdapter = context?.let { SentenceLanguageAdapter(it) }
        SentencePhrasesLanguagesAct.instance?.updateLanguageLabels()

        languageAdapter?.differ?.run {

            // The differ compares against its current list and dispatches only the changed rows.
            submitList(SentencePhrasesLanguagesAct.languageModels)
        }
        binding!!.recyclerView.adapter = languageAdapter

        // Attached to a text field held statically by the activity. Each call to setupView replaces
        // the previous watcher.
        searchWatcher?.let { SentencePhrasesLanguagesAct.editText?.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                Log.e("HHHH", "onTextChanged ==> $text")
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                Log.e("HHHH", "onTextChanged ==> $text")
                // Case-insensitive substring match on language. Locale.ROOT keeps lowercasing
                // independent of the device locale.
                if (text?.isNotEmpty() == true) {

                    val list = SentencePhrasesLanguagesAct.languageModels
                    val filterList = ArrayList<SentencePhraseLanguageModel>()
                    // A search of "AN" lowercases to "an" and keeps, for example, both "Spanish"
                    // and "German", in their original order.
                    list.forEach {
                        if (it.language.lowercase(Locale.ROOT)
                                .contains(text.toString().lowercase(Locale.ROOT))
                        ) {
                            Log.e("HHHH", "onTextChanged d ==> ${Gson().toJson(it)}")
                            filterList.add(it)
                        }
                    }
                    if (languageAdapter != null) {
                        Log.e("HHHH", "onTextChanged adapterLanguage ==> ")
                        // A new list is built and submitted on every keystroke, so the differ
                        // always sees a fresh instance.
                        languageAdapter?.differ?.submitList(filterList)
                    }

                } else {
                    Log.e("HHHH", "onTextChanged If search text is empty, reset the list ==> ")
                    // Clearing the field restores the full shared list.
                    languageAdapter?.differ?.submitList(SentencePhrasesLanguagesAct.languageModels)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        }
        searchWatcher = watcher
        SentencePhrasesLanguagesAct.editText?.addTextChangedListener(watcher)
    }

    override fun onDestroyView() {
        // Must run before the view goes away, or the static field would keep calling into this
        // fragment's adapter.
        searchWatcher?.let { SentencePhrasesLanguagesAct.editText?.removeTextChangedListener(it) }
        searchWatcher = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row whenever the fragment resumes.
        languageAdapter?.notifyDataSetChanged()
    }


}
