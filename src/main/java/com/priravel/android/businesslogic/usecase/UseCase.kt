/*
 * Shared contract: a use case turns a query into an observable result stream.
 */
package com.priravel.android.businesslogic.usecase

import rx.Observable

interface UseCase<in Q, R> {

    fun execute(query: Q): Observable<R>
}
