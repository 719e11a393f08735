/*
 * Builds the paints and tinted icon for drawing a workplace row, with the indicator paint and icon
 * both taking the color passed in.
 */
package com.syvavo.library.calendardayview.data

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.support.annotation.ColorInt
import android.support.v4.content.ContextCompat
import android.text.TextPaint
import com.syvavo.library.calendardayview.R
import com.syvavo.library.calendardayview.utils.ScreenUtils

/**
 * This class holds draw resources for [WorkplaceView]. Provides color of the indicator.
 */
class WorkplaceViewResources(context: Context,
                             @ColorInt color: Int) {

    val indicatorPaint: Paint = Paint()
    val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    val indicatorDrawable: Drawable
    val dividerPaint: Paint = Paint()

    init {
        with(textPaint) {
            textSize = ScreenUtils.dpToPx(16).toFloat()
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            // setColor is called explicitly because inside these with blocks a bare color would
            // resolve to the constructor parameter, not the paint property.
            setColor(Color.rgb(51, 51, 51))
        }
        with(indicatorPaint) {
            style = Paint.Style.FILL
            setColor(color)
        }
        with(dividerPaint) {
            style = Paint.Style.FILL
            setColor(Color.rgb(231, 231, 231))
            strokeWidth = ScreenUtils.dpToPx(1).toFloat()
        }
        // mutate() gives this drawable its own state, so the color filter below does not tint
        // other drawables loaded from the same resource; the !! throws if loading fails.
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_workplace_indicator)!!.mutate()
        indicatorDrawable = drawable
        indicatorDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
