/*
 * Loads the country list from a bundled JSON resource, keeps it in a field and shows it on the
 * attached view. filterCountries later narrows that kept list by name, so a view must be attached
 * before either call.
 */
package com.priravel.android.ui.presenters;

import com.priravel.android.R;
import com.priravel.android.rest.Answer;
import com.priravel.android.rest.Gsom;
import com.priravel.android.rest.entity.structure.CountryDTO;
import com.priravel.android.rest.mocks.ResourceFile;
import com.priravel.android.ui.interfaces.CountriesView;
import com.priravel.android.ui.interfaces.presenter.IPresenter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import rx.Observable;

public class CountriesPresenter implements IPresenter<CountriesView> {

    private CountriesView view;
    private List<CountryDTO> countries;

    public void loadCountries() {
        try {
            String countries = ResourceFile
                    .readJSONFromFile(view.getContext(), R.raw.countries_codes);

            // The anonymous TypeToken keeps the full generic type Gson needs to build
            // Answer<List<CountryDTO>>.
            Type type = new TypeToken<Answer<List<CountryDTO>>>(){}.getType();
            Answer<List<CountryDTO>> countryList = Gsom.gson.fromJson(countries, type);
            this.countries = countryList.getResult().getValue();
            view.showData(this.countries);
        } catch (IOException e) {
            // On a read failure the view is not updated and the kept list keeps its earlier value.
            e.printStackTrace();
        }
    }

    @Override
    public void attachView(CountriesView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Case-insensitive substring match on the name, original order kept; an empty query matches
     * every country.
     */
    public void filterCountries(String query) {
        Observable.just(countries)
                .flatMap(Observable::from)
                .filter(dto -> dto.getName().toLowerCase().contains(query.toLowerCase()))
                .toList()
                .subscribe(filtered -> view.showData(filtered));
    }
}
