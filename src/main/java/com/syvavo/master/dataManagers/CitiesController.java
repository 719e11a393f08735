/*
 * Loads the city list from a REST API built with the default config for the given context.
 * AnswerToResultValueMapper unwraps the response into the list itself. Nothing is cached and no
 * scheduler is set, so the caller picks threads.
 */
package com.syvavo.master.dataManagers;

import android.content.Context;

import com.priravel.android.rest.RestApi;
import com.priravel.android.rest.entity.structure.City;
import com.syvavo.master.ApiConfigBuilder;
import com.syvavo.master.MasterApiFactory;
import com.syvavo.master.vo.mappers.AnswerToResultValueMapper;

import java.util.List;

import rx.Observable;

public class CitiesController {

    private RestApi restApi;

    public CitiesController(Context context) {
        restApi = MasterApiFactory.INSTANCE.getRestApi(context, ApiConfigBuilder.defaultConfig(context));
    }

    public Observable<List<City>> loadCities(){
        return restApi.getCities()
                .flatMap(new AnswerToResultValueMapper<>());
    }
}
