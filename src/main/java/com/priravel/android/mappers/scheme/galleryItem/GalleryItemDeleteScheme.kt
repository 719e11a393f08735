/*
 * Gallery item scheme that keeps only the id. Title, master, media and status are all switched
 * off, so only the item's identity is mapped.
 */
package com.priravel.android.mappers.scheme.galleryItem

class GalleryItemDeleteScheme: GalleryItemMapScheme {
    override fun mapId(): Boolean {
        return true
    }

    override fun mapTitle(): Boolean {
        return false
    }

    override fun mapMaster(): Boolean {
        return false
    }

    override fun mapMedia(): Boolean {
        return false
    }

    override fun mapStatus(): Boolean {
        return false
    }

}
