/*
 * Supplies workplace records to the generic DataDBListManager by overriding its hooks for local
 * storage, network access and mapping. Records come from the Realm store through RealmScheduleAPI
 * or from the REST API as WorkplaceJsonApi objects. mapToDb turns those into RealmWorkplace
 * objects, which saveInDB and saveListInDB persist, and mapToVo turns stored records into
 * WorkplaceVO. Creating a workplace is refused, and changes go out only through update.
 */
package com.syvavo.master.dataManagers

import com.priravel.android.mappers.dbToVO.WorkplaceDbToVOMapper
import com.priravel.android.mappers.dtoToRealm.WorkplaceDTOMapper
import com.priravel.android.mappers.scheme.workplace.WorkplaceMapScheme
import com.priravel.android.mappers.scheme.workplace.WorkplacePatchMapScheme
import com.priravel.android.mappers.voToDTO.WorkplaceJsonApiVOMapper
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.pref.UserPrefsStorage
import com.priravel.android.realm.api.RealmScheduleAPI
import com.priravel.android.realm.model.schedule.RealmWorkplace
import com.priravel.android.rest.RestApi
import com.priravel.android.rest.entity.jsonapi.WorkplaceJsonApi
import com.priravel.android.rest.entity.structure.WorkplaceDTO
import rx.Observable

class WorkplaceRepository(
    private val restApi: RestApi,
    private val realmScheduleAPI: RealmScheduleAPI,
    private val userPrefsStorage: UserPrefsStorage<*>)
    : DataDBListManager<WorkplaceVO, WorkplaceJsonApi, RealmWorkplace>() {
    override fun loadFromDb(id: String) = realmScheduleAPI.getRealmWorkplaceById(id)

    /**
     * Sorted by title, the same order the network list uses.
     */
    override fun loadListFromDb() = realmScheduleAPI.getRealmWorkplaces().map { list -> list.sortedBy { it.title } }

    /**
     * The include string pulls related resources into one response. Only the first data element is
     * kept, so an empty response throws.
     */
    override fun loadFromNetwork(id: String) = restApi
            .getWorkplaceV2(id, "services,master,master-services,prices,services.service-section,services.service-section.service-category,services.service-group")
            .map { it.data[0] as WorkplaceJsonApi }

    override fun loadListFromNetwork() = restApi
            .getWorkplacesV2(userPrefsStorage.uuid, true, "salon,metro-stations,master")
            .map { it.data.map { v -> v as WorkplaceJsonApi } }
            .map { list -> list.sortedBy { it.title } }

    /**
     * The cast throws ClassCastException if the JSON API object is not a WorkplaceDTO.
     */
    override fun mapToDb(workplaceDTO: WorkplaceJsonApi) = WorkplaceDTOMapper().call(workplaceDTO as WorkplaceDTO)

    override fun mapToVo(realmWorkplace: RealmWorkplace) = WorkplaceDbToVOMapper().call(realmWorkplace)

    /**
     * Builds the same patch-scheme mapping as mapToDTOPatch.
     */
    override fun mapToDTOPost(workplace: WorkplaceVO) =
            WorkplaceJsonApiVOMapper(WorkplacePatchMapScheme() as WorkplaceMapScheme).call(workplace)

    override fun mapToDTOPatch(workplace: WorkplaceVO) =
            WorkplaceJsonApiVOMapper(WorkplacePatchMapScheme() as WorkplaceMapScheme).call(workplace)

    override fun saveInDB(realmWorkplace: RealmWorkplace) = realmScheduleAPI.addRealmWorkplace(realmWorkplace)

    override fun saveListInDB(realmWorkplaces: MutableList<RealmWorkplace>) =
            realmScheduleAPI.addRealmWorkplaces(realmWorkplaces)

    /**
     * Always throws, so new workplaces cannot be sent through this repository.
     */
    override fun create(workplaceDTO: WorkplaceJsonApi): Observable<WorkplaceJsonApi> {
        throw IllegalStateException("create is not supported")
    }

    /**
     * Sends a PATCH keyed by the DTO's id and returns the first record of the response.
     */
    override fun update(workplaceDTO: WorkplaceJsonApi) =
            restApi.patchWorkplace(workplaceDTO.id, workplaceDTO).map { it.data[0] }
}
