/*
 * Context helpers that resolve drawables and colors, either by resource id or through a theme
 * attribute.
 */
package com.priravel.android.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.support.annotation.ColorInt
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.util.TypedValue

/**
 * A null lookup becomes Resources.NotFoundException, so callers always receive a non-null
 * Drawable.
 */
fun Context.getDrawableNotNull(@DrawableRes drawableRes: Int): Drawable {
    val drawable = ContextCompat.getDrawable(this, drawableRes) ?:
            throw Resources.NotFoundException("Drawable with this id not found")

    return drawable
}

fun Context.getThemedDrawable(attrResId: Int): Drawable? {
    val typedValue = TypedValue()
    // resolveRefs is true so that references are followed and resourceId names the final resource.
    theme.resolveAttribute(attrResId, typedValue, true)

    return ContextCompat.getDrawable(this, typedValue.resourceId)
}

@ColorInt
fun Context.getThemedColor(attrResId: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrResId, typedValue, true)

    // data is returned without a type check; it is a color only when the attribute resolves to a
    // color value.
    return typedValue.data
}
