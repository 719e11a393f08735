/*
 * Recolours the text of days found in a DailyDayOffs set, looked up by the millisecond time of the
 * day's Calendar. Callers supply the set later through setDailyVOs; until then dailyDayOffs is
 * null and no day is decorated. A single ForegroundColorSpan is built in the constructor and added
 * to every matching day.
 */
package com.syvavo.master.ui.decorations.schedule;

import android.text.style.ForegroundColorSpan;

import com.syvavo.master.vo.DailyDayOffs;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class CalendarDayOffDecorator implements DayViewDecorator {

    private ForegroundColorSpan foregroundColorSpan;

    private DailyDayOffs dailyDayOffs;

    public CalendarDayOffDecorator(int textColor) {
        this.foregroundColorSpan = new ForegroundColorSpan(textColor);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dailyDayOffs != null &&
                dailyDayOffs.contains(day.getCalendar().getTimeInMillis());
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(foregroundColorSpan);
    }

    public void setDailyVOs(DailyDayOffs dailyDayOffs) {
        this.dailyDayOffs = dailyDayOffs;
    }
}
