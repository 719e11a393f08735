/*
 * Builds the first-page load of gallery items as a stream of pagination states; unlike the
 * next-page variants, no extra query map is passed, so only the fixed ordering and page size plus
 * the optional status and master id reach the manager.
 */
package com.priravel.android.businesslogic.usecase

import com.priravel.android.businesslogic.managers.GalleryItemsManager
import com.priravel.android.businesslogic.query.GalleryQueryParams
import com.priravel.android.businesslogic.query.PaginationQueries
import com.priravel.android.businesslogic.state.PaginationStateChanges
import com.priravel.android.model.GalleryItem
import rx.Observable

class GetMasterGalleryItemsFirstPage(private val galleryItemsManager: GalleryItemsManager):
    UseCase<PaginationQueries.PaginationFirstPageQuery<GalleryQueryParams>, PaginationStateChanges<List<GalleryItem>>> {

    override fun execute(query: PaginationQueries.PaginationFirstPageQuery<GalleryQueryParams>):
            Observable<PaginationStateChanges<List<GalleryItem>>> {
        val ordering = "-created_at"
        val limit = 20

        // Subscribers see FirstPageLoading before any result; errors are printed and mapped to
        // FirstPageLoadingError, which ends the stream normally.
        return galleryItemsManager
            .getGalleryItems(ordering, limit, query.params.statusEnum?.rawValue, query.params.masterId)
            .map { galleryList -> PaginationStateChanges.FirstPageLoaded(galleryList.data, galleryList.nextPage) as PaginationStateChanges<List<GalleryItem>> }
            .startWith(PaginationStateChanges.FirstPageLoading<List<GalleryItem>>())
            .doOnError { it.printStackTrace() }
            .onErrorReturn { throwable -> PaginationStateChanges.FirstPageLoadingError(throwable) }
    }
}
