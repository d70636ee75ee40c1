/*
 * Shows the language list from SentencePhrasesLanguagesAct in a RecyclerView and filters it as the
 * user types in the activity's search field. A picked language's dialect is reported through the
 * listener given to setListener. onViewCreated builds the adapter and search watcher, then binds
 * the click handler; onDestroyView detaches the watcher again. The list, search field and activity
 * instance all come from static accessors on the activity's companion.
 */
package app.phrases;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.google.gson.Gson;
import com.lanmefen.aivoicetranslator.aitranslateapp.model.SentencePhraseLanguageModel;
import com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity.SentencePhrasesLanguagesAct;

import dagger.hilt.android.AndroidEntryPoint;

import app.translate.adapters.DialectHelper;
import app.translate.adapters.SentenceLanguageAdapter;
import app.ui.binding.FragmentTranslatorLangBinding;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@AndroidEntryPoint
public final class LanguageListFragment extends ContextHiltFragment {
    private final String logTag = "TranslatorLanguageActivity123";
    private FragmentTranslatorLangBinding binding;
    /**
     * Receives the chosen dialect. It must be set before the first row tap, because the click
     * handler calls it without a null check.
     */
    private Function1<String, Unit> listener;
    private SentenceLanguageAdapter adapter;
    /**
     * The search field and its watcher are kept together so the exact watcher added can later be
     * removed from that field.
     */
    private TextView searchView;
    private TextWatcher searchWatcher;

    /**
     * Does nothing when setupAdapter left the adapter null, so it must run after setupAdapter.
     */
    private void bindListener() {
        SentenceLanguageAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setListener(new Function1() {
                @Override
                public Object invoke(Object o) {
                    return onLanguageSelected((SentencePhraseLanguageModel) o);
                }

                public Unit onLanguageSelected(SentencePhraseLanguageModel language) {
                    handleLanguageSelected(language);
                    return Unit.INSTANCE;
                }

                public final void handleLanguageSelected(SentencePhraseLanguageModel language) {
                    // Records the dialect in DialectHelper before the listener and the label
                    // refresh run, so anything they read from DialectHelper already holds the new
                    // choice.
                    DialectHelper.setDialect(language.getDialect());
                    listener.invoke(language.getDialect());
                    Objects.requireNonNull(LanguageListFragment.this);
                    Log.d("TranslatorLanguageActivity123", "1332233 handleClicks: inputPhraseLanguageCode " + DialectHelper.getInputPhraseLanguageCode() + " ");
                    if (LanguageListFragment.this.adapter != null) {
                        LanguageListFragment.this.adapter.notifyDataSetChanged();
                    }
                    SentencePhrasesLanguagesAct sentencePhrasesLanguagesAct = SentencePhrasesLanguagesAct.Companion.getInstance();
                    if (sentencePhrasesLanguagesAct != null) {
                        sentencePhrasesLanguagesAct.updateLanguageLabels();
                    }
                }
            });
        }

    }

    public final void setupAdapter() {
        Context context = getContext();
        this.adapter = new SentenceLanguageAdapter(this.getActivity());
        // Without an attached context the adapter stays null, and each later adapter use is
        // skipped by its null check.
        this.adapter = context != null ? new SentenceLanguageAdapter(context) : null;
        SentencePhrasesLanguagesAct activity = SentencePhrasesLanguagesAct.Companion.getInstance();
        if (activity != null) {
            activity.updateLanguageLabels();
        }
        SentenceLanguageAdapter adapter = this.adapter;
        if (adapter != null) {
            // The list starts unfiltered; the watcher below replaces it with filtered copies.
            AsyncListDiffer differ = adapter.getDiffer();
            if (differ != null) {
                differ.submitList(SentencePhrasesLanguagesAct.Companion.getLanguageModels());
            }
        }

        // binding is set in onCreateView, so this must not run before the view exists.
        this.binding.recyclerView.setAdapter(this.adapter);
        TextView sc_view = SentencePhrasesLanguagesAct.Companion.getEditText();

        // Removes a watcher left by an earlier call, so calling setupAdapter again does not stack
        // filters on the same field.
        if (this.searchView != null && this.searchWatcher != null) {
            this.searchView.removeTextChangedListener(this.searchWatcher);
        }
        this.searchView = sc_view;
        this.searchWatcher = null;
        if (sc_view != null) {
            this.searchWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    Log.e("HHHH", "onTextChanged ==> "  + s);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.e("HHHH", "onTextChanged ==> "  + s);

                    // Null or empty text shows the whole list again; any other text builds a new
                    // filtered list on each change.
                    if (s != null && s.length() > 0) {
                        ArrayList<SentencePhraseLanguageModel> currentList = SentencePhrasesLanguagesAct.Companion.getLanguageModels();
                        ArrayList<SentencePhraseLanguageModel> filterList = new ArrayList<>();

                        for (SentencePhraseLanguageModel item : currentList) {
                            // Case-insensitive substring match on the language name the row shows.
                            // Locale.ROOT keeps locale casing rules out; for example, "fr" matches
                            // "French".
                            if (item.getLanguage().toLowerCase(Locale.ROOT).contains(s.toString().toLowerCase(Locale.ROOT))) {
                                Log.e("HHHH", "onTextChanged d ==> " + new Gson().toJson(item));
                                filterList.add(item);
                            }
                        }

                        // Update the adapter with the filtered result
                        if (LanguageListFragment.this.adapter != null) {
                            Log.e("HHHH", "onTextChanged adapterLanguage ==> ");
                            AsyncListDiffer differ = LanguageListFragment.this.adapter.getDiffer();
                            if (differ != null) {
                                // AsyncListDiffer compares the new list with the one shown on a
                                // background thread and dispatches only the differences.
                                differ.submitList(filterList);
                            }
                        }

                    } else {
                        Log.e("HHHH", "onTextChanged If search text is empty, reset the list ==> ");
                        if (LanguageListFragment.this.adapter != null) {
                            AsyncListDiffer differ = LanguageListFragment.this.adapter.getDiffer();
                            if (differ != null) {
                                differ.submitList(SentencePhrasesLanguagesAct.Companion.getLanguageModels());
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            sc_view.addTextChangedListener(this.searchWatcher);
        }
    }

    public void setListener(Function1<String, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // Uses the fragment's own inflater, whose context comes from onGetLayoutInflater in the
        // base class. container is not passed, so the root is returned unattached for the fragment
        // manager to add.
        this.binding = FragmentTranslatorLangBinding.inflate(this.getLayoutInflater());
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            // Rebinds every row each time the fragment resumes.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: bindListener needs the adapter that setupAdapter creates.
        this.setupAdapter();
        this.bindListener();
    }

    @Override
    public void onDestroyView() {
        // The search field comes from the activity's companion and can outlive this view. The
        // watcher is removed so it stops updating a destroyed list.
        if (this.searchView != null && this.searchWatcher != null) {
            this.searchView.removeTextChangedListener(this.searchWatcher);
        }
        this.searchView = null;
        this.searchWatcher = null;
        super.onDestroyView();
    }
}
