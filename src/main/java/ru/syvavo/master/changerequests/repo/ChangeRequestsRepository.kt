/*
 * Wraps the change-request REST API and converts between ChangeRequestVO and the API's JSON:API
 * shapes with the mapper classes. Create and batch deliver results on the Android main thread,
 * while getChangeRequests applies no scheduler and leaves threading to the subscriber.
 */
package ru.syvavo.master.changerequests.repo

import com.priravel.android.mappers.dtoToVO.ChangeRequestJsonApiToVOMapper
import com.priravel.android.mappers.voToDTO.ChangeRequestVOToJsonApiMapper
import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.MasterVO
import com.priravel.android.pref.UserPrefsStorage

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

import ru.syvavo.master.changerequests.rest.ChangeRequestsApi

class ChangeRequestsRepository(private val api: ChangeRequestsApi,
                               private val masterPrefs: UserPrefsStorage<MasterVO>) {
    fun getChangeRequests(workplaceId: String): Observable<List<ChangeRequestVO>> =
            api
                    .getChangeRequests(masterPrefs.uuid!!,
                                       status = "pending",
                                       workplaceId = workplaceId,
                                       include = "owner,entity,relation")
                    .map { it.data.map { ChangeRequestJsonApiToVOMapper().call(it) } }

    fun createChangeRequest(changeRequest: ChangeRequestVO): Observable<ChangeRequestVO> {
        return Observable.just(changeRequest)
                .map(ChangeRequestVOToJsonApiMapper())
                .flatMap {
                    api.postChangeRequest(it)
                }
                .map {
                    // Only the first element of the response data is kept, so an empty data list
                    // makes the stream fail with onError.
                    it.data[0]
                }
                .map(ChangeRequestJsonApiToVOMapper())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun batchChangeRequest(changeRequest: List<ChangeRequestVO>): Observable<List<ChangeRequestVO>> {
        return Observable.just(changeRequest)
                .flatMapIterable { it }
                .map(ChangeRequestVOToJsonApiMapper())
                .toList()
                .flatMap {
                    api.batchChangeRequest(it)
                }
                .flatMapIterable {
                    it.data
                }
                .map(ChangeRequestJsonApiToVOMapper())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
    }


}
