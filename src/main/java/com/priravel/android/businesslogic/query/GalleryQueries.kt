/*
 * Groups gallery query types, each wrapping a GalleryQueryParams built from the master id alone,
 * with statusEnum left null. The delete query reuses the first-page base and adds the items; the
 * next-page query adds an optional nextPage cursor.
 */
package com.priravel.android.businesslogic.query

import com.priravel.android.model.GalleryItem

class GalleryQueries{
    class GetGalleryItemsFirstPageQuery(
            val masterId: String
    ) : PaginationQueries.PaginationFirstPageQuery<GalleryQueryParams>(
            GalleryQueryParams(masterId)
    )

    class GetGalleryItemsNextPageQuery(
            val masterId: String,
            nextPage: String? = null
    ) : PaginationQueries.PaginationNextPageQuery<GalleryQueryParams>(
            GalleryQueryParams(masterId), nextPage
    )

    /**
     * masterId may be null here, unlike the page queries, and is passed unchanged into the params.
     */
    class DeleteItemsQuery(
            val masterId: String?,
            val items: Iterable<GalleryItem>
    ) : PaginationQueries.PaginationFirstPageQuery<GalleryQueryParams>(
            GalleryQueryParams(masterId)
    )

}
