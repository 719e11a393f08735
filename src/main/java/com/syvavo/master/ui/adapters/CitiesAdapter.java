/*
 * Shows a searchable list of cities in a RecyclerView and reports taps to a CitySelectedListener.
 * The adapter keeps two lists: filteredCities is what gets displayed, and allCities is a read-only
 * snapshot that setUpAllCities takes and filterCities searches. Filtering runs on a computation
 * thread, and its result replaces the displayed list on the main thread through updateData.
 */
package com.syvavo.master.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.priravel.android.rest.entity.structure.City;
import com.syvavo.master.R;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<City> filteredCities;
    private List<City> allCities;
    private CitySelectedListener citySelectedListener;

    public CitiesAdapter(Context context, List<City> filteredCities,
                         CitySelectedListener citySelectedListener) {
        this.context = context;
        this.citySelectedListener = citySelectedListener;
        updateData(filteredCities);
    }

    public void setUpAllCities() {
        // Must be called after the full list is set and before filterCities, which does nothing
        // while this is null. unmodifiableList wraps rather than copies, so later changes to the
        // underlying list show through.
        allCities = Collections.unmodifiableList(filteredCities);
    }

    public void updateData(List<City> filteredCities) {
        // A null list is ignored, and the previous list stays displayed.
        if (filteredCities != null) {
            this.filteredCities = filteredCities;

            notifyDataSetChanged();
        }
    }

    public void filterCities(String searchQuery) {
        if (allCities == null) return;

        // Matching is a case-insensitive substring test: query "mos" keeps "Moscow", and an empty
        // query keeps every city. toList emits even when nothing matches, so the display becomes
        // empty rather than stale.
        Observable.from(allCities)
                .subscribeOn(Schedulers.computation())
                .filter((city -> city.getName().toLowerCase().contains(searchQuery.toLowerCase())))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityViewHolder(inflate(R.layout.cities_item, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CityViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return filteredCities.size();
    }

    protected View inflate(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutResId, parent, false);
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private CheckBox cbIsSelected;

        public CityViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.tv_title);
            cbIsSelected = (CheckBox) itemView.findViewById(R.id.cbSelected);
        }

        public void bind(int position) {
            City city = filteredCities.get(position);

            title.setText(city.getName());

            // The listener is called on every tap, whether the box becomes checked or unchecked,
            // with the city captured at bind time.
            itemView.setOnClickListener(view -> {
                cbIsSelected.setChecked(!cbIsSelected.isChecked());
                citySelectedListener.onCitySelected(city);
            });
        }
    }

    public interface CitySelectedListener {
        void onCitySelected(City city);
    }
}
