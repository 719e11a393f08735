/*
 * Adds a filter value F to list loading, passing it to the subclass's database query, network
 * request and save step. Results come wrapped in LoadResults. The cache path leaves nextPage and
 * totalCount null, while the REST path copies both from the network response. Network items become
 * database rows, are saved with the filter, and the saved rows become view objects.
 */
package com.syvavo.master.dataManagers

import com.priravel.android.model.loadResults.LoadResults
import com.priravel.android.model.loadStrategy.LoadStrategy

import rx.Observable
import rx.schedulers.Schedulers

abstract class DataDBFilterListManager<VO, DTO, DB, F> : DataListManager<VO, DTO, DB>() {

    fun loadList(f: F, strategy: LoadStrategy<LoadResults<VO>>): Observable<LoadResults<VO>>
            = strategy.load(loadListFromRest(f), loadListFromCache(f))

    /**
     * Emits the cached result first, then the REST result; concat subscribes to REST only after
     * the cache read completes.
     */
    fun loadListCacheFirst(f: F): Observable<LoadResults<VO>>
            = Observable.concat(loadListFromCache(f), loadListFromRest(f))

    /**
     * Any REST failure, including a failed save, falls back to the cache read, which is built here
     * but subscribed only on error.
     */
    fun loadListRestFirst(f: F): Observable<LoadResults<VO>>
            = loadListFromRest(f).onErrorResumeNext(loadListFromCache(f))


    fun loadListFromCache(f: F): Observable<LoadResults<VO>>
            = loadListFromDb(f)
                .subscribeOn(Schedulers.io())
                .map { it.map {mapToVo(it)} }
                .map { LoadResults(it, null, null) }

    /**
     * The nested flatMap keeps loadResultsDTO in scope so its paging fields survive the item
     * mapping.
     */
    fun loadListFromRest(f: F): Observable<LoadResults<VO>>
            = loadListFromNetwork(f)
                .flatMap { loadResultsDTO ->
                    Observable.just(loadResultsDTO.data)
                        .map { it.map {mapToDb(it)} }
                        .flatMap { saveListInDB(it, f) }
                        .map { it.map {mapToVo(it)} }
                        .map {  LoadResults(it, loadResultsDTO.nextPage, loadResultsDTO.totalCount) }
                }

    protected abstract fun loadListFromDb(f: F):            Observable<List<DB>>
    protected abstract fun loadListFromNetwork(f: F):       Observable<LoadResults<DTO>>

    protected abstract fun saveListInDB(dbs: List<DB>, f: F): Observable<List<DB>>
}
