/*
 * Marks days held in a caller-maintained list with white text on the calendar_circle background
 * and a transparent selection drawable. Callers add and remove days one at a time. shouldDecorate
 * is a linear scan of the list using CalendarDay equality.
 */
package com.syvavo.master.ui.decorations.schedule;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.style.ForegroundColorSpan;

import com.syvavo.master.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;
import java.util.List;

public class CalendarDayHolidaysSelectedDecorator implements DayViewDecorator {

    private List<CalendarDay> calendarDays = new ArrayList<>();
    private Context context;

    public CalendarDayHolidaysSelectedDecorator(Context context) {
        this.context = context;
    }

    public void addHoliday(CalendarDay day) {
        // Duplicates are allowed. A day added twice needs two removals before it stops matching,
        // because List.remove drops only the first equal element.
        calendarDays.add(day);
    }

    public void removeHoliday(CalendarDay day) {
        calendarDays.remove(day);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        if (calendarDays.contains(day)) {
            return true;
        }
        return false;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(Color.WHITE));
        // The background and the selection colour are fetched from resources on each decorate
        // call.
        view.setBackgroundDrawable(
                context.getResources().getDrawable(R.drawable.calendar_circle));
        view.setSelectionDrawable(new ColorDrawable(
                context.getResources().getColor(android.R.color.transparent)));
    }
}
