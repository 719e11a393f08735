/*
 * Base for gallery screens that adds a gallery-items manager and a media manager, both wrapping
 * the shared apiWrapperV2.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.priravel.android.businesslogic.managers.GalleryItemsManager
import com.priravel.android.businesslogic.managers.MediaManager

abstract class GalleryConfiguration<T>(context: Context) : AppConfiguration<T>(context) {

    protected val galleryItemsManager: GalleryItemsManager = GalleryItemsManager(apiWrapperV2)
    protected val mediaManager: MediaManager = MediaManager(apiWrapperV2)
}
