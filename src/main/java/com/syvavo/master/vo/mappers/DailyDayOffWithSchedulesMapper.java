/*
 * Implements an RxJava Func1 from a list of ScheduleDaily to DailyDayOffsWithSchedules; as shown,
 * call ignores the list and returns null for every input.
 */
package com.syvavo.master.vo.mappers;

import com.priravel.android.model.ScheduleDaily;
import com.syvavo.master.vo.DailyDayOffsWithSchedules;

import java.util.List;

import rx.functions.Func1;

public class DailyDayOffWithSchedulesMapper implements Func1<List<ScheduleDaily>, DailyDayOffsWithSchedules> {


    @Override
    public DailyDayOffsWithSchedules call(List<ScheduleDaily> scheduleDailies) {
        return null;
    }
}
