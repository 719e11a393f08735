/*
 * Base for loaders of one value from a network source and a cache. They combine either rest first
 * with the cache on error, or cache items then rest items. load uses rest first.
 */
package com.syvavo.master.dataManagers;

import rx.Observable;

public abstract class DataController<VO> {

    public Observable<VO> load(){
        return loadRestFirst();
    }

    public Observable<VO> loadCacheFirst(){
        return loadFromCache().concatWith(loadFromRest());
    }

    public Observable<VO> loadRestFirst(){
        return loadFromRest().onErrorResumeNext(loadFromCache());
    }


    protected abstract Observable<VO> loadFromCache();

    protected abstract Observable<VO> loadFromRest();
}
