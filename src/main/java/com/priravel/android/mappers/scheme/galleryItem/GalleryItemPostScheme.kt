/*
 * Gallery item scheme that leaves out the id and status but maps title, master and media. Apart
 * from status, which both schemes omit, it is the reverse of the delete scheme.
 */
package com.priravel.android.mappers.scheme.galleryItem

class GalleryItemPostScheme: GalleryItemMapScheme {
    override fun mapId(): Boolean {
        return false
    }

    override fun mapTitle(): Boolean {
        return true
    }

    override fun mapMaster(): Boolean {
        return true
    }

    override fun mapMedia(): Boolean {
        return true
    }

    override fun mapStatus(): Boolean {
        return false
    }
}
