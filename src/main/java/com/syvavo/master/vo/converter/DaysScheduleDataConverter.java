/*
 * Combines the latest values of several RxJava sources into one ScheduleData, wrapping the daily
 * schedules in ScheduleDailies next to the orders.
 */
package com.syvavo.master.vo.converter;

import com.priravel.android.model.ScheduleDaily;
import com.syvavo.master.vo.schedule.ScheduleDailies;
import com.syvavo.master.vo.schedule.ScheduleData;
import com.syvavo.master.vo.schedule.ScheduleOrders;

import java.util.List;

import rx.functions.FuncN;

public class DaysScheduleDataConverter implements FuncN<ScheduleData> {

    @Override
    public ScheduleData call(Object... args) {
        // Arguments arrive by position: the ScheduleDaily list must come from the first source and
        // ScheduleOrders from the second, or the casts throw ClassCastException.
        List<ScheduleDaily> scheduleDailyList = (List<ScheduleDaily>) args[0];
        ScheduleOrders scheduleOrders = (ScheduleOrders) args[1];
        ScheduleDailies scheduleDailies = new ScheduleDailies(scheduleDailyList);
        return new ScheduleData(scheduleOrders, scheduleDailies);
    }
}
