/*
 * Emits everything from db, then subscribes to rest only after db completes, so a db error means
 * rest never runs.
 */
package com.priravel.android.model.loadStrategy

import rx.Observable

class DbFirstStrategy<T> : LoadStrategy<T> {
    override fun load(rest: Observable<T>, db: Observable<T>): Observable<T> {
        return Observable.concat(db, rest)
    }

}
