/*
 * Exposes customer gallery items as a stream that completes immediately without emitting anything.
 */
package com.priravel.android.businesslogic.usecase

import com.priravel.android.businesslogic.managers.GalleryItemsManager
import com.priravel.android.model.GalleryItem
import rx.Observable

class GetCustomerGalleryItems(private val galleryItemsManager: GalleryItemsManager) {

    fun execute(): Observable<List<GalleryItem>> {
        return Observable.empty()
    }
}
