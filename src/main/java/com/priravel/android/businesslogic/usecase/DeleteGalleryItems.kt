/*
 * Turns a gallery delete request into a stream of delete states: a loading state first, then a
 * completion with the items the manager returns, or an error state.
 */
package com.priravel.android.businesslogic.usecase

import com.priravel.android.businesslogic.managers.GalleryItemsManager
import com.priravel.android.businesslogic.query.GalleryQueries
import com.priravel.android.businesslogic.state.DeleteGalleryItemStateChanges
import rx.Observable

class DeleteGalleryItems(private val galleryItemsManager: GalleryItemsManager) {

    fun execute(query: GalleryQueries.DeleteItemsQuery): Observable<DeleteGalleryItemStateChanges> {
        return galleryItemsManager.deleteGalleryItems(query.masterId, query.items)
            .map<DeleteGalleryItemStateChanges> { DeleteGalleryItemStateChanges.DeleteCompleted(it) }
            .startWith(DeleteGalleryItemStateChanges.DeleteLoading())
            .doOnError(Throwable::printStackTrace)
            .onErrorReturn { DeleteGalleryItemStateChanges.DeleteError(it) }
    }
}
