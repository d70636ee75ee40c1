/*
 * Shows a searchable list of languages and saves the tapped one as the input or the output
 * language. onViewCreated first builds the adapter from the language list that AssetLoader loads.
 * It then adds a text watcher to the host activity's search field, which filters by name, and
 * finally installs the adapter's tap listener. On a tap, LanguagePrefs.isOutputSelection decides
 * which language is stored and whether the change or select callback runs; then the languages
 * activity refreshes its labels. Both callbacks must be set before the first tap.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication;
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngModel;
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.TranslatorLanguagesActivity;

import app.adapter.LanguageListAdapter;
import app.adapter.LanguagePrefs;
import app.common.AssetLoader;
import app.ui.binding.FragmentTranslatorLangBinding;
import app.speech.BindingActivity;
import app.ui.binding.TranslatorLanguagesBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanguageOutputFragment extends Fragment {
   private final String tag = "FragmentTranslatorLngOutput";
   private FragmentTranslatorLangBinding binding;
   /**
    * Called with the chosen code when the input language is being picked.
    */
   private Function1 selectCallback;
   /**
    * Called with the chosen code when the output language is being picked.
    */
   private Function1 changeCallback;
   public LanguageListAdapter adapter;
   /**
    * The search field belongs to the activity and outlives this view. It is kept, together with
    * its watcher, so onDestroyView can detach the watcher.
    */
   private TextView searchView;
   private TextWatcher searchWatcher;

   /**
    * Static accessors through which the anonymous tap listener reads the current callbacks at tap
    * time, not at install time.
    */
   static Function1 getSelectCallback(LanguageOutputFragment fragment) {
      return fragment.selectCallback;
   }

   static Function1 getChangeCallback(LanguageOutputFragment fragment) {
      return fragment.changeCallback;
   }

   /**
    * Must run after setupAdapterAndSearch, because getAdapter returns the adapter that method
    * creates.
    */
   private final void observeLanguageSelection() {
      this.getAdapter().setListener(new Function1() {
         public Unit selectLanguage(String language) {
            this.handleSelection(language);
            return Unit.INSTANCE;
         }

         public final void handleSelection(String language) {
            Log.e("SELECTED_LANGUAGE", language);
            // For example, tapping "fr" while output is being chosen stores it as the output
            // language and calls changeCallback("fr"). Otherwise it becomes the input language and
            // selectCallback runs.
            if (LanguagePrefs.isOutputSelection()) {
               LanguagePrefs.setOutputLanguage(language);
               LanguageOutputFragment.getChangeCallback(LanguageOutputFragment.this).invoke(language);
            } else {
               LanguagePrefs.setInputLanguage(language);
               LanguageOutputFragment.getSelectCallback(LanguageOutputFragment.this).invoke(language);
            }

            // The activity lookup can return null, and then the labels are simply not refreshed.
            TranslatorLanguagesActivity languagesActivity = TranslatorLanguagesActivity.Companion.getActivity();
            if (languagesActivity != null) {
               languagesActivity.updateLanguageLabels();
            }

         }

         // Bridges the untyped Function1 call to selectLanguage by casting the argument to String.
         @Override
         public Object invoke(Object value) {
            return this.selectLanguage((String) value);
         }
      });
   }

   /**
    * Creates a new adapter on each call and submits the full language list. It then wires
    * filtering to the etSearch field of the current activity's TranslatorLanguagesBinding, so the
    * host must be that binding activity.
    */
   public final void setupAdapterAndSearch() {
      FragmentActivity activity = this.getActivity();
      this.adapter = new LanguageListAdapter(activity);
      // Stores the loaded list in AssetLoader, where the later submitList and every search read
      // it. With no activity, null is stored.
      AssetLoader.setLanguages(activity != null ? AssetLoader.loadLanguages(activity) : null);
      TranslatorLanguagesActivity languagesActivity = TranslatorLanguagesActivity.Companion.getActivity();
      if (languagesActivity != null) {
         languagesActivity.updateLanguageLabels();
      }

      this.getAdapter().getDiffer().submitList(AssetLoader.getLanguages());
      this.binding.recyclerView.setAdapter(this.getAdapter());
      TextView searchView = ((TranslatorLanguagesBinding) ((BindingActivity<?>) MyApplication.getInstance().currentActivity).binding).etSearch;
      if (searchView != null) {
         this.searchWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            // Filters the language list by name as the search text changes.
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
               // Matching lowercases with Locale.ROOT, so it doesn't depend on the device locale.
               // For example, typing "Sp" becomes "sp" and keeps "Spanish", while empty text
               // resubmits the full list.
               boolean hasQuery = text != null && text.length() > 0;
               String lowerQuery = text.toString().toLowerCase(Locale.ROOT);
               // The adapter receives the lowercased query before the filtered list is submitted.
               LanguageOutputFragment.this.adapter.setSearchQuery(lowerQuery);
               List filtered;
               if (hasQuery) {
                  filtered = new ArrayList();
                  Iterator iterator = AssetLoader.getLanguages().iterator();

                  while(iterator.hasNext()) {
                     LngModel model = (LngModel)iterator.next();
                     String name = model.getName();
                     Locale locale = Locale.ROOT;
                     String lowerName = name.toLowerCase(locale);
                     String query = text.toString().toLowerCase(locale);
                     if (lowerName.contains(query)) {
                        filtered.add(model);
                     }
                  }
               } else {
                  filtered = AssetLoader.getLanguages();
               }

               LanguageListAdapter listAdapter = LanguageOutputFragment.this.getAdapter();
               if (listAdapter != null) {
                  listAdapter.getDiffer().submitList(filtered);
                  // Forces every row to rebind with the new query, even when the differ finds no
                  // change in items.
                  listAdapter.notifyDataSetChanged();
               }

            }
         };
         searchView.addTextChangedListener(this.searchWatcher);
         this.searchView = searchView;
      }

   }

   public LanguageListAdapter getAdapter() {
      LanguageListAdapter current = this.adapter;
      // Returns null until setupAdapterAndSearch has run.
      return current != null ? current : null;
   }

   public void setChangeCallback(Function1<String, Unit> onLanguageChanged) {
      this.changeCallback = onLanguageChanged;
   }

   public void setSelectCallback(Function1<String, Unit> onLanguageSelected) {
      this.selectCallback = onLanguageSelected;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates with the fragment's own inflater and doesn't attach to the container. The binding
      // is kept so setupAdapterAndSearch can reach recyclerView.
      FragmentTranslatorLangBinding inflated = FragmentTranslatorLangBinding.inflate(this.getLayoutInflater());
      this.binding = inflated;
      return inflated.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Detaches the watcher so the activity's field stops filtering into a dead view. A new view
      // adds a fresh watcher through setupAdapterAndSearch.
      if (this.searchView != null && this.searchWatcher != null) {
         this.searchView.removeTextChangedListener(this.searchWatcher);
      }
      this.searchView = null;
      this.searchWatcher = null;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Rebinds every row each time the fragment resumes.
      this.getAdapter().notifyDataSetChanged();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The adapter must exist before observeLanguageSelection sets its listener.
      this.setupAdapterAndSearch();
      this.observeLanguageSelection();
   }
}
