/*
 * Derives gallery widths from the screen width on every read: previews use a third of it, so 1080
 * gives 360, and originals use the full width.
 */
package com.priravel.android.model.res

import android.content.Context
import com.priravel.android.utils.ScreenUtils

class GalleryItemDimensionsRes(private val context: Context) {

    val previewWidth: Int
        get() = ScreenUtils.getScreenWidth(context) / 3

    val originalWidth: Int
        get() = ScreenUtils.getScreenWidth(context)
}
