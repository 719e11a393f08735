/*
 * Holds gallery items for state content, defaulting to an empty list.
 */
package com.priravel.android.businesslogic.state

import com.priravel.android.model.GalleryItem

data class GalleryStateChangesContent(
    val galleryItems: List<GalleryItem> = listOf()
)
