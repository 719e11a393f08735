/*
 * Mosby MVP view contract for one gallery item. The presenter can read the view's context, toggle
 * progress, and pass a Glide thumbnail request and listener for loading the original image. It can
 * also show or hide a status by resource id.
 */
package com.priravel.android.ui.interfaces

import android.content.Context
import android.support.annotation.IdRes

import com.bumptech.glide.DrawableRequestBuilder
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener

interface GalleryItemView: com.hannesdorfmann.mosby3.mvp.MvpView {

    fun getContext(): Context?
    fun showProgress()
    fun hideProgress()
    fun showImage(originalUrl: String, thumbnailRequest: DrawableRequestBuilder<String>, callback: RequestListener<String, GlideDrawable>)
    fun showStatus(@IdRes statusResId: Int)
    fun hideStatus()
}
