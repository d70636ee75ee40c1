/*
 * Shows the offline translation languages, filters them by the host activity's search field, marks
 * which ML Kit translation models are already downloaded, and records a tapped language as the
 * output language. onViewCreated runs initViews and then bindAdapterCallbacks. initViews builds
 * the adapter, reloads the language list from assets into AssetLoader, starts the model query,
 * submits the list and adds a TextWatcher to a field taken from the activity's companion. The
 * adapter's download callback runs the model query again, and the click callback stores the
 * language, clears shouldShowAd on the first tap, and asks the host activity to refresh its
 * labels. onDestroyView removes the watcher from the stored field.
 */
package app.languages;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngOfflineModel;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.TranslatoreOfflineLanguagesActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.stream.Collectors;

import app.adapter.LanguageListAdapter2;
import app.adapter.TranslateLocaleHelper;
import app.common.AssetLoader;
import app.ui.binding.FragmentTranslatorLangBinding;

@AndroidEntryPoint
public final class TranslatorLanguageFragment extends TranslatorLanguageFragmentBase {

    /**
     * Set in onCreateView and dereferenced by initViews, so initViews has to follow onCreateView,
     * which onViewCreated ensures.
     */
    private FragmentTranslatorLangBinding binding;
    /**
     * Replaced with a new adapter on every initViews call and null before the first one.
     */
    private LanguageListAdapter2 adapter;
    private final String TAG = "TranslatorLanguageActivity123";
    /**
     * Starts true for each fragment instance; the first tap logs and sets it false, and later taps
     * skip that branch. Because it belongs to the fragment and not its view, it stays false when
     * the view is recreated.
     */
    private boolean shouldShowAd = true;
    /**
     * The field the watcher was added to, kept so onDestroyView removes the watcher from that same
     * TextView instead of looking it up again.
     */
    private TextView searchField;
    private TextWatcher searchWatcher;

    /**
     * Reads the field at call time, so the callbacks below always reach the current adapter.
     */
    static LanguageListAdapter2 getAdapter(TranslatorLanguageFragment translatorLanguageFragment) {
        return translatorLanguageFragment.adapter;
    }

    /**
     * Must run after initViews, which creates the adapter; before that both registrations are
     * skipped.
     */
    private void bindAdapterCallbacks() {

        LanguageListAdapter2 adapter = this.adapter;
        if (adapter != null) {
            // Each time the adapter invokes this callback, the downloaded-model set is queried
            // again.
            adapter.setDownloadCallback(
                    new Function0() {
                        @Override
                        public Unit invoke() {
                            Log.e("TranslatorLanguageActivity123", "handleClicks invoke");
                            refresh();
                            return Unit.INSTANCE;
                        }

                        public void refresh() {
                            Log.e("TranslatorLanguageActivity123", "handleClicks invoke2");
                            fetchDownloadedModels();
                        }
                    }
            );
        }
        LanguageListAdapter2 adapter1 = this.adapter;
        if (adapter1 != null) {
            adapter1.setOnLanguageClick(
                    new Function1() {
                        @Override
                        public Object invoke(Object o) {
                            // The adapter passes the tapped language as a String; this overload
                            // casts it and forwards to the typed overload.
                            return invoke((String) o);
                        }

                        public Unit invoke(String s) {
                            handleSelection(s);
                            return Unit.INSTANCE;
                        }

                        public void handleSelection(String str) {
                            Log.e("SELECTED_LANGUAGE", str);
                            // True only for the first tap handled by this instance, unless
                            // setShouldShowAd sets it back to true.
                            if (getShouldShowAd()) {
                                Objects.requireNonNull((TranslatorLanguageFragment) TranslatorLanguageFragment.this);
                                Log.d("TranslatorLanguageActivity123", "handlesClicks: new ad loading.......");
                                setShouldShowAd(false);
                            }

                            // The tapped language becomes the output language.
                            TranslateLocaleHelper.setOutputLanguage(str);
                            TranslatoreOfflineLanguagesActivity translatoreOfflineLanguagesActivity = TranslatoreOfflineLanguagesActivity.Companion.getInstance();
                            // The activity instance can be null; then only the label refresh is
                            // skipped.
                            if (translatoreOfflineLanguagesActivity != null) {
                                translatoreOfflineLanguagesActivity.updateLanguageLabels();
                            }
                        }
                    }
            );
        }
    }

    /**
     * Asks ML Kit for all downloaded translation models and passes the set to the adapter when the
     * task completes; the method returns at once.
     */
    public void fetchDownloadedModels() {
        Task task = RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel.class);

        class fetchDownloadedModels1 implements Function1 {
            @Override
            public Object invoke(Object o) {
                return invoke((Set<TranslateRemoteModel>) o);
            }

