/*
 * Derives, from one hue-saturation-brightness triple, the colors for each kind of calendar event
 * and for the workplace indicator. The init block builds three color pairs with getColorFromHsb
 * and stores them in colorsMap, which getEventViewTypeColors reads and
 * ColorPaletteDrawResourcesCache turns into paints. Only the hue feeds the event colors, while
 * saturation and brightness reach just the indicator color and the isSamePalette check.
 */
package com.syvavo.library.calendardayview

import android.graphics.Color
import android.support.annotation.ColorInt
import com.syvavo.library.calendardayview.data.DayViewCalendarEvent
import com.syvavo.library.calendardayview.data.EventViewTypeColors
import com.syvavo.library.calendardayview.utils.adjustAlpha
import com.syvavo.library.calendardayview.utils.getColorFromHsb
import java.util.EnumMap

class ColorPalette(h: Float, s: Float, b: Float) {

    /**
     * EnumMap keyed by event type, so iteration follows the enum's declaration order; a type with
     * no entry yields null from getEventViewTypeColors.
     */
    val colorsMap: MutableMap<DayViewCalendarEvent.DayEventType, EventViewTypeColors> = EnumMap(DayViewCalendarEvent.DayEventType::class.java)
    /**
     * s and b use the 0..100 range of the presets and of the constants below. isSamePalette
     * compares these values with exact float equality.
     */
    private val hsb = floatArrayOf(h, s, b)

    init {
        with(colorsMap) {
            // Past events use the palette hue at full saturation and brightness; with ALPHA3 the
            // opaque result's alpha of 255 becomes round(255 * 0.05) = 13, and the text alpha
            // becomes round(255 * 0.5) = 128.
            val prev = EventViewTypeColors(
                    backgroundColor = getColorFromHsb(hsb[0], PREV_ORDER_BACKGROUND_SAT, PREV_ORDER_BACKGROUND_BR, ALPHA3),
                    textColor = getColorFromHsb(hsb[0], PREV_ORDER_TEXT_SAT, PREV_ORDER_TEXT_BR, ALPHA2)
            )
            // Next events differ from past ones only in alpha: the ALPHA4 background gives
            // round(255 * 0.09) = 23, and ALPHA1 text keeps 255.
            val next = EventViewTypeColors(
                    backgroundColor = getColorFromHsb(hsb[0], NEXT_ORDER_BACKGROUND_SAT, NEXT_ORDER_BACKGROUND_BR, ALPHA4),
                    textColor = getColorFromHsb(hsb[0], NEXT_ORDER_TEXT_SAT, NEXT_ORDER_TEXT_BR, ALPHA1)
            )
            // Current events ignore the palette hue and use the fixed CURRENT_ORDER hues, so every
            // palette gives them the same colors.
            val current = EventViewTypeColors(
                    backgroundColor = getColorFromHsb(CURRENT_ORDER_BACKGROUND_HUE, CURRENT_ORDER_BACKGROUND_SAT, CURRENT_ORDER_BACKGROUND_BR, ALPHA3),
                    textColor = getColorFromHsb(CURRENT_ORDER_TEXT_HUE, CURRENT_ORDER_TEXT_SAT, CURRENT_ORDER_TEXT_BR, ALPHA1)
            )
            // Both past types share one colors object, as NEXT_ORDER and BREAK do below; the cache
            // still builds separate draw resources per type.
            put(DayViewCalendarEvent.DayEventType.PAST_ORDER, prev)
            put(DayViewCalendarEvent.DayEventType.PAST_ORDER_INCOMPLETE, prev)
            put(DayViewCalendarEvent.DayEventType.NEXT_ORDER, next)
            put(DayViewCalendarEvent.DayEventType.CURRENT_ORDER, current)
            put(DayViewCalendarEvent.DayEventType.BREAK, next)
        }
    }

    /**
     * Provides event view colors for specified [type] event
     */
    fun getEventViewTypeColors(type: DayViewCalendarEvent.DayEventType) = colorsMap[type]

    /**
     * Provides color of the indicator that marks the current workplace
     */
    @ColorInt
    fun getWorkplaceIndicatorColor() = getColorFromHsb(hsb[0], hsb[1], hsb[2], ALPHA1)

    /**
     * Checks whether or not that current palette contains the same colors
     */
    fun isSamePalette(h: Float, s: Float, b: Float) = hsb[0] == h && hsb[1] == s && hsb[2] == b

    companion object {
        private const val PREV_ORDER_BACKGROUND_SAT = 100F
        private const val PREV_ORDER_BACKGROUND_BR = 100F
        private const val PREV_ORDER_TEXT_SAT = 40F
        private const val PREV_ORDER_TEXT_BR = 60F
        private const val NEXT_ORDER_BACKGROUND_SAT = 100F
        private const val NEXT_ORDER_BACKGROUND_BR = 100F
        private const val NEXT_ORDER_TEXT_SAT = 40F
        private const val NEXT_ORDER_TEXT_BR = 60F
        private const val CURRENT_ORDER_BACKGROUND_HUE = 351F
        private const val CURRENT_ORDER_BACKGROUND_SAT = 100F
        private const val CURRENT_ORDER_BACKGROUND_BR = 100F
        private const val CURRENT_ORDER_TEXT_HUE = 351F
        private const val CURRENT_ORDER_TEXT_SAT = 40F
        private const val CURRENT_ORDER_TEXT_BR = 60F
        private const val ALPHA1 = 1F
        private const val ALPHA2 = 0.5F
        private const val ALPHA3 = 0.05F
        private const val ALPHA4 = 0.09F
    }
}
