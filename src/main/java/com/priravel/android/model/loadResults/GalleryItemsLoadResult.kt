/*
 * A LoadResult holding a list of gallery items; its totalCount stays null.
 */
package com.priravel.android.model.loadResults

import com.priravel.android.model.GalleryItem

class GalleryItemsLoadResult(items: List<GalleryItem>, nextPage: String?)
: LoadResult<List<GalleryItem>>(items, nextPage)
