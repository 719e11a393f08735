/*
 * Implements MemoryManager on a BehaviorSubject: change pushes the value, a new subscriber
 * immediately receives the latest one, and lastValue and hasValue read from the same subject.
 * Subclasses still supply valueType.
 */
package com.priravel.android.businesslogic.managers.memory

import rx.Observable
import rx.subjects.BehaviorSubject

abstract class SinglePropertyReplayManager<T: Any> : MemoryManager<T>{
    private val updatePublisher: BehaviorSubject<T> = BehaviorSubject.create()

    open fun subscribeToUpdates(): Observable<T> {
        return updatePublisher
    }

    /**
     * Uses the interface default, so the deserialized value ends up in this class's change and the
     * subject.
     */
    override fun changeValueFromString(valueString: String): Observable<T> {
        return super<MemoryManager>.changeValueFromString(valueString)
    }

    override fun change(value: T): Observable<T> {
        updatePublisher.onNext(value)

        return Observable.just(value)
    }

    /**
     * Call hasValue first: before any change the subject holds no value to return.
     */
    override val lastValue: T
        get() = updatePublisher.value

    override fun hasValue(): Boolean {
        return updatePublisher.hasValue()
    }
}
