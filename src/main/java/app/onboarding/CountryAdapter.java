/*
 * Shows a searchable country list in a RecyclerView and records which country the user taps.
 * setCountries fills both the full list and the shown list, getFilter replaces the shown list with
 * the countries whose names match, and every bind reads from the shown list. A tap writes the
 * country's full-list index into the hosting LanguageActivity's selectedIndex, passes the country
 * to the selection callback, writes its dial code into the SelectedCodeHolder and redraws all rows
 * so the check icon moves. The host activity must be a LanguageActivity, because bind and the
 * click handler cast to it.
 */
package app.onboarding;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.aivoicetranslator.aitranslateapp.R;
import com.lanmefen.aivoicetranslator.aitranslateapp.model.CountryModel;
import com.lanmefen.aivoicetranslator.aitranslateapp.onbording.LanguageActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.binding.ItemViewLanguagesBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Searchable country list. Row positions index the filtered list, while the activity's
 * selectedIndex indexes the full list, so the check stays on the picked country as filtering moves it.
 */
public final class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> implements Filterable {
    /**
     * Set to true by a tap on any row and not cleared by this class; once true, the hand hint on
     * row 0 stays hidden.
     */
    public boolean userSelected = false;
    private final Activity activity;
    /**
     * Receives the tapped country. It must be set through setSelectionCallback before any row can
     * be tapped, because onClick invokes it directly.
     */
    private Function1<CountryModel, Unit> selectionCallback;
    /**
     * Master list, in the order given to setCountries. Its indexOf result is what selectedIndex
     * stores, so this order must not change while a selection is active.
     */
    private final ArrayList allCountries;
    /**
     * Rows actually displayed. publishResults replaces it with the filter's new list, so after
     * filtering it is no longer the list that the constructor created.
     */
    private ArrayList filteredCountries;
    SelectedCodeHolder dialCodeHolder;
    /**
     * When true, row 0 never shows the hand hint.
     */
    private boolean firstLaunch;

    /**
     * Both lists start empty, so the adapter reports zero items until setCountries runs.
     */
    public CountryAdapter(Activity activity, SelectedCodeHolder dialCodeHolder,boolean firstLaunch) {
        this.activity = activity;
        this.allCountries = new ArrayList();
        this.filteredCountries = new ArrayList();
        this.dialCodeHolder = dialCodeHolder;
        this.firstLaunch = firstLaunch;
    }

    public Filter getFilter() {
        return new Filter() {
            // Matches are always taken from allCountries and never from the current shown list, so
            // shortening the query brings rows back. Example: the query "ind" keeps "India" and
            // "Indonesia" whatever their case.
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                ArrayList filtered = new ArrayList();
                // An empty query copies every country from allCountries into the result.
                if (query.length() == 0) {
                    filtered.addAll(allCountries);
                } else {
                    Iterator it = allCountries.iterator();
                    while (it.hasNext()) {
                        CountryModel country = (CountryModel) it.next();
                        // case-insensitive "contains" match on the country name
                        if (StringsKt.contains(country.getName(), query, true)) {
                            filtered.add(country);
                        }
                    }
                }
                // Filter runs performFiltering on a worker thread, so the field is assigned only
                // in publishResults on the main thread.
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list as a whole. notifyDataSetChanged then rebinds every row,
                // because old positions no longer match the new list.
                filteredCountries = filterResults != null ? (ArrayList) filterResults.values : null;
                notifyDataSetChanged();
            }
        };
    }

    public int getItemCount() {
        return this.filteredCountries.size();
    }

    public Activity getActivity() {
        return this.activity;
    }

    /**
     * The position indexes filteredCountries, so it is valid only for the list that was last
     * published.
     */
    public void bindCountry(CountryViewHolder holder, int position) {
        holder.bind((CountryModel) filteredCountries.get(position), position);
    }

    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        ItemViewLanguagesBinding itemBinding = ItemViewLanguagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CountryViewHolder(this, itemBinding);
    }

    /**
     * Copies the given countries into both lists, which discards any earlier filter result. Later
     * changes to the caller's list do not show up here.
     */
    public void setCountries(List countries) {
        allCountries.clear();
        filteredCountries.clear();
        allCountries.addAll(countries);
        filteredCountries.addAll(countries);
        notifyDataSetChanged();
    }

    public void setSelectionCallback(Function1<CountryModel, Unit> callback) {
        this.selectionCallback = callback;
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        bindCountry(holder, position);
    }

    public final class CountryViewHolder extends RecyclerView.ViewHolder {
        final CountryAdapter outerAdapter;
        private final ItemViewLanguagesBinding binding;

        public CountryViewHolder(CountryAdapter adapter, ItemViewLanguagesBinding binding) {
            super(binding.getRoot());
            this.outerAdapter = adapter;
            this.binding = binding;
        }

        /**
         * Sets the title, check icon, hint and flag on every bind, with each branch writing its
         * view explicitly, because a recycled holder still shows the previous row's state.
         */
        public void bind(CountryModel country, int position) {
            binding.txtTitle.setText(country.getName());

            // The check icon follows the activity's selectedIndex compared with this country's
            // index in the full list.
            if (((LanguageActivity)activity).selectedIndex == allCountries.indexOf(country)) {
                binding.ivSelected.setImageDrawable(outerAdapter.getActivity().getDrawable(R.drawable.new_ic_check));
            } else {
                binding.ivSelected.setImageDrawable(outerAdapter.getActivity().getDrawable(R.drawable.new_ic_select_unfill));
            }

            // The hint shows only on row 0 of the current list, and only before any tap and when
            // this is not the first launch. Example: firstLaunch false and userSelected false make
            // it visible; after any tap it is gone.
            if (position == 0) {
                if (userSelected) {
                    binding.ivHandInfo.setVisibility(View.GONE);
                }
                else if(firstLaunch)
                {
                    binding.ivHandInfo.setVisibility(View.GONE);
                }
                else
                {
                    binding.ivHandInfo.setVisibility(View.VISIBLE);
                }
            } else {
                binding.ivHandInfo.setVisibility(View.GONE);
            }

            // getIdentifier returns 0 when no drawable matches; getDrawable(0) then throws, and
            // the flag is cleared.
            try {
                Log.e("CountryName", "=> " + country.getName());

                // Looks up, at run time, a drawable whose resource name equals the country code.
                int flagResId = outerAdapter.getActivity().getResources().getIdentifier(country.getCode(), "drawable", outerAdapter.getActivity().getPackageName());
                binding.ivCountryFlag.setImageDrawable(outerAdapter.getActivity().getDrawable(flagResId));
            } catch (Exception e) {
                Log.e("CountryName", "=> " + country.getName());
                binding.ivCountryFlag.setImageDrawable(null);
            }

            // The listener captures this row's country object rather than its position, so it
            // still acts on the right country after filtering moves the row.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    userSelected = true;
                    Function1<CountryModel, Unit> callback = null;
                    if (selectionCallback == null)
                        callback = null;
                    else
                        callback = selectionCallback;

                    ((LanguageActivity)activity).selectedIndex = allCountries.indexOf(country);

                    callback.invoke(country);
                    dialCodeHolder.setValue(country.getDialCode());
                    // Every row is rebound because the row that was checked before may sit
                    // anywhere in the list.
                    notifyDataSetChanged();

                }});
                }}}
