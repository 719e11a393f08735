/*
 * Scheme that maps only an entity's id and leaves its attributes out.
 */
package com.priravel.android.mappers.scheme

class EntityLinkMapScheme: EntityMapScheme {
    override fun mapId(): Boolean {
        return true
    }

    override fun mapAttributes(): Boolean {
        return false
    }
}
