/*
 * Label with an optional drawable icon, compared by both values.
 */
package com.priravel.android.model

import android.graphics.drawable.Drawable

data class MasterTag(val title: String,
                     val image: Drawable? = null)
