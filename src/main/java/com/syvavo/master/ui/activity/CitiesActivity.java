/*
 * Shows a searchable list of cities, loaded once in the background, and returns the tapped one to
 * the caller. After the views are injected, the adapter starts empty, the progress bar shows, and
 * CitiesController loads on the io scheduler. Results come back through onCitiesLoaded or
 * onCitiesLoadedFail, which must run on the main thread because they touch views. Typing filters
 * within the adapter, and a tap finishes the screen with the result.
 */
package com.syvavo.master.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.priravel.android.rest.entity.structure.City;
import com.syvavo.master.R;
import com.syvavo.master.dataManagers.CitiesController;
import com.syvavo.master.ui.adapters.CitiesAdapter;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * City picker. A tapped city is returned as RESULT_OK with its id and name under
 * RESULT_CITY_ID_EXTRA_KEY and RESULT_CITY_NAME_EXTRA_KEY.
 */
@EActivity(R.layout.activity_cities)
public class CitiesActivity extends AppCompatActivity implements CitiesAdapter.CitySelectedListener {

    public static final String RESULT_CITY_ID_EXTRA_KEY = "RESULT_CITY_ID_EXTRA_KEY";
    public static final String RESULT_CITY_NAME_EXTRA_KEY = "RESULT_CITY_NAME_EXTRA_KEY";

    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.rv_cities)
    RecyclerView rvCities;
    @ViewById(R.id.pb_cities)
    ProgressBar pbCities;

    private CitiesAdapter citiesAdapter;

    /**
     * Runs once the annotated fields are assigned, so toolbar, rvCities and pbCities are non-null
     * here.
     */
    @AfterViews
    protected void afterViews() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Starts with an empty list; rows appear only when the load delivers.
        citiesAdapter = new CitiesAdapter(this, new ArrayList<>(), this);
        rvCities.setLayoutManager(new LinearLayoutManager(this));
        rvCities.setAdapter(citiesAdapter);

        pbCities.setVisibility(View.VISIBLE);
        // subscribeOn moves the load to the io pool. No observeOn is given, so the callbacks
        // arrive off the main thread, and the @UiThread handlers have to hop back.
        new CitiesController(getApplicationContext()).loadCities()
                .subscribeOn(Schedulers.io())
                .subscribe(this::onCitiesLoaded, this::onCitiesLoadedFail);
    }

    @AfterTextChange(R.id.et_search)
    protected void onSearchTextChanged(Editable text) {
        // Each edit passes the whole current text, not just the change, so every filter pass
        // starts from the full query.
        citiesAdapter.filterCities(text.toString());
    }

    @UiThread
    protected void onCitiesLoaded(List<City> cities) {
        // The bar is hidden on success as well as on failure, so it does not stay up after the
        // load ends.
        pbCities.setVisibility(View.GONE);
        citiesAdapter.updateData(cities);
        // The full list is the snapshot the search filters from.
        citiesAdapter.setUpAllCities();
    }

    @UiThread
    protected void onCitiesLoadedFail(Throwable t) {
        pbCities.setVisibility(View.GONE);
        // A failure is only logged: the list stays empty and the user is shown nothing.
        Timber.e(t);
    }

    @Override
    public void onCitySelected(City city) {
        // Only the id and the name travel back, not the City object itself.
        Intent result = new Intent();
        result.putExtra(RESULT_CITY_ID_EXTRA_KEY, city.getId());
        result.putExtra(RESULT_CITY_NAME_EXTRA_KEY, city.getName());
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and behaves like back. That finishes
        // without setResult, so the caller receives RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
