/*
 * Base for managers that hold one entity in three forms: VO for callers, DTO for the network and
 * DB for storage. REST paths map network DTOs to DB rows, store them, and return the stored rows
 * as VOs. Cache paths only read DB rows. Subclasses supply the list queries plus the batch update
 * and bulk insert calls.
 */
package com.syvavo.master.dataManagers

import com.priravel.android.model.loadStrategy.LoadStrategy

import rx.Observable
import rx.schedulers.Schedulers

abstract class DataListManager<VO, DTO, DB> : DataManager<VO, DTO, DB>() {

    fun loadList(strategy: LoadStrategy<List<VO>>): Observable<List<VO>>
            = strategy.load(loadListFromRest(), loadListFromCache())

    fun loadListCacheFirst(): Observable<List<VO>>
            = loadListFromCache().concatWith(loadListFromRest())

    fun loadListRestFirst(): Observable<List<VO>>
            = loadListFromRest().onErrorResumeNext(loadListFromCache())

    /**
     * Splits the list into items, maps each one and regroups them with toList, so an empty table
     * still yields one empty list.
     */
    fun loadListFromCache(): Observable<List<VO>>
            = loadListFromDb()
                .subscribeOn(Schedulers.io())
                .flatMap { Observable.from(it) }
                .map { mapToVo(it) }
                .toList()

    /**
     * Each row is saved through its own flatMap, so if saveInDB emits asynchronously the final
     * list may not follow the network order.
     */
    fun loadListFromRest(): Observable<List<VO>>
            = loadListFromNetwork()
                .flatMap { Observable.from(it) }
                .map { mapToDb(it) }
                .flatMap { saveInDB(it) }
                .map { mapToVo(it) }
                .toList()

    /**
     * For example, three VOs become three patch DTOs sent in one batchUpdate call. The server's
     * returned DTOs, not the inputs, are stored with createListInDB and then mapped back to VOs.
     */
    fun batchUpdateAndCache(vo: List<VO>): Observable<List<VO>> =
        Observable.just(vo)
                .flatMap { Observable.from(it) }
                .map { mapToDTOPatch(it) }
                .toList()
                .flatMap { batchUpdate(it) }
                .flatMap { Observable.from(it) }
                .map { mapToDb(it) }
                .toList()
                .flatMap { createListInDB(it) }
                .flatMap { Observable.from(it) }
                .map { mapToVo(it) }
                .toList()

    /**
     * Works on a single VO: it posts it, saves the created DTO and returns the stored row as a VO.
     */
    fun batchCreateAndCache(vo: VO): Observable<VO> =
        Observable.just(vo)
                .map { mapToDTOPost(it) }
                .flatMap { create(it) }
                .map { mapToDb(it) }
                .flatMap { saveInDB(it) }
                .map { mapToVo(it) }

    protected abstract fun loadListFromDb():        Observable<List<DB>>
    protected abstract fun loadListFromNetwork():   Observable<List<DTO>>

    protected abstract fun batchUpdate(dtos: List<DTO>):   Observable<List<DTO>>
    protected abstract fun createListInDB(dbs: List<DB>):   Observable<List<DB>>
}
