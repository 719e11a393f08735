/*
 * Defines the delete-flow outcomes as a custom pagination state change, so they travel through the
 * same stream type as page loads.
 */
package com.priravel.android.businesslogic.state

import com.priravel.android.model.GalleryItem

sealed class DeleteGalleryItemStateChanges : PaginationStateChanges.CustomStateChange<List<GalleryItem>>() {

    class DeleteCompleted(val items: Iterable<GalleryItem>) : DeleteGalleryItemStateChanges()

    class DeleteLoading : DeleteGalleryItemStateChanges()

    class DeleteError(val throwable: Throwable) : DeleteGalleryItemStateChanges()
}
