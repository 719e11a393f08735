/*
 * Shows countries in a RecyclerView, hands loading and search filtering to CountriesPresenter, and
 * receives the results back through the CountriesView callbacks. The presenter is attached in
 * onCreate and detached in onDestroy. Each change to the search text goes to the presenter, which
 * answers with showData. A tapped row ends the activity with that country as its result.
 */
package com.priravel.android.ui.activity;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.R;
import com.priravel.android.rest.entity.structure.CountryDTO;
import com.priravel.android.ui.adapters.CountriesAdapter;
import com.priravel.android.ui.interfaces.CountriesView;
import com.priravel.android.ui.presenters.CountriesPresenter;

import java.util.List;

/**
 * Activity that lists countries, filters them by search query and returns the chosen one as result.
 */
public class CountriesActivity extends AppCompatActivity implements CountriesView,
        CountriesAdapter.CountryCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_countries)
    RecyclerView rvCountries;

    private CountriesPresenter presenter;
    private CountriesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries);
        ButterKnife.bind(this, this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter must exist before loadCountries runs, because showData writes into it.
        setUpRecyclerView();

        presenter = new CountriesPresenter();
        presenter.attachView(this);
        presenter.loadCountries();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching keeps the presenter from calling back into a destroyed activity.
        presenter.detachView();
    }

    private void setUpRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvCountries.setLayoutManager(layoutManager);
        adapter = new CountriesAdapter();
        rvCountries.setAdapter(adapter);
        // Row taps come back to onCountryClick through this callback.
        adapter.setCallback(this);
    }

    @Override
    public void onCountryClick(CountryDTO countryDTO) {
        Intent intent = new Intent();
        // The caller reads the chosen country from the result Intent, using CountryDTO's canonical
        // class name as the key.
        intent.putExtra(CountryDTO.class.getCanonicalName(), countryDTO);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.countries_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters on every keystroke, including an empty string when the query is cleared.
                presenter.filterCountries(s);
                return true;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow behaves like back, so the activity finishes without setting
                // RESULT_OK.
                onBackPressed();
                return true;
        }
        return false;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showData(List<CountryDTO> data) {
        // Every loaded or filtered list replaces the adapter contents through its animated setter.
        adapter.setDataAnimated(data);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showNoConnection() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public Context getContext() {
        // Returns the application context, not this activity; use getActivity for an Activity
        // instance.
        return getApplicationContext();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
