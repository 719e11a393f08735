/*
 * Adapts one day's ScheduleDaily and its prepared event items to the day-view library's
 * ScheduleViewData interface. The title and colour index come from the daily's workplace. The
 * working hours come from its main time range and are converted to the library's DayTime values.
 * The events list is returned exactly as it was passed in.
 */
package com.syvavo.master.vo.schedule;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.priravel.android.model.ScheduleDaily;
import com.priravel.android.model.ScheduleTimeRangeVO;
import com.syvavo.library.calendardayview.data.DayTime;
import com.syvavo.library.calendardayview.data.DayTimeDuration;
import com.syvavo.library.calendardayview.data.ScheduleViewData;
import com.syvavo.master.vo.converter.CalendarViewDateTimeConverter;

import java.util.List;

public class CalendarScheduleViewData implements ScheduleViewData {

    @NonNull
    private ScheduleDaily scheduleDaily;
    private List<ScheduleEventItem> items;

    public CalendarScheduleViewData(@NonNull ScheduleDaily scheduleDaily, List<ScheduleEventItem> items) {
        this.scheduleDaily = scheduleDaily;
        this.items = items;
    }

    @NonNull
    public ScheduleDaily getScheduleDaily() {
        return scheduleDaily;
    }

    @Override
    public List<ScheduleEventItem> getEvents() {
        return items;
    }

    @Override
    public String getTitle() {
        // Without a workplace the title is an empty string, not null.
        String title = "";

        if (scheduleDaily.getWorkplace() != null) {
            title = scheduleDaily.getWorkplace().getTitle();
        }
        return title;
    }

    @Override
    public int getColorPresetIndex() {
        int colorPresetIndex = 0;
        // The index is the hash of the workplace id, so the same id always gives the same index.
        // It is not bounded here and can be negative. Without a workplace or id the index is 0.
        if (scheduleDaily.getWorkplace() != null && scheduleDaily.getWorkplace().getId() != null) {
            colorPresetIndex = scheduleDaily.getWorkplace().getId().hashCode();
        }
        return colorPresetIndex;
    }

    @Nullable
    @Override
    public DayTimeDuration getScheduleDuration() {
        // Returns null when the daily has no main range. Otherwise the returned duration converts
        // the main schedule range's start and end again each time its getters are called.
        if (scheduleDaily.getMainRange() != null) {
            final ScheduleTimeRangeVO mainRange = scheduleDaily.getTimeRangesVO().getMainScheduleRange();

            return new DayTimeDuration() {
                @NonNull
                @Override
                public DayTime getStartTime() {
                    return CalendarViewDateTimeConverter.createDayTimeFromDayTimeVO(mainRange.getStartDate());
                }

                @NonNull
                @Override
                public DayTime getEndTime() {
                    return CalendarViewDateTimeConverter.createDayTimeFromDayTimeVO(mainRange.getEndDate());
                }
            };
        }

        return null;
    }
}
