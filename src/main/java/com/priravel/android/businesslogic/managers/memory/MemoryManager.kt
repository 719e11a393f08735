/*
 * Contract for holding one current value: change sets it, and text input is deserialized into
 * valueType before being passed to change.
 */
package com.priravel.android.businesslogic.managers.memory

import com.priravel.android.utils.SerializeUtils
import rx.Observable
import java.lang.reflect.Type

interface MemoryManager<T : Any> {
    fun change(value: T): Observable<T>

    val lastValue: T

    val valueType: Type

    /**
     * The default deserializes using valueType, so implementers must report the type that matches
     * the stored value.
     */
    fun changeValueFromString(valueString: String): Observable<T> =
            change(SerializeUtils.unserializeObject(valueString, valueType))

    fun hasValue(): Boolean
}
