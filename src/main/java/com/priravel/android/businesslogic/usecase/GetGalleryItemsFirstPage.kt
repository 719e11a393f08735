/*
 * Loads the first page of media items for a master and reports it as pagination state changes:
 * FirstPageLoading first, then FirstPageLoaded with the page data and next-page cursor, or
 * FirstPageLoadingError on failure.
 */
package com.priravel.android.businesslogic.usecase

import com.priravel.android.businesslogic.managers.GalleryItemsManager
import com.priravel.android.businesslogic.query.GalleryQueryParams
import com.priravel.android.businesslogic.query.PaginationQueries
import com.priravel.android.businesslogic.state.PaginationStateChanges
import com.priravel.android.model.MediaItem
import rx.Observable

class GetGalleryItemsFirstPage(private val galleryItemsManager: GalleryItemsManager) :
    UseCase<PaginationQueries.PaginationFirstPageQuery<GalleryQueryParams>, PaginationStateChanges<List<MediaItem>>> {


    override fun execute(query: PaginationQueries.PaginationFirstPageQuery<GalleryQueryParams>): Observable<PaginationStateChanges<List<MediaItem>>> {
        // Requests 20 items with the sort key "-created_at"; statusEnum is optional, so a null
        // status passes null on to the manager.
        return galleryItemsManager.getMediaItems(
            "-created_at",
            20,
            query.params.statusEnum?.rawValue,
            query.params.masterId
        )
            .map<PaginationStateChanges<List<MediaItem>>> { PaginationStateChanges.FirstPageLoaded(it.data, it.nextPage) }
            .startWith(PaginationStateChanges.FirstPageLoading())
            .doOnError(Throwable::printStackTrace)
            .onErrorReturn { PaginationStateChanges.FirstPageLoadingError(it) }
    }
}
