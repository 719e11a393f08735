/*
 * Contract for an MVI paginated gallery. It has intent streams for new items, per-item selection
 * toggles and set deletions, and a clear-selection stream. GalleryContent holds all items and the
 * selected ones.
 */
package com.syvavo.master.mvp.view

import com.priravel.android.businesslogic.state.Content
import com.priravel.android.model.GalleryItem
import com.priravel.android.ui.interfaces.MviPaginationView

import io.reactivex.Observable

interface GalleryView : MviPaginationView<GalleryView.GalleryContent> {

    fun newItemIntent(): Observable<GalleryItem>
    fun itemSelectionIntent(): Observable<Pair<GalleryItem, Boolean>>
    fun deleteItemsIntent(): Observable<Set<GalleryItem>>
    fun clearAllItemsSelectionIntent(): Observable<Boolean>

    data class GalleryContent(
        val galleryItems: Set<GalleryItem> = emptySet(),
        val gallerySelectedItems: Set<GalleryItem> = emptySet()
    ) : Content {
        // Depends only on galleryItems, so selections alone never make content non-empty.
        override val isEmpty: Boolean
            get() = galleryItems.isEmpty()
    }
}
