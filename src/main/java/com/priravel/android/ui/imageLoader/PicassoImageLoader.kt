/*
 * Implements the image-loading contract with Picasso. A null URL skips Picasso and shows the
 * placeholder directly. Otherwise a Picasso request is built from the URL, given whichever
 * placeholder and error resources are present, and bound to the view.
 */
package com.priravel.android.ui.imageLoader

import android.widget.ImageView

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

class PicassoImageLoader (private val picasso: Picasso) : ImageLoader {

    override fun loadImageInto(view: ImageView, imageUrl: String?, placeholderResId: Int?, errorResId: Int?) {
        // With no URL and no placeholder, nothing is set, so the view keeps the image it already
        // had.
        if (imageUrl == null) {
            placeholderResId?.let { view.setImageResource(it) }
            return
        }
            // Each builder call's result is reassigned to this variable, and a null resource id
            // just skips that option.
            var requestCreator: RequestCreator = picasso.load(imageUrl)
            if (placeholderResId != null) {
                requestCreator = requestCreator.placeholder(placeholderResId)
            }
            if (errorResId != null) {
                requestCreator = requestCreator.error(errorResId)
            }
            requestCreator.into(view)
    }
}
