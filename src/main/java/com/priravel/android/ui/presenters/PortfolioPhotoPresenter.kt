/*
 * Displays one portfolio media item in a GalleryItemView. It shows a status label unless the item
 * is accepted, shows progress, then gives the view a full-size image URL together with a smaller
 * preview request and a listener that hides progress when loading ends. Both URLs are built from
 * the media id and the widths in the injected dimensions resource. init calls view methods without
 * checking attachment; only the listener callbacks check isViewAttached.
 */
package com.priravel.android.ui.presenters

import com.priravel.android.model.GalleryItemStatusEnum
import com.priravel.android.model.MediaItem
import com.priravel.android.model.res.GalleryItemDimensionsRes
import com.priravel.android.model.res.GalleyItemStatusTitleRes
import com.priravel.android.rest.configs.ImageLoadingConfig
import com.priravel.android.ui.interfaces.GalleryItemView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter

class PortfolioPhotoPresenter(private val galleryItemsDimensionsRes: GalleryItemDimensionsRes) : MvpBasePresenter<GalleryItemView>() {

    fun init(galleryItem: MediaItem) {
        // Items missing an id or media are skipped entirely, so no status, progress or image is
        // shown for them.
        if (galleryItem.id != null && galleryItem.media != null) {
            // A null status is treated like ACCEPTED, so the label is hidden.
            if (galleryItem.status != null && galleryItem.status != GalleryItemStatusEnum.ACCEPTED) {
                view.showStatus(GalleyItemStatusTitleRes.getTitleResId(galleryItem.status))
            } else {
                view.hideStatus()
            }

            view.showProgress()

            val previewUrl = ImageLoadingConfig.createImageUrl(galleryItem.media.id, galleryItemsDimensionsRes.previewWidth)
            val originalUrl = ImageLoadingConfig.createImageUrl(galleryItem.media.id, galleryItemsDimensionsRes.originalWidth)

            // The preview request is only built here and scaled with fitCenter; the view decides
            // how to load it alongside originalUrl.
            val previewRequest = Glide.with(view.getContext()).load(previewUrl).fitCenter()
            view.showImage(originalUrl, previewRequest, object : RequestListener<String, GlideDrawable> {
                override fun onException(e: Exception, model: String, target: Target<GlideDrawable>,
                                         isFirstResource: Boolean): Boolean {
                    // Returning true tells Glide the failure was handled, so the target's own
                    // failure handling is not called.
                    if (isViewAttached) {
                        view.hideProgress()
                    }
                    return true
                }

                override fun onResourceReady(resource: GlideDrawable, model: String, target: Target<GlideDrawable>,
                                             isFromMemoryCache: Boolean,
                                             isFirstResource: Boolean): Boolean {
                    // Returning true when the view has detached stops Glide from handing the
                    // drawable to the target.
                    if (isViewAttached) {
                        view.hideProgress()
                        return false
                    }
                    return true
                }
            })
        }
    }
}
