/*
 * Generic pipeline for one kind of record held as a network DTO, a database row and a view object.
 * Network reads, creates and updates all run through mapToDb, saveInDB and mapToVo, so their
 * result is what the database save returned. Cache reads go straight from the database through
 * mapToVo. Subclasses supply the sources and mappers, and load lets a LoadStrategy decide how the
 * rest and cache streams combine.
 */
package com.syvavo.master.dataManagers;

import com.priravel.android.model.loadStrategy.LoadStrategy;

import rx.Observable;

public abstract class DataManager<VO, DTO, DB> {

    public Observable<VO> load(LoadStrategy<VO> strategy, String params){
        return strategy.load(loadFromRest(params), loadFromCache(params));
    }

    public Observable<DataWithSourceType<VO>> loadWithDataSourceType(LoadStrategy<DataWithSourceType<VO>> strategy, String params){
        // Each item is tagged NETWORK or CACHE, so the subscriber can tell fresh data from stored
        // data.
        return strategy.load(loadFromRest(params).map(item -> new DataWithSourceType<VO>(item, DataSourceType.NETWORK)),
                loadFromCache(params).map(item -> new DataWithSourceType<VO>(item, DataSourceType.CACHE)));
    }

    public Observable<VO> loadCacheFirst(String params){
        // Both sides are gathered with toList, so every cache item is emitted before any rest
        // item, then flattened back to single items. A source with no items adds nothing.
        return loadFromCache(params).toList()
                .concatWith(loadFromRest(params).toList())
                .flatMap(Observable::from);
    }

    public Observable<VO> loadRestFirst(String params){
        // On any rest error, including one from mapping or saving, the cache is read instead.
        return loadFromRest(params).onErrorResumeNext(loadFromCache(params));
    }


    public Observable<VO> loadFromCache(String params){
        return loadFromDb(params).map(this::mapToVo);
    }

    public Observable<VO> loadFromRest(String params){
        return loadFromNetwork(params)
                .map(this::mapToDb)
                .flatMap(this::saveInDB)
                .map(this::mapToVo);
    }

    public Observable<VO> createAndCache(VO vo){
        return Observable.just(vo)
                .map(this::mapToDTOPost)
                .flatMap(this::create)
                .map(this::mapToDb)
                .flatMap(this::saveInDB)
                .map(this::mapToVo);
    }

    public Observable<VO> updateAndCache(VO vo){
        return Observable.just(vo)
                .map(this::mapToDTOPatch)
                .flatMap(this::update)
                .map(this::mapToDb)
                .flatMap(this::saveInDB)
                .map(this::mapToVo);
    }


    protected abstract Observable<DB> loadFromDb(String params);
    protected abstract Observable<DTO> loadFromNetwork(String params);
    protected abstract Observable<DB> saveInDB(DB db);

    protected abstract VO mapToVo(DB data);
    protected abstract DB mapToDb(DTO data);
    protected abstract DTO mapToDTOPatch(VO vo);
    protected abstract DTO mapToDTOPost(VO vo);
    protected abstract Observable<DTO> update(DTO data);
    protected abstract Observable<DTO> create(DTO data);

}
