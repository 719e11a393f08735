/*
 * Turns one EventViewTypeColors pair into the paints an event view draws with: a fill paint for
 * the background and two anti-aliased, left-aligned text paints that share the text color and
 * differ in typeface and size. The two drawables start null and are filled in per event type by
 * ColorPaletteDrawResourcesCache.
 */
package com.syvavo.library.calendardayview.data

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import com.syvavo.library.calendardayview.utils.ScreenUtils

/**
 * Holds draw resources such as paints, colors, drawables, etc. for event view of specific type
 */
class EventViewDrawResources(colors: EventViewTypeColors) {

    val backgroundPaint: Paint = Paint()
    var backgroundDrawable: Drawable? = null
    var topRightDrawable: Drawable? = null
    val titleTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    val subtitleTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    init {
        with(backgroundPaint) {
            style = Paint.Style.FILL
            color = colors.backgroundColor
        }
        with(titleTextPaint) {
            textAlign = Paint.Align.LEFT
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            // Titles use 17dp and subtitles 14dp, each converted to pixels by ScreenUtils.
            textSize = ScreenUtils.dpToPx(17).toFloat()
            color = colors.textColor
        }
        with(subtitleTextPaint) {
            textAlign = Paint.Align.LEFT
            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            textSize = ScreenUtils.dpToPx(14).toFloat()
            color = colors.textColor
        }
    }
}
