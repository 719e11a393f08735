/*
 * Returns rest unchanged, so the db observable is never subscribed.
 */
package com.priravel.android.model.loadStrategy

import rx.Observable

class RestOnlyStrategy<T> : LoadStrategy<T> {
    override fun load(rest: Observable<T>, db: Observable<T>): Observable<T> = rest
}
