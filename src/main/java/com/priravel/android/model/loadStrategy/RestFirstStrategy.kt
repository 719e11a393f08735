/*
 * Subscribes to rest and switches to db if rest errors; any items rest already emitted stay
 * emitted.
 */
package com.priravel.android.model.loadStrategy

import rx.Observable

class RestFirstStrategy<T> : LoadStrategy<T> {
    override fun load(rest: Observable<T>, db: Observable<T>): Observable<T> {
        return rest.onErrorResumeNext(db)
    }
}
