/*
 * Converts a Realm schedule into a ScheduleVO. Stored second counts become DayTimeVO start and end
 * pairs for the work-day range and for each break. The day-off mask, minimum interval and id are
 * copied across, and a missing work-day range or missing breaks get defaults.
 */
package com.priravel.android.mappers.dbToVO;

import com.priravel.android.model.DayOffsVO;
import com.priravel.android.model.DayTimeVO;
import com.priravel.android.model.ScheduleTimeRangeVO;
import com.priravel.android.model.ScheduleTimeRangesVO;
import com.priravel.android.model.ScheduleVO;
import com.priravel.android.realm.model.schedule.RealmSchedule;
import com.priravel.android.realm.model.schedule.RealmTimeRange;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class ScheduleDbToVOMapper implements Func1<RealmSchedule, ScheduleVO> {

    @Override
    public ScheduleVO call(RealmSchedule realmSchedule) {
        ScheduleVO scheduleVO = new ScheduleVO();
        ScheduleTimeRangeVO workDayRange;
        if (realmSchedule.getWorkDayRange() != null) {
            // Both the start and the end come from stored second counts on the same range object.
            workDayRange = new ScheduleTimeRangeVO(new DayTimeVO(realmSchedule.getWorkDayRange().getStartTimeInSec()), new DayTimeVO(realmSchedule.getWorkDayRange().getEndTimeInSec()));
        } else {
            // With no stored range, this falls back to a fixed range from DayTimeVO(9, 0) to
            // DayTimeVO(21, 0), so the VO never holds a null work-day range.
            workDayRange = new ScheduleTimeRangeVO(new DayTimeVO(9, 0), new DayTimeVO(21, 0));
        }
        List<ScheduleTimeRangeVO> breaksRange = new ArrayList<>();
        // Null breaks give an empty list, and stored breaks keep their order.
        if (realmSchedule.getBreaksRange() != null) {
            for (RealmTimeRange realmTimeRange : realmSchedule.getBreaksRange()) {
                breaksRange.add(new ScheduleTimeRangeVO(new DayTimeVO(realmTimeRange.getStartTimeInSec()), new DayTimeVO(realmTimeRange.getEndTimeInSec())));
            }
        }
        scheduleVO.setTimeRangesVO(new ScheduleTimeRangesVO(breaksRange, workDayRange));
        // A null mask leaves ScheduleVO's day-off value as it was after construction.
        if (realmSchedule.getDayOffMask() != null) {
            scheduleVO.setDayOffsVO(new DayOffsVO(realmSchedule.getDayOffMask()));
        }
        scheduleVO.setMinIntervalDuration(realmSchedule.getMinInterval());
        scheduleVO.setId(realmSchedule.getId());
        return scheduleVO;
    }
}
