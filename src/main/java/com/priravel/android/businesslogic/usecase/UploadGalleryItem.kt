/*
 * Uploads an image as a new gallery item: the file is first posted as media, then wrapped in a
 * gallery item whose master is the uuid from user prefs, and that item is posted.
 */
package com.priravel.android.businesslogic.usecase

import com.priravel.android.businesslogic.managers.GalleryItemsManager
import com.priravel.android.model.GalleryItem
import com.priravel.android.model.MasterVO
import com.priravel.android.pref.UserPrefsStorage
import rx.Observable

class UploadGalleryItem(private val galleryItemsManager: GalleryItemsManager,
                        private val postMedia: PostMedia,
                        private val userPrefsStorage: UserPrefsStorage<*>) {

    fun execute(filePath: String): Observable<GalleryItem> {
        return postMedia.execute(filePath)
            .map { media -> GalleryItem(null, null,
                media, MasterVO(userPrefsStorage.uuid)) }
            .flatMap { galleryItem -> galleryItemsManager.postGalleryItem(galleryItem) }
    }
}
