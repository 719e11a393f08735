/*
 * Flattens a ScheduleVO into a new ScheduleDTO. The main working range becomes the workday start
 * and end, each break range becomes a Break, and the day-off flags become a bit mask. All times
 * are converted through getTimeInSec.
 */
package com.priravel.android.mappers.voToDTO;

import com.priravel.android.model.ScheduleTimeRangeVO;
import com.priravel.android.model.ScheduleTimeRangesVO;
import com.priravel.android.model.ScheduleVO;
import com.priravel.android.rest.entity.structure.Break;
import com.priravel.android.rest.entity.structure.ScheduleDTO;

import rx.functions.Func1;

public class ScheduleVOMapper implements Func1<ScheduleVO, ScheduleDTO> {

    @Override
    public ScheduleDTO call(ScheduleVO scheduleVO) {
        ScheduleDTO scheduleDTO = new ScheduleDTO();

        ScheduleTimeRangesVO scheduleTimeRangesVO = scheduleVO.getTimeRangesVO();
        // A null range set leaves the workday bounds and breaks unset, while a missing main range
        // skips only the bounds and still copies the breaks.
        if (scheduleTimeRangesVO != null) {
            ScheduleTimeRangeVO mainScheduleRangeVO = scheduleTimeRangesVO.getMainScheduleRange();
            if (mainScheduleRangeVO != null) {
                scheduleDTO.setWorkdayStart(mainScheduleRangeVO.getStartDate().getTimeInSec());
                scheduleDTO.setWorkdayEnd(mainScheduleRangeVO.getEndDate().getTimeInSec());
            }
            if (scheduleTimeRangesVO.getScheduleBreaks() != null) {
                for (ScheduleTimeRangeVO scheduleBreakVO : scheduleTimeRangesVO.getScheduleBreaks()) {
                    // Breaks are added in list order, and an empty break list adds nothing.
                    scheduleDTO.addBreak(new Break(scheduleBreakVO.getStartDate().getTimeInSec(), scheduleBreakVO.getEndDate().getTimeInSec()));
                }
            }
        }

        if (scheduleVO.getDayOffsVO() != null) {
            // Bit i of the mask marks weekday position i as a day off, following the encoding in
            // DayOffsVO.
            scheduleDTO.setDayoffMask(scheduleVO.getDayOffsVO().getCurrentMaskValue());
        }

        scheduleDTO.setId(scheduleVO.getId());

        return scheduleDTO;
    }
}
