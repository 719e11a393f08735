/*
 * Contract for a single schedule day. It receives schedule entries to render and a scroll-mode
 * switch, and opens order, completion, break-editing and schedule-bound editing screens.
 */
package com.syvavo.master.mvp.view;

import android.support.annotation.Nullable;

import com.priravel.android.model.DayTimeVO;
import com.priravel.android.model.OrderBaseVO;
import com.syvavo.master.vo.schedule.CalendarScheduleViewData;

import java.util.List;

public interface ScheduleDayView extends MvpView {

    void changeScrollMode(boolean isAutoScrollMode);

    void updateSchedules(List<CalendarScheduleViewData> scheduleViewDataList);

    void showOrderActivity(OrderBaseVO orderBaseVO);

    void showCompleteDialog(OrderBaseVO orderBaseVO);

    /**
     * Only the second argument is marked nullable; the new break time is passed without that
     * marking.
     */
    void showEditBreakActivity(DayTimeVO newBreakDayTimeVO, @Nullable DayTimeVO editedBreakDayTimeVO);

    void showEditScheduleStartBoundTimeDialog(DayTimeVO calendarScheduleStartBoundTime);

    void showEditScheduleEndBoundTimeDialog(DayTimeVO calendarScheduleEndBoundTime);
}
