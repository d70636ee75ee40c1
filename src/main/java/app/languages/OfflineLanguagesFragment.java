/*
 * Shows the offline translation languages, filters them by the host activity's search field, marks
 * which ML Kit translation models are already downloaded, and records a tapped language as the
 * input language. onViewCreated runs initViews and then bindAdapterCallbacks. initViews builds the
 * adapter, reloads the language list from assets into AssetLoader, submits it, queries the
 * downloaded models, attaches the adapter and adds a TextWatcher. The adapter's download callback
 * runs the model query again so the marks stay current, and the click callback stores the language
 * and asks the host activity to refresh its labels. The watcher sits on a text field reached
 * through the activity's companion, so onDestroyView removes it.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.adapter.LanguageListAdapter2;
import app.adapter.TranslateLocaleHelper;
import app.common.AssetLoader;
import app.ui.binding.FragmentTranslatorLangBinding;

@AndroidEntryPoint
public final class OfflineLanguagesFragment extends OfflineLanguagesFragmentBase {

    /**
     * Set in onCreateView; initViews dereferences it, so initViews has to run after onCreateView,
     * which onViewCreated ensures.
     */
    private FragmentTranslatorLangBinding binding;
    /**
     * Replaced with a new adapter on every initViews call and null before the first one, which is
     * why each user of it checks for null.
     */
    private LanguageListAdapter2 adapter;
    private final String TAG = "OfflineTranslatorInLngFragment";
    /**
     * Kept so onDestroyView can remove this exact watcher; without that, the search field would
     * collect one more watcher, each tied to an old fragment view, every time the view is
     * recreated.
     */
    private TextWatcher searchWatcher;

    /**
     * Reads the field at call time, so the callbacks below always reach the current adapter rather
     * than one captured earlier.
     */
    static LanguageListAdapter2 getAdapter(OfflineLanguagesFragment offlineLanguagesFragment) {
        return offlineLanguagesFragment.adapter;
    }

    /**
     * Reads the adapter that initViews creates, so it must be called after initViews; before that
     * both registrations are skipped.
     */
    private final void bindAdapterCallbacks() {

        LanguageListAdapter2 adapter = this.adapter;
        if (adapter != null) {
            // Each time the adapter invokes this callback, the downloaded-model set is queried
            // again and the rows redraw against it.
            adapter.setDownloadCallback(
                    new Function0() {
                        @Override
                        public Unit invoke() {
                            refresh();
                            return Unit.INSTANCE;
                        }

                        public final void refresh() {
                            fetchDownloadedModels();
                        }
                    }
            );
        }
        LanguageListAdapter2 adapter1 = this.adapter;
        if (adapter1 != null) {
            // The adapter passes the tapped language as a String; the Object overload casts it and
            // forwards to the typed overload.
            adapter1.setOnLanguageClick(
                    new Function1() {
                        @Override
                        public Object invoke(Object o) {
                            return invoke(
                                    (String) o
                            );
                        }

                        public Unit invoke(String s) {
                            handleSelection(s);
                            return Unit.INSTANCE;
                        }

                        public void handleSelection(String s) {
                            // The tapped language becomes the input language.
                            TranslateLocaleHelper.setInputLanguage(s);
                            TranslatoreOfflineLanguagesActivity translatoreOfflineLanguagesActivity = TranslatoreOfflineLanguagesActivity.Companion.getInstance();
                            // The activity instance can be null, for example while the activity is
                            // not alive; then only the label refresh is skipped.
                            if (translatoreOfflineLanguagesActivity != null) {
                                translatoreOfflineLanguagesActivity.updateLanguageLabels();
                            }
                        }
                    }
            );
        }
    }

    /**
     * Asks ML Kit for all downloaded translation models and hands the result to the adapter when
     * the task completes; the method itself returns at once.
     */
    public final void fetchDownloadedModels() {
        Task task = RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel.class);

        class fetchDownloadedModels1 implements Function1 {
            @Override
            public Object invoke(Object o) {
                return invoke((Set<TranslateRemoteModel>) o);
            }

            public Unit invoke(Set<TranslateRemoteModel> set) {
                OfflineLanguagesFragment offlineLanguagesFragment = OfflineLanguagesFragment.this;
                // Only logs each model; an empty set logs nothing but is still passed to the
                // adapter below, which clears every mark.
                for (TranslateRemoteModel downloadedModel : set) {
                    Objects.requireNonNull(offlineLanguagesFragment);
                    Log.d("OfflineTranslatorInLngFragment", "fetchDownloadedModels: " + "================");
                    Log.d("OfflineTranslatorInLngFragment", "fetchDownloadedModels: " + "" + downloadedModel.getLanguage());
                    Log.d("OfflineTranslatorInLngFragment", "fetchDownloadedModels: " + "" + downloadedModel.getModelName());
                    Log.d("OfflineTranslatorInLngFragment", "fetchDownloadedModels: " + "" + downloadedModel.getModelHash());
                }
                // The adapter is read again at this point because the task completes some time
                // after the request.
                if (getAdapter(OfflineLanguagesFragment.this) != null) {
                    getAdapter(OfflineLanguagesFragment.this).setDownloadedLanguages(set);
                }
                if (getAdapter(OfflineLanguagesFragment.this) != null) {
                    // A full rebind is requested so every visible row redraws against the new set.
                    getAdapter(OfflineLanguagesFragment.this).notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        }

        fetchDownloadedModels1 fetchDownloadedModels1 = new fetchDownloadedModels1();

        // Success sends the raw result through invokeCallback; failure only logs, and the adapter
        // keeps its earlier marks.
        task.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public final void onSuccess(Object o) {
                invokeCallback(fetchDownloadedModels1, o);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception e) {
                Log.e("OfflineTranslatorInLngFragment", "DownloadManeger " + e.getMessage());
            }

        });
    }

    public final void initViews() {
        FragmentActivity activity = getActivity();
        adapter = new LanguageListAdapter2(activity);
        FragmentActivity activity1 = getActivity();
        // Reloads the language list from assets on every view creation and stores it in
        // AssetLoader, where the other language fragment reads and writes the same list; it stores
        // null when the fragment has no activity.
        AssetLoader.setOfflineLanguages(activity1 != null
                ? AssetLoader.loadOfflineLanguages(activity1)
                : null);
        TranslatoreOfflineLanguagesActivity.Companion companion = TranslatoreOfflineLanguagesActivity.Companion;
        TranslatoreOfflineLanguagesActivity translatoreOfflineLanguagesActivity = companion.getInstance();

        if (translatoreOfflineLanguagesActivity != null) {
            translatoreOfflineLanguagesActivity.updateLanguageLabels();
        }
        LanguageListAdapter2 adapter = this.adapter;
        if (adapter != null) {
            androidx.recyclerview.widget.AsyncListDiffer adapter1 = adapter.getDiffer();
            if (adapter1 != null) {
                // Starts with the full, unfiltered list.
                adapter1.submitList(AssetLoader.getOfflineLanguages());
            }
        }
        // The query result arrives later, after the adapter has been attached on the next line.
        fetchDownloadedModels();
        binding.recyclerView.setAdapter(this.adapter);
        // The search field belongs to the activity and is reached through its companion, not this
        // layout; when it is null no filtering is set up.
        TextView textView = companion.getEditText();

        if (textView != null) {
            textView.addTextChangedListener(searchWatcher =
                    new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            Log.d("MainActivity", "initViews: ");

                            // Save the query string
                            String query = charSequence.toString().toLowerCase(Locale.ROOT);
                            getAdapter(OfflineLanguagesFragment.this).setQuery(query);  // Store query in adapter

                            // Filter the full list based on the query
                            List<LngOfflineModel> filteredList;
                            // A non-empty query keeps names that contain it, ignoring case, and
                            // skips items with null names: "en" keeps both "English" and "French".
                            // An empty query restores the full list.
                            if (charSequence.length() > 0) {
                                // Filter the list
                                filteredList = new ArrayList<>();
                                for (LngOfflineModel item : AssetLoader.getOfflineLanguages()) {
                                    if (item.getName() != null && item.getName().toLowerCase(Locale.ROOT).contains(charSequence.toString().toLowerCase(Locale.ROOT))) {
                                        filteredList.add(item);
                                    }
                                }
                            } else {
                                // If the query is empty, show the full list
                                filteredList = AssetLoader.getOfflineLanguages();
                            }

                            // Submit the filtered list to the adapter
                            if (getAdapter(OfflineLanguagesFragment.this) != null && getAdapter(OfflineLanguagesFragment.this).getDiffer() != null) {
                                // submitList diffs the lists asynchronously, and the forced rebind
                                // makes rows redraw with the new query even when the filtered list
                                // did not change.
                                getAdapter(OfflineLanguagesFragment.this).getDiffer().submitList(filteredList);
                                getAdapter(OfflineLanguagesFragment.this).notifyDataSetChanged(); // Force refresh
                            }
                        }

                    }
            );
        }
    }

    /**
     * Passes the raw task result through; the callback casts it to Set<TranslateRemoteModel>.
     */
    public void invokeCallback(Function1 resultCallback, Object o) {
        resultCallback.invoke(o);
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
    public void onDestroyView() {
        super.onDestroyView();
        // Looks up the field again through the companion and detaches the watcher added by
        // initViews; clearing the reference leaves nothing for a later view to remove twice.
        TextView textView = TranslatoreOfflineLanguagesActivity.Companion.getEditText();
        if (textView != null && searchWatcher != null) {
            textView.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = null;
    }

    @Override
    public void onResume() {
        // Rebinds all rows whenever the fragment returns to the foreground; the adapter is null
        // only before initViews has run.
        super.onResume();
        LanguageListAdapter2 adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews creates the adapter that bindAdapterCallbacks configures; in the reverse order
        // both callbacks would be skipped because the adapter is still null.
        initViews();
        bindAdapterCallbacks();
    }
}
