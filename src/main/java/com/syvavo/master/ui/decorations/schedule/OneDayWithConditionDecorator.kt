/*
 * Decorator that marks a held day only when the supplied predicate also accepts it; styling comes
 * unchanged from OneDayDecorator.
 */
package com.syvavo.master.ui.decorations.schedule

import android.content.Context
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import com.prolificinteractive.materialcalendarview.CalendarDay

class OneDayWithConditionDecorator(
        private val condition: (CalendarDay) -> Boolean,
        context: Context,
        @DrawableRes backgroundDrawableResId: Int? = null,
        @ColorRes textColorResId: Int? = null
) : OneDayDecorator(context, backgroundDrawableResId, textColorResId) {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Because of the short-circuit, the predicate runs only for days already in the held list.
        return super.shouldDecorate(day) && condition.invoke(day)
    }
}
