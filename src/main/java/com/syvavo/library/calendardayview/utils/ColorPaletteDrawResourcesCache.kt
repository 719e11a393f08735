/*
 * Builds and holds the draw resources for each event type of one ColorPalette; setUpCache must run
 * before getPaints, which otherwise returns null.
 */
package com.syvavo.library.calendardayview.utils

import android.content.Context
import android.support.v4.content.ContextCompat
import com.syvavo.library.calendardayview.ColorPalette
import com.syvavo.library.calendardayview.R
import com.syvavo.library.calendardayview.data.DayViewCalendarEvent
import com.syvavo.library.calendardayview.data.EventViewDrawResources

class ColorPaletteDrawResourcesCache {

    private val resourcesCache: MutableMap<DayViewCalendarEvent.DayEventType, EventViewDrawResources> = HashMap()

    fun setUpCache(palette: ColorPalette, context: Context) {
        // Clearing first means a new palette fully replaces the previous palette's resources.
        resourcesCache.clear()
        palette.colorsMap.forEach { entry ->
            val type = entry.key
            val colors = entry.value
            // A new resources object is made per entry, even where types share a colors object, so
            // the drawables set below stay specific to their type.
            val resources = EventViewDrawResources(colors)
            // background
            if (type == DayViewCalendarEvent.DayEventType.BREAK) {
                resources.backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.angle_line_repeat)
            }
            // top right icon
            if (type == DayViewCalendarEvent.DayEventType.PAST_ORDER_INCOMPLETE) {
                resources.topRightDrawable = ContextCompat.getDrawable(context, R.drawable.ic_order_alert)
            }
            resourcesCache[type] = resources
        }
    }

    /**
     * Returns null for any type that had no entry in the palette's map.
     */
    fun getPaints(type: DayViewCalendarEvent.DayEventType) = resourcesCache[type]
}
