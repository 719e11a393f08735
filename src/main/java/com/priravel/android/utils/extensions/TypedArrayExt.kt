package com.priravel.android.utils.extensions

import android.content.res.TypedArray

/**
 * Maps each entry of an array of resource references by its resource id, in array order.
 */
fun <R> TypedArray.map(transform: (Int) -> R): List<R> =
        (0 until length()).map { transform(getResourceId(it, 0)) }
