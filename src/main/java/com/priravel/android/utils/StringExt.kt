/*
 * Parses an HTML string into Spanned, choosing the Html.fromHtml overload that fits the API level.
 */
package com.priravel.android.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

fun String.htmlToSpanned(): Spanned {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Legacy mode on N and later keeps the parsing behavior of the older overload.
        return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        return Html.fromHtml(this)
    }
}
