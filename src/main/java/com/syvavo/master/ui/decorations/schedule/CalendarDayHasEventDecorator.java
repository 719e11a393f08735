/*
 * Adds a dot span under calendar days that have events, skipping days that are currently selected.
 * Callers replace the event set and the selection list, and shouldDecorate reads both. decorate
 * then applies a dot of fixed radius in the configured colour. The subclasses keep the same state
 * and change only the selection test.
 */
package com.syvavo.master.ui.decorations.schedule;

import android.support.annotation.ColorInt;

import com.priravel.android.utils.ScreenUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CalendarDayHasEventDecorator implements DayViewDecorator {
    private final int color;
    private static final int DOT_RADIUS_IN_DP = 2;
    /**
     * This set is package-visible so subclasses can test it. updateEventDays stores the caller's
     * set itself, so later changes the caller makes to that set are seen here.
     */
    Set<CalendarDay> daysHasEvents = new HashSet<>();
    protected List<CalendarDay> selectedDays = new ArrayList<>();

    public CalendarDayHasEventDecorator(@ColorInt int color) {
        this.color = color;
    }

    public void updateEventDays(Set<CalendarDay> daysHasEvents) {
        this.daysHasEvents = daysHasEvents;
    }

    public void setSelectedDay(CalendarDay day) {
        // Clearing first means a new selection replaces the old one rather than adding to it.
        selectedDays.clear();
        selectedDays.add(day);
    }

    public void setSelectedDays(Collection<CalendarDay> calendarDays) {
        selectedDays.clear();
        selectedDays.addAll(calendarDays);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return daysHasEvents.contains(day) && !selectedDays.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(ScreenUtils.dpToPx(DOT_RADIUS_IN_DP), color));
    }
}