            public Unit invoke(Set<TranslateRemoteModel> set) {
                Log.e("handleClicks", "locho >>>>");
                if (getAdapter(TranslatorLanguageFragment.this) != null) {
                    try {
                        // The null check only picks the log message; the set, null or not, is
                        // still passed to the adapter below.
                        if (set != null) {
                            Log.e("handleClicks", "a >>>>");
                        } else {
                            Log.e("handleClicks", "b >>>>");
                        }
                    } catch (Exception e) {
                        Log.e("handleClicks", "e >>>>" + e.getMessage());
                    }
                    getAdapter(TranslatorLanguageFragment.this).setDownloadedLanguages(set);
                    // A full rebind is requested so every row redraws against the new set.
                    getAdapter(TranslatorLanguageFragment.this).notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        }

        fetchDownloadedModels1 fetchDownloadedModels1 = new fetchDownloadedModels1();

        task.addOnSuccessListener(
                new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object o) {
                        // The raw result is cast here and given straight to the local callback.
                        fetchDownloadedModels1.invoke((Set<TranslateRemoteModel>) o);
                    }
                }
        ).addOnFailureListener(
                new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Failure only logs, so the adapter keeps the marks it had.
                        Log.e("TranslatorLanguageActivity123", "initViews: error to fetch models " + e.getMessage());
                    }
                }
        );
    }

    public void initViews() {
        FragmentActivity activity = getActivity();
        adapter = new LanguageListAdapter2(activity);
        FragmentActivity activity1 = getActivity();

        // Reloads the language list from assets on every view creation into AssetLoader, the same
        // list the other language fragment uses; it stores null when no activity is attached.
        AssetLoader.setOfflineLanguages(activity1 != null
                ? AssetLoader.loadOfflineLanguages(activity1)
                : null);
        TranslatoreOfflineLanguagesActivity.Companion companion = TranslatoreOfflineLanguagesActivity.Companion;
        TranslatoreOfflineLanguagesActivity translatoreOfflineLanguagesActivity = companion.getInstance();

        if (translatoreOfflineLanguagesActivity != null) {
            translatoreOfflineLanguagesActivity.updateLanguageLabels();
        }

        // The model query starts before the list is submitted; its result arrives later through
        // the task listener.
        fetchDownloadedModels();

        LanguageListAdapter2 adapter = this.adapter;
        if (adapter != null) {
            androidx.recyclerview.widget.AsyncListDiffer adapter1 = adapter.getDiffer();
            if (adapter1 != null) {
                // Starts with the full, unfiltered list.
                adapter1.submitList(AssetLoader.getOfflineLanguages());
            }
        }
        binding.recyclerView.setAdapter(this.adapter);
        // The search field belongs to the activity and is reached through its companion; when it
        // is null no filtering is set up.
        TextView textView = companion.getEditText();

        if (textView != null) {
            searchField = textView;
            textView.addTextChangedListener(
                    searchWatcher = new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // Save the query string
                            String query = charSequence.toString().toLowerCase(Locale.ROOT);
                            getAdapter(TranslatorLanguageFragment.this).setQuery(query);  // Store query in adapter

                            // Filter the list using Java Streams
                            List<LngOfflineModel> filteredList = charSequence.length() > 0
                                    ? AssetLoader.getOfflineLanguages().stream()
                                    .filter(item -> matches(charSequence,item))
                                    .collect(Collectors.toList())
                                    : AssetLoader.getOfflineLanguages();

                            // Submit the filtered list to the adapter
                            LanguageListAdapter2 adapter = getAdapter(TranslatorLanguageFragment.this);
                            if (adapter != null && adapter.getDiffer() != null) {
                                // submitList diffs asynchronously; the full rebind after it makes
                                // rows redraw with the new query even when the filtered list did
                                // not change.
                                adapter.getDiffer().submitList(filteredList);
                            }

                            // Notify the adapter
                            adapter.notifyDataSetChanged();
                        }

                        // Lowercases both the name and the query on each call, so matching ignores
                        // case on both sides.
                        private static boolean matches(CharSequence charSequence, LngOfflineModel item) {
                            return item.getName().toLowerCase(Locale.ROOT).contains(charSequence.toString().toLowerCase(Locale.ROOT));
                        }

                    }
            );
        }
    }

    /**
     * Read by the click callback to decide whether the first-tap branch runs.
     */
    public boolean getShouldShowAd() {
        return shouldShowAd;
    }

    public void setShouldShowAd(boolean z) {
        shouldShowAd = z;
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            Bundle savedInstanceState) {

        // The binding is stored before its root is returned, so initViews can reach recyclerView
        // in onViewCreated.
        return (binding = FragmentTranslatorLangBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        LanguageListAdapter2 adapter = this.adapter;
        // The adapter is null only before initViews has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        // The watcher is detached from the stored field before the view is torn down, and both
        // references are cleared so a later view starts fresh.
        if (searchField != null && searchWatcher != null) {
            searchField.removeTextChangedListener(searchWatcher);
        }
        searchField = null;
        searchWatcher = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews creates the adapter that bindAdapterCallbacks configures, so this order is
        // required.
        initViews();
        bindAdapterCallbacks();
    }
}
