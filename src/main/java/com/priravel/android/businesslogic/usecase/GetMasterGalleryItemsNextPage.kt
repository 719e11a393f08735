/*
 * Builds the next-page load of gallery items as a stream of pagination states, forwarding the
 * query map parsed from the query's next-page link along with the fixed ordering, page size,
 * optional status and master id.
 */
package com.priravel.android.businesslogic.usecase

import com.priravel.android.businesslogic.managers.GalleryItemsManager
import com.priravel.android.businesslogic.query.GalleryQueryParams
import com.priravel.android.businesslogic.query.PaginationQueries
import com.priravel.android.businesslogic.state.PaginationStateChanges
import com.priravel.android.model.GalleryItem
import com.priravel.android.utils.UriQueryParametersUtils
import rx.Observable

class GetMasterGalleryItemsNextPage(private val galleryItemsManager: GalleryItemsManager):
    UseCase<PaginationQueries.PaginationNextPageQuery<GalleryQueryParams>, PaginationStateChanges<List<GalleryItem>>> {

    override fun execute(query: PaginationQueries.PaginationNextPageQuery<GalleryQueryParams>):
            Observable<PaginationStateChanges<List<GalleryItem>>> {
        val ordering = "-created_at"
        val limit = 20

        // The loaded page carries its own next-page link for the following request; the order is
        // NextPageLoading, then NextPageLoaded or, after the stack trace is printed,
        // NextPageLoadingError.
        return galleryItemsManager
            .getGalleryItems(ordering, limit, query.params.statusEnum?.rawValue,
                query.params.masterId, UriQueryParametersUtils.getQueryMap(query.nextPage))
            .map { galleryList -> PaginationStateChanges.NextPageLoaded(galleryList.data, galleryList.nextPage) as PaginationStateChanges<List<GalleryItem>> }
            .startWith(PaginationStateChanges.NextPageLoading<List<GalleryItem>>())
            .doOnError { it.printStackTrace() }
            .onErrorReturn { throwable -> PaginationStateChanges.NextPageLoadingError(throwable) }
    }
}
