package com.syvavo.master.vo.res

import android.content.Context
import android.support.annotation.ColorInt

import com.priravel.android.utils.extensions.map
import com.syvavo.library.calendardayview.utils.getColorFromHsb
import com.syvavo.master.R

/**
 * Class that gets predefined colors list to get it from.
 */
class WorkplacesColorsRes(context: Context) {

    private val colors: List<Int>

    init {
        val colorsArr = context.resources.obtainTypedArray(R.array.workplaces_color_presets)

        try {
            // Each preset entry is an int array resource read as hue, saturation and brightness.
            colors = colorsArr
                    .map { id -> context.resources.getIntArray(id) }
                    .map { hsb -> getColorFromHsb(hsb[0], hsb[1], hsb[2]) }

        } finally {
            // Recycled even if reading a preset throws.
            colorsArr.recycle()
        }
    }

    /**
     * Gets predefined color corresponding to the index.
     * If index is out of range, then return a stable color that is
     * somehow derived from the index.
     */
    @ColorInt
    fun getColor(index: Int) : Int {
        // Wraps any index, negatives included: with 5 colors, 7 gives 2 and -1 gives 4. An empty
        // preset array makes this throw.
        val safeIndex = (index % colors.size + colors.size) % colors.size
        return colors[safeIndex]
    }
}
