/*
 * Bridges a REST service and a Realm store for daily schedules by filling in the hooks of the
 * generic filter-list manager it extends. Network reads and PATCH calls go through restApi and
 * return JSON:API objects. The database side reads and saves Realm records through
 * realmScheduleAPI, bounded by the filter's date range. The mapper overrides convert between
 * JSON:API objects, Realm records and value objects. Loads by id and the unfiltered network load
 * throw instead of returning.
 */
package com.syvavo.master.dataManagers

import com.priravel.android.mappers.JsonApiLoadResultMapper
import com.priravel.android.mappers.dbToVO.ScheduleDailyDbToVOMapper
import com.priravel.android.mappers.dtoToRealm.ScheduleDailyDTOMapper
import com.priravel.android.mappers.voToDTO.ScheduleDailyVOMapper
import com.priravel.android.model.DateVO
import com.priravel.android.model.ScheduleDaily
import com.priravel.android.model.filter.ScheduleFilter
import com.priravel.android.model.loadResults.LoadResults
import com.priravel.android.realm.api.RealmScheduleAPI
import com.priravel.android.realm.model.schedule.RealmScheduleDaily
import com.priravel.android.rest.RestApi
import com.priravel.android.rest.entity.jsonapi.ScheduleDailyJsonApi
import rx.Observable

class ScheduleDailyRepository(private val realmScheduleAPI: RealmScheduleAPI, private val restApi: RestApi): DataDBFilterListManager<ScheduleDaily, ScheduleDailyJsonApi, RealmScheduleDaily, ScheduleFilter>() {

    override fun loadListFromNetwork(f: ScheduleFilter): Observable<LoadResults<ScheduleDailyJsonApi>> {
        // Both bounds are sent as local-timezone day strings, so the request is by calendar day,
        // while loadListFromDb passes the raw milliseconds instead.
        val dateFrom = DateVO(f.dateFrom).getDisplayDateInLocalTimezoneStr("yyyy-MM-dd")
        val dateTo = DateVO(f.dateTo).getDisplayDateInLocalTimezoneStr("yyyy-MM-dd")
        // The include string asks the server to embed intervals, workplace and salon; batchUpdate
        // sends the same string, so both calls return the same shape.
        return restApi.getDailySchedules(f.masterId, f.workplaceId, dateFrom, dateTo, f.isDayOff, "daily-intervals,workplace,workplace.salon")
                .map(JsonApiLoadResultMapper<ScheduleDailyJsonApi>()::call)
    }

    override fun loadListFromDb(f: ScheduleFilter): Observable<List<RealmScheduleDaily>> =
            realmScheduleAPI.getRealmSchedulesDaily(f.dateFrom.timeInMillis, f.dateTo.timeInMillis, f.workplaceId)

    /**
     * Reuses the batch PATCH with a one-item list and takes the first result; an empty response
     * makes first() throw inside the stream, so it arrives as an error.
     */
    override fun update(dto: ScheduleDailyJsonApi): Observable<ScheduleDailyJsonApi> = batchUpdate(listOf(dto)).map { it.first() }

    override fun mapToVo(db: RealmScheduleDaily) =
            ScheduleDailyDbToVOMapper().call(db)

    override fun mapToDb(dto: ScheduleDailyJsonApi) =
            ScheduleDailyDTOMapper().call(dto)

    override fun mapToDTOPost(vo: ScheduleDaily) =
            ScheduleDailyVOMapper().call(vo)

    /**
     * Uses the same mapper as mapToDTOPost, so POST and PATCH bodies are built identically.
     */
    override fun mapToDTOPatch(vo: ScheduleDaily) =
            ScheduleDailyVOMapper().call(vo)

    override fun saveInDB(db: RealmScheduleDaily): Observable<RealmScheduleDaily> =
            realmScheduleAPI.addRealmScheduleDaily(db)

    /**
     * Only the date range in milliseconds goes with the list; the filter's workplace id, used when
     * reading, is not passed here.
     */
    override fun saveListInDB(dbs: List<RealmScheduleDaily>, f: ScheduleFilter): Observable<List<RealmScheduleDaily>> =
            realmScheduleAPI.addRealmScheduleDailiesInRange(dbs, f.dateFrom.timeInMillis, f.dateTo.timeInMillis)

    override fun createListInDB(dbs: List<RealmScheduleDaily>) = realmScheduleAPI.addRealmScheduleDailies(dbs)

    override fun batchUpdate(dtos: List<ScheduleDailyJsonApi>) =
        restApi.patchDailySchedules(dtos, "daily-intervals,workplace,workplace.salon").map { it.data.map { it as ScheduleDailyJsonApi } }

    override fun loadListFromDb(): Observable<List<RealmScheduleDaily>> = realmScheduleAPI.getRealmSchedulesDaily()

    /**
     * Only the filtered network load is usable for this repository; calling this throws at once
     * rather than returning an Observable.
     */
    override fun loadFromNetwork(id: String?): Observable<ScheduleDailyJsonApi> {
        throw IllegalStateException("loadListFromNetwork by id is not supported")
    }

    override fun loadListFromNetwork(): Observable<List<ScheduleDailyJsonApi>> {
        throw IllegalStateException("loadListFromNetwork without filters is not supported")
    }

    override fun loadFromDb(id: String?): Observable<RealmScheduleDaily> {
        throw IllegalStateException("loadFromDb by id is not supported")
    }

    override fun create(dto: ScheduleDailyJsonApi): Observable<ScheduleDailyJsonApi> {
        TODO("not implemented")
    }
}
