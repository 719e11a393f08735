/*
 * Shows countries in a RecyclerView, one row per entry with its name and code, and passes row taps
 * to an optional callback. The adapter owns the list. setDataAnimated empties it with one
 * range-removal notice, then appends the new entries one at a time with an insert notice each, so
 * rows animate in. The inner row holder reads the adapter's list and callback at tap time, so a
 * tap always sees the current data.
 */
package com.priravel.android.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.R;
import com.priravel.android.rest.entity.structure.CountryDTO;

import java.util.ArrayList;
import java.util.List;

public class CountriesAdapter extends RecyclerViewAdapter {

    private List<CountryDTO> countries = new ArrayList<>();
    private CountryCallback   callback;


    public void clearData() {
        int size = countries.size();
        // With nothing to remove, no notice is sent for an empty range.
        if (size != 0) {
            countries.clear();
            notifyItemRangeRemoved(0, size);
        }
    }

    public void setDataAnimated(List<CountryDTO> countries) {
        clearData();
        for (CountryDTO country : countries) {
            this.countries.add(country);
            // The new entry is always the last one, e.g. the third appended country is announced
            // at index 2.
            notifyItemInserted(this.countries.size() - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryViewHolder(inflate(R.layout.item_country, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
        // The cast holds because onCreateViewHolder only ever creates CountryViewHolder.
        countryViewHolder.bind(countries.get(position));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_country)
        protected TextView tvCountry;
        @BindView(R.id.tv_country_code)
        protected TextView tvCode;

        public CountryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A holder whose row was just removed has no adapter position, and indexing the
                // list with it would throw, so the tap is dropped.
                if (position == RecyclerView.NO_POSITION) return;
                if (callback != null) callback.onCountryClick(countries.get(position));
            });
        }

        public void bind(CountryDTO country) {
            tvCode.setText(country.getCode());
            tvCountry.setText(country.getName());
        }
    }

    public void setCallback(CountryCallback callback) {
        this.callback = callback;
    }

    public interface CountryCallback {

        void onCountryClick(CountryDTO country);
    }
}
