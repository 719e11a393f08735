/*
 * Flags for each gallery item field; this interface does not extend EntityMapScheme.
 */
package com.priravel.android.mappers.scheme.galleryItem

interface GalleryItemMapScheme {
    fun mapId(): Boolean
    fun mapTitle(): Boolean
    fun mapMaster(): Boolean
    fun mapMedia(): Boolean
    fun mapStatus(): Boolean
}
