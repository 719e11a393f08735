package com.syvavo.library.calendardayview.utils

import android.graphics.Color
import android.support.annotation.ColorInt

/**
 * Creates a color using HSB components.
 *
 * @param h Hue component.
 * @param s Saturation component.
 * @param b Brightness component.
 * @param a Alpha component.
 *
 * @return Color for the specified HSB values.
 */
@ColorInt
fun getColorFromHsb(h: Int, s: Int, b: Int, a: Int = 1) =
        getColorFromHsb(h.toFloat(), s.toFloat(), b.toFloat(), a.toFloat())

/**
 * Creates a color using HSB components.
 *
 * @param h Hue component.
 * @param s Saturation component.
 * @param b Brightness component.
 * @param a Alpha component.
 *
 * @return Color for the specified HSB values.
 */
@ColorInt
fun getColorFromHsb(h: Float, s: Float, b: Float, a: Float) =
        Color.HSVToColor(floatArrayOf(h, s / 100F, b / 100F)).adjustAlpha(a)

/**
 * Changes color's alpha with specified alphaFactor.
 *
 * @param color        Color whose alpha must be adjusted.
 * @param alphaFactor  Alpha adjustment factor. [0; 1]
 *
 * @return Adjusted color with new alpha.
 */
@ColorInt
fun Int.adjustAlpha(alphaFactor: Float) = Color.argb(Math.round(Color.alpha(this) * alphaFactor),
        Color.red(this), Color.green(this), Color.blue(this))
