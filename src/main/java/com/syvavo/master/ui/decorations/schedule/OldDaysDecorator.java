/*
 * Styles every day before a stored cutoff day with a given text colour and a transparent selection
 * drawable. The cutoff, the span and the drawable are all built in init, which the constructor
 * calls. The same span and drawable instances are then shared by every decorated day.
 */
package com.syvavo.master.ui.decorations.schedule;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class OldDaysDecorator implements DayViewDecorator {

    private CalendarDay calendarDay;

    private ForegroundColorSpan foregroundColorSpan;

    private ColorDrawable transparentDrawable;

    public OldDaysDecorator(Context context, @ColorRes int textColorRes) {
        init(context, textColorRes);
    }

    /**
     * Because this is public and re-reads CalendarDay.today(), calling it again moves the cutoff
     * to the current day and rebuilds the colour span.
     */
    public void init(Context context, @ColorRes int textColorRes) {
        calendarDay = CalendarDay.today();
        this.foregroundColorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(context, textColorRes));
        transparentDrawable = new ColorDrawable(
                ContextCompat.getColor(context, android.R.color.transparent)
        );
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // isBefore is strict, so the cutoff day itself is not styled.
        return day.isBefore(calendarDay);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(foregroundColorSpan);
        view.setSelectionDrawable(transparentDrawable);
    }
}
