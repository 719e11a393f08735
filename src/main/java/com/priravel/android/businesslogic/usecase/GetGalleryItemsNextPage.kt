/*
 * Builds the next-page load of media items as a stream of pagination states, sending the manager
 * fixed ordering and page size, the optional status and master id, and the query map parsed from
 * the query's next-page link.
 */
package com.priravel.android.businesslogic.usecase

import com.priravel.android.businesslogic.managers.GalleryItemsManager
import com.priravel.android.businesslogic.query.GalleryQueryParams
import com.priravel.android.businesslogic.query.PaginationQueries
import com.priravel.android.businesslogic.state.PaginationStateChanges
import com.priravel.android.model.MediaItem
import com.priravel.android.utils.UriQueryParametersUtils
import rx.Observable

class GetGalleryItemsNextPage(private val galleryItemsManager: GalleryItemsManager):
    UseCase<PaginationQueries.PaginationNextPageQuery<GalleryQueryParams>, PaginationStateChanges<List<MediaItem>>> {

    override fun execute(query: PaginationQueries.PaginationNextPageQuery<GalleryQueryParams>):
            Observable<PaginationStateChanges<List<MediaItem>>> {
        val ordering = "-created_at"
        val limit = 20

        // Emits NextPageLoading first, then NextPageLoaded with the page data and its own
        // next-page link; a failure is printed and mapped to NextPageLoadingError, so the stream
        // completes instead of erroring.
        return galleryItemsManager
            .getMediaItems(ordering, limit, query.params.statusEnum?.rawValue, query.params.masterId,
                UriQueryParametersUtils.getQueryMap(query.nextPage))
            .map { mediaList -> PaginationStateChanges.NextPageLoaded(mediaList.data, mediaList.nextPage) as PaginationStateChanges<List<MediaItem>> }
            .startWith(PaginationStateChanges.NextPageLoading<List<MediaItem>>())
            .doOnError { it.printStackTrace() }
            .onErrorReturn { throwable -> PaginationStateChanges.NextPageLoadingError(throwable) }
    }
}
