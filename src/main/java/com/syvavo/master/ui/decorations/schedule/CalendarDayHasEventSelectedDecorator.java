/*
 * Inverts the parent's selection test: it decorates only days that both have events and are
 * selected. The two decorators therefore split event days between them and can use different dot
 * colours.
 */
package com.syvavo.master.ui.decorations.schedule;

import android.support.annotation.ColorInt;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class CalendarDayHasEventSelectedDecorator extends CalendarDayHasEventDecorator {

    public CalendarDayHasEventSelectedDecorator(@ColorInt int color) {
        super(color);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return daysHasEvents.contains(day) && selectedDays.contains(day);
    }
}
