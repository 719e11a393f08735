/*
 * Abstracts loading an optional image URL into an ImageView, with optional placeholder and error
 * drawables.
 */
package com.priravel.android.ui.imageLoader

import android.widget.ImageView

interface ImageLoader {
    fun loadImageInto(view: ImageView, imageUrl: String?, placeholderResId: Int?, errorResId: Int?)
}
