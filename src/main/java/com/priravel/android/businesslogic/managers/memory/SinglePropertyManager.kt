/*
 * Broadcasts each changed value through a PublishSubject, so subscribers get only values sent
 * after they subscribe.
 */
package com.priravel.android.businesslogic.managers.memory

import rx.Observable
import rx.subjects.PublishSubject

open class SinglePropertyManager<T> {
    private val updatePublisher: PublishSubject<T> = PublishSubject.create<T>()

    open fun subscribeToUpdates(): Observable<T> {
        return updatePublisher
    }

    /**
     * Subscribers are notified first; the returned observable then re-emits the same value.
     */
    open fun change(value: T): Observable<T> {
        updatePublisher.onNext(value)

        return Observable.just(value)
    }
}
