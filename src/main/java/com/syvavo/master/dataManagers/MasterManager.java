/*
 * Loads and saves the master's own profile, with a REST API as the source and a Realm store as the
 * cache. Network and update responses are unwrapped with the prefs-aware answer mapper and turned
 * into Realm objects. They are written through RealmMasterAPI and mapped to MasterVO, so callers
 * get what was stored. The inherited load tries the network first and falls back to the stored
 * copy.
 */
package com.syvavo.master.dataManagers;

import android.content.Context;

import com.priravel.android.mappers.AnswerToResultValueMapper;
import com.priravel.android.mappers.dtoToRealm.MasterDTOMapper;
import com.priravel.android.model.MasterVO;
import com.priravel.android.realm.api.RealmMasterAPI;
import com.priravel.android.rest.RestApi;
import com.syvavo.master.ApiConfigBuilder;
import com.syvavo.master.MasterApiFactory;
import com.syvavo.master.vo.mappers.dbToVO.MasterDbToVoMapper;
import com.syvavo.master.vo.mappers.voToDto.MasterVOMapper;
import com.syvavo.master.vo.prefs.MasterPrefs;

import rx.Observable;
import rx.schedulers.Schedulers;

public class MasterManager extends DataController<MasterVO> {

    private RealmMasterAPI realmMasterAPI;
    private RestApi restApi;
    private MasterPrefs masterPrefs;

    public MasterManager(Context context) {
        realmMasterAPI = new RealmMasterAPI(context);
        restApi = MasterApiFactory.INSTANCE.getRestApi(context, ApiConfigBuilder.defaultConfig(context));
        masterPrefs = new MasterPrefs(context);
    }


    @Override
    public Observable<MasterVO> loadFromRest() {
        return restApi.getMaster()
                .observeOn(Schedulers.io())
                .flatMap(new AnswerToResultValueMapper<>(masterPrefs))
                .map(new MasterDTOMapper())
                .doOnNext(realmMaster -> masterPrefs.setUuid(realmMaster.getUuid()))
                .flatMap(master -> realmMasterAPI.updateMaster(master))
                .map(new MasterDbToVoMapper());
    }

    @Override
    public Observable<MasterVO> loadFromCache() {
        return realmMasterAPI.getMaster()
                .subscribeOn(Schedulers.io())
                .map(new MasterDbToVoMapper());
    }

    public Observable<MasterVO> updateMaster(MasterVO masterVO){
        // Takes the same path as loadFromRest, but first maps the VO to JSON and sends it to the
        // server. No scheduler is set here and the prefs uuid is left as it is.
        return Observable.just(masterVO)
                .map(new MasterVOMapper())
                .flatMap(json -> restApi.updateMasterJson(json))
                .flatMap(new AnswerToResultValueMapper<>(masterPrefs))
                .map(new MasterDTOMapper())
                .flatMap(master -> realmMasterAPI.updateMaster(master))
                .map(new MasterDbToVoMapper());
    }
}
