/*
 * Scheme that maps both an entity's id and its attributes.
 */
package com.priravel.android.mappers.scheme

class EntityMapAllScheme: EntityMapScheme {
    override fun mapId(): Boolean {
        return true
    }

    override fun mapAttributes(): Boolean {
        return true
    }
}
