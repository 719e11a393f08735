/*
 * Gives the upload media service an upload use case built from the inherited gallery items
 * manager, a media-posting use case over the media manager, and the user prefs. It also gets an
 * upload notifications manager created with this configuration's context.
 */
package com.syvavo.master.ui.configuration

import android.content.Context
import com.priravel.android.businesslogic.usecase.PostMedia
import com.priravel.android.businesslogic.usecase.UploadGalleryItem
import com.syvavo.master.service.UploadMediaService_
import com.syvavo.master.ui.notifications.MasterNotificationsManager

class UploadMediaServiceConfiguration(private val context: Context) : GalleryConfiguration<UploadMediaService_>(context) {

    override fun inject(target: UploadMediaService_) {
        with(target) {
            setUploadGalleryItem(UploadGalleryItem(
                galleryItemsManager = galleryItemsManager,
                postMedia = PostMedia(mediaManager),
                userPrefsStorage = userPrefsStorage))
            setNotificationsManager(MasterNotificationsManager.UploadNotificationsManager(context))
        }
    }

}
