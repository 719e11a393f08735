/*
 * Pair of flags that choose whether an entity's id and its attributes get mapped.
 */
package com.priravel.android.mappers.scheme

interface EntityMapScheme {
    fun mapId(): Boolean
    fun mapAttributes(): Boolean
}
