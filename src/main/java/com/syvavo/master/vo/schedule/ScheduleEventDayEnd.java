/*
 * Holds one DateVO, which is given at construction and is only readable afterwards.
 */
package com.syvavo.master.vo.schedule;

import com.priravel.android.model.DateVO;

public class ScheduleEventDayEnd {

    private DateVO dateVO;

    public ScheduleEventDayEnd(DateVO dateVO) {
        this.dateVO = dateVO;
    }

    public DateVO getDateVO() {
        return dateVO;
    }
}
