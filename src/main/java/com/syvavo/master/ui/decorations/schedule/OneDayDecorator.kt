/*
 * Calendar decorator that marks each day in its held list with an optional text color span, an
 * optional background and a transparent selection drawable. The list starts as today and is
 * replaced as a whole by setDay or setDays. The calendar asks shouldDecorate for each day and
 * calls decorate for those that match.
 */
package com.syvavo.master.ui.decorations.schedule

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import java.util.Calendar

open class OneDayDecorator(
        context: Context,
        @DrawableRes backgroundDrawableResId: Int? = null,
        @ColorRes textColorResId: Int? = null
) : DayViewDecorator {

    /**
     * A list, so contains is a linear scan and setDays keeps any duplicates.
     */
    private val days = mutableListOf<CalendarDay>()
    private val foregroundColorSpan: ForegroundColorSpan?
    private val backgroundDrawable: Drawable?
    private val selectionDrawable: Drawable

    init {
        val day = CalendarDay.today()
        days.add(day)
        foregroundColorSpan = if (textColorResId != null) ForegroundColorSpan(ContextCompat.getColor(context, textColorResId)) else null
        backgroundDrawable = if (backgroundDrawableResId != null) ContextCompat.getDrawable(context, backgroundDrawableResId) else null
        // A transparent selection drawable hides the selection highlight on decorated days.
        selectionDrawable = ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent))
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Matches on CalendarDay equality, which compares year, month and day.
        return days.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        if (foregroundColorSpan != null)
            view.addSpan(foregroundColorSpan)
        if (backgroundDrawable != null)
            view.setBackgroundDrawable(backgroundDrawable)
        view.setSelectionDrawable(selectionDrawable)
    }

    /**
     * Clears first, so only the given day stays decorated and today is dropped.
     */
    fun setDay(calendar: Calendar) {
        days.clear()
        val day = CalendarDay.from(calendar)
        days.add(day)
    }

    fun setDay(day: CalendarDay) {
        days.clear()
        days.add(day)
    }

    /**
     * An empty collection leaves no day decorated.
     */
    fun setDays(days: Collection<CalendarDay>) {
        this.days.clear()
        this.days.addAll(days)
    }
}
