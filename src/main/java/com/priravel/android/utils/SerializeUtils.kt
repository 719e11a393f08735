/*
 * JSON conversion through one shared Gson instance, plus deep copying by serializing an object and
 * parsing it back.
 */
package com.priravel.android.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object SerializeUtils {
    private val gson = Gson()

    fun serializeObject(obj: Any): String {
        return gson.toJson(obj)
    }

    fun <T> unserializeObject(obj: String, objClass: Type): T {
        return gson.fromJson(obj, objClass)
    }

    fun <T : Any> cloneObject(obj: T): T {
        // The copy is parsed as the runtime class, so fields that Gson skips, such as transient
        // ones, come back with their defaults.
        return unserializeObject(serializeObject(obj), obj::class.java)
    }
}
