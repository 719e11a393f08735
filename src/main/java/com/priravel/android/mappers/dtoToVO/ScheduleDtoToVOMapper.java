/*
 * Builds a schedule view object from a schedule DTO. The working day and the breaks become
 * DayTimeVO ranges bundled into one ScheduleTimeRangesVO, the day-off mask is wrapped only when
 * present, and the minimum interval and id are copied as they are. Unlike the Realm mapper, a
 * missing working day is replaced by a default range here.
 */
package com.priravel.android.mappers.dtoToVO;

import com.priravel.android.model.DayOffsVO;
import com.priravel.android.model.DayTimeVO;
import com.priravel.android.model.ScheduleTimeRangeVO;
import com.priravel.android.model.ScheduleTimeRangesVO;
import com.priravel.android.model.ScheduleVO;
import com.priravel.android.rest.entity.structure.Break;
import com.priravel.android.rest.entity.structure.ScheduleDTO;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class ScheduleDtoToVOMapper implements Func1<ScheduleDTO, ScheduleVO> {
    @Override
    public ScheduleVO call(ScheduleDTO scheduleDTO) {
        ScheduleVO scheduleVO = new ScheduleVO();
        // With no start in the DTO, the day falls back to the fixed range DayTimeVO(9, 0) to
        // DayTimeVO(21, 0); when a start is present, the end must be non-null too.
        ScheduleTimeRangeVO workDayRange = scheduleDTO.getWorkdayStart() != null ?
                new ScheduleTimeRangeVO(new DayTimeVO(scheduleDTO.getWorkdayStart().intValue()),
                        new DayTimeVO(scheduleDTO.getWorkdayEnd().intValue())) :
                new ScheduleTimeRangeVO(new DayTimeVO(9, 0),
                        new DayTimeVO(21, 0));

        // Null breaks yield an empty list, so the ranges object always receives a list.
        List<ScheduleTimeRangeVO> breaksRangeVO = new ArrayList<>();
        if (scheduleDTO.getBreaks() != null) {
            for (Break schedule : scheduleDTO.getBreaks()) {
                breaksRangeVO.add(new ScheduleTimeRangeVO(new DayTimeVO(schedule.getStart().intValue()),
                        new DayTimeVO(schedule.getEnd().intValue())));
            }
        }
        scheduleVO.setTimeRangesVO(new ScheduleTimeRangesVO(breaksRangeVO, workDayRange));
        if (scheduleDTO.getDayoffMask() != null) {
            scheduleVO.setDayOffsVO(new DayOffsVO(scheduleDTO.getDayoffMask()));
        }
        scheduleVO.setMinIntervalDuration(scheduleDTO.getMinIntervalDuration());
        scheduleVO.setId(scheduleDTO.getId());
        return scheduleVO;
    }
}
