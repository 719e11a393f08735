/*
 * Returns db unchanged, so the rest observable is never subscribed.
 */
package com.priravel.android.model.loadStrategy

import rx.Observable

class DbOnlyStrategy<T> : LoadStrategy<T> {
    override fun load(rest: Observable<T>, db: Observable<T>): Observable<T> = db
}
