/*
 * Plugs master-specific calls into the generic DataManager base. RestApi handles network reads and
 * patches, RealmMasterAPI handles the local database, and mapper objects convert between the view
 * object, the JSON API DTO and the Realm model. Each network load stores the returned id in
 * MasterPrefs, and loadWithDataSourceType passes that stored id down for later loads.
 */
package com.syvavo.master.dataManagers

import com.priravel.android.businesslogic.managers.UserRepository
import com.priravel.android.mappers.dtoToRealm.MasterDTOMapper
import com.priravel.android.mappers.voToDTO.MasterVOJsonApiMapper
import com.priravel.android.model.MasterVO
import com.priravel.android.model.loadStrategy.LoadStrategy
import com.priravel.android.realm.api.RealmMasterAPI
import com.priravel.android.realm.model.RealmMaster
import com.priravel.android.rest.RestApi
import com.priravel.android.rest.entity.jsonapi.MasterJsonApi
import com.syvavo.master.vo.mappers.dbToVO.MasterDbToVoMapper
import com.syvavo.master.vo.prefs.MasterPrefs

import rx.Observable

class MasterRepository(

        private val realmMasterAPI: RealmMasterAPI,
        private val restApi: RestApi,
        private val masterPrefs: MasterPrefs

) : DataManager<MasterVO, MasterJsonApi, RealmMaster>(), UserRepository<MasterVO> {


    /**
     * Callers give no id; the one kept in masterPrefs.uuid is used, so it reflects the most recent
     * network load.
     */
    fun loadWithDataSourceType(strategy: LoadStrategy<DataWithSourceType<MasterVO>>?): Observable<DataWithSourceType<MasterVO>> {
        return super.loadWithDataSourceType(strategy, masterPrefs.uuid)
    }

    /**
     * Post and patch share the same mapper, so both produce the same DTO for a given master.
     */
    override fun mapToDTOPost(master: MasterVO): MasterJsonApi {
        return MasterVOJsonApiMapper().call(master)
    }

    override fun mapToDTOPatch(master: MasterVO): MasterJsonApi {
        return MasterVOJsonApiMapper().call(master)
    }

    override fun mapToVo(realmMaster: RealmMaster): MasterVO {
        return MasterDbToVoMapper().call(realmMaster)
    }

    override fun mapToDb(masterDTO: MasterJsonApi): RealmMaster {
        return MasterDTOMapper().call(masterDTO)
    }

    override fun create(masterDTO: MasterJsonApi): Observable<MasterJsonApi> {
        TODO("not implemented")
    }

    /**
     * Only the first element of the response data is returned; any other entries are dropped.
     */
    override fun update(masterDTO: MasterJsonApi): Observable<MasterJsonApi> {
        return restApi.patchMaster(masterDTO.id, masterDTO).map { it.data[0] }
    }

    /**
     * Saving api.id here keeps masterPrefs.uuid in step with the record the server returned.
     */
    override fun loadFromNetwork(id: String?): Observable<MasterJsonApi> {
        return restApi.getMaster(id).map { it.data[0] }
                .doOnNext { api ->
                    masterPrefs.uuid = api.id
                }
    }

    /**
     * The id argument is ignored; the database call takes no id.
     */
    override fun loadFromDb(id: String?): Observable<RealmMaster> {
        return realmMasterAPI.getMaster()
    }

    override fun saveInDB(realmMaster: RealmMaster): Observable<RealmMaster> {
        return realmMasterAPI.updateMaster(realmMaster)
    }

    override fun patchUser(user: MasterVO): Observable<MasterVO> = updateAndCache(user)

}
