/*
 * Chooses how to combine a rest observable and a db observable into one stream.
 */
package com.priravel.android.model.loadStrategy

import rx.Observable

interface LoadStrategy<T> {
    fun load(rest: Observable<T>, db: Observable<T>): Observable<T>
}
