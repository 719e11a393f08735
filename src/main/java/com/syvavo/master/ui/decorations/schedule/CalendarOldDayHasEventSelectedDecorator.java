/*
 * Narrows the event-dot rule to past days: a day is decorated only if it has events, is not
 * selected and falls strictly before the stored today value. Today is captured when the object is
 * created and stays fixed until setToday replaces it.
 */
package com.syvavo.master.ui.decorations.schedule;

import android.support.annotation.ColorInt;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class CalendarOldDayHasEventSelectedDecorator extends CalendarDayHasEventDecorator {

    private CalendarDay today = CalendarDay.today();

    public CalendarOldDayHasEventSelectedDecorator(@ColorInt int color) {
        super(color);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return daysHasEvents.contains(day) && !selectedDays.contains(day) &&
                day.isBefore(today);
    }

    public void setToday(CalendarDay today) {
        this.today = today;
    }
}
