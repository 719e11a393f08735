/*
 * Converts times of day between the model's DayTimeVO and the calendar view's DayTime by copying
 * only hour and minute. createDayTimeFromDateVO drops the date part of a DateVO and keeps only its
 * time of day.
 */
package com.syvavo.master.vo.converter;

import com.priravel.android.model.DateVO;
import com.priravel.android.model.DayTimeVO;
import com.syvavo.library.calendardayview.data.DayTime;
import com.syvavo.library.calendardayview.data.DayTimeImpl;

public class CalendarViewDateTimeConverter {
    public static DayTime createDayTimeFromDateVO(DateVO dateVO){
        return createDayTimeFromDayTimeVO(dateVO.getDayTime());
    }

    public static DayTime createDayTimeFromDayTimeVO(DayTimeVO dayTimeVO){
        return new DayTimeImpl(dayTimeVO.getHourOfDay(), dayTimeVO.getMinute());
    }

    public static DayTimeVO createDayTimeVOFromDayTime(DayTime dayTime){
        return new DayTimeVO(dayTime.getHour(), dayTime.getMinute());
    }
}
