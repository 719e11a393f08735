/*
 * Serializable wrapper over media items giving positional access and a count.
 */
package com.priravel.android.model

import java.io.Serializable

class GalleryItems(
        val items: Iterable<MediaItem> = setOf()
) : Serializable {
    fun elementAt(index: Int) = items.elementAt(index)

    fun size() = items.count()
}
