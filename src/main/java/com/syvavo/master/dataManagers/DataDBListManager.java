/*
 * List counterpart of DataManager, using its inherited mapToDb and mapToVo. Network lists are
 * saved to the database before being returned as view objects.
 */
package com.syvavo.master.dataManagers;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public abstract class DataDBListManager<VO, DTO, DB> extends DataManager<VO, DTO, DB> {


    public Observable<List<VO>> loadList(){
        return loadListRestFirst();
    }

    public Observable<List<VO>> loadListCacheFirst(){
       // concatDelayError runs the cache list, then the network list, and holds any error until
       // both finish, so a failing cache still lets the network list through.
       return Observable.concatDelayError(loadListFromCache(), loadListFromRest());
    }

    public Observable<List<VO>> loadListRestFirst(){
        return loadListFromRest().onErrorResumeNext(loadListFromCache());
    }

    public Observable<List<VO>> loadListFromCache(){
        // Subscribes on the io scheduler, so the database read happens off the caller's thread.
        return loadListFromDb()
                .subscribeOn(Schedulers.io())
                .flatMap(Observable::from)
                .map(this::mapToVo)
                .toList();
    }

    public Observable<List<VO>> loadListFromRest(){
        return loadListFromNetwork()
                .flatMap(Observable::from)
                .map(this::mapToDb)
                .toList()
                .flatMap(this::saveListInDB)
                .flatMap(Observable::from)
                .map(this::mapToVo)
                .toList();
    }

    protected abstract Observable<List<DB>> loadListFromDb();
    protected abstract Observable<List<DTO>> loadListFromNetwork();
    protected abstract Observable<List<DB>> saveListInDB(List<DB> list);
}
