/*
 * Maps a gallery item status, possibly null, to the resource id of its title string.
 */
package com.priravel.android.model.res

import com.priravel.android.R
import com.priravel.android.model.GalleryItemStatusEnum

class GalleyItemStatusTitleRes {
    companion object {
        fun getTitleResId(galleryItemStatusEnum: GalleryItemStatusEnum?): Int {
            // The when has no else branch, so any new GalleryItemStatusEnum constant needs a
            // branch here; a null status yields the empty-status title.
            return galleryItemStatusEnum?.let {
                when (galleryItemStatusEnum) {
                    GalleryItemStatusEnum.NEW -> R.string.gallery_item_status_new
                    GalleryItemStatusEnum.ACCEPTED -> R.string.gallery_item_status_accepted
                    GalleryItemStatusEnum.DECLINED -> R.string.gallery_item_status_declined
                }
            } ?: R.string.gallery_item_status_empty
        }
    }
}
