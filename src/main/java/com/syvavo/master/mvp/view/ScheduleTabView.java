/*
 * Contract for the schedule tab. It manages loading progress and the scroll-mode menu item, and
 * initializes a calendar from a start date. It marks the current day, today, event days and
 * day-offs on that calendar, and shows the month title and the current order.
 */
package com.syvavo.master.mvp.view;

import com.priravel.android.model.OrderBaseVO;
import com.syvavo.master.vo.DailyDayOffs;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;
import java.util.HashSet;

public interface ScheduleTabView extends MvpView {

    void showScrollModeMenuItem(boolean isAutoScrollMode);

    void showLoadingProgress();

    void disableLoadingProgress();

    void init(Calendar startDate);

    void showCurrentDayOnCalendar(Calendar currentCalendar);

    void setTodayOnCalendar(Calendar todayCalendar);

    void showMonthOnActionBar(Calendar monthCalendar);

    /**
     * Takes the set of calendar days that carry events for the shown month.
     */
    void showEventsOnCalendar(HashSet<CalendarDay> monthEvents);

    void showDailyDayOffsOnCalendar(DailyDayOffs dailyDayOffs);

    void showCurrentOrderDetails(OrderBaseVO orderBaseVO);
}
