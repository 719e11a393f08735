/*
 * Builds a day's timeline from the orders and the working hours. It adds a free slot from the main
 * range start to the first order, each order followed by a free slot when the next order starts
 * later, and a free slot from the last order's end to the range end. The leading and trailing
 * slots are kept only when they are longer than zero minutes.
 */
package com.syvavo.master.vo.mappers;

import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.model.ScheduleTimeRangeVO;
import com.priravel.android.model.ScheduleTimeRangesVO;
import com.syvavo.master.vo.schedule.ScheduleEventFree;
import com.syvavo.master.vo.schedule.ScheduleEventItem;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func2;

public class ScheduleEventsMapper implements Func2<List<OrderBaseVO>, ScheduleTimeRangesVO, List<ScheduleEventItem>> {

    @Override
    public List<ScheduleEventItem> call(List<OrderBaseVO> ordersList, ScheduleTimeRangesVO scheduleTimeRangesVO) {
        List<ScheduleEventItem> scheduleEventItems = new ArrayList<>();
        ScheduleEventFree scheduleEventFreeFinish = null;
        // Without a main range, only the orders and the gaps between them are produced.
        if(scheduleTimeRangesVO != null && scheduleTimeRangesVO.getMainScheduleRange() != null){
            ScheduleTimeRangeVO mainScheduleTimeRange = scheduleTimeRangesVO.getMainScheduleRange();
            // With no orders, the whole main range becomes one free slot, such as 9:00-18:00.
            if(ordersList.size() == 0){
                scheduleEventFreeFinish = new ScheduleEventFree(mainScheduleTimeRange.getStartDate(), mainScheduleTimeRange.getEndDate());
            } else{
                ScheduleEventFree scheduleEventFreeStart = new ScheduleEventFree(mainScheduleTimeRange.getStartDate(), ordersList.get(0).getStartDate().getDayTime());
                if(scheduleEventFreeStart.getDurationValueInMin() > 0) {
                    scheduleEventItems.add(new ScheduleEventItem(scheduleEventFreeStart));
                }
                scheduleEventFreeFinish = new ScheduleEventFree(ordersList.get(ordersList.size() - 1).calcEndDate().getDayTime(), mainScheduleTimeRange.getEndDate());
            }
        }
        for(int i = 0; i < ordersList.size(); i ++){
            OrderBaseVO orderBaseVO = ordersList.get(i);
            scheduleEventItems.add(new ScheduleEventItem(orderBaseVO));

            // Gaps are found only between neighbours in list order, and orders that touch or
            // overlap produce none. A range of 9:00-18:00 with orders at 10:00-11:00 and
            // 12:00-13:00 yields free 9-10, the first order, free 11-12, the second order, then
            // free 13-18.
            if(i < ordersList.size() - 1){
                OrderBaseVO orderBaseVONext = ordersList.get(i + 1);
                if(orderBaseVO.calcEndDate().getDateInMs() < orderBaseVONext.getStartDate().getDateInMs()){
                    ScheduleEventFree scheduleEventFree = new ScheduleEventFree(orderBaseVO.calcEndDate().getDayTime(), orderBaseVONext.getStartDate().getDayTime());
                    scheduleEventItems.add(new ScheduleEventItem(scheduleEventFree));
                }
            }
        }
        if(scheduleEventFreeFinish != null && scheduleEventFreeFinish.getDurationValueInMin() > 0){
            scheduleEventItems.add(new ScheduleEventItem(scheduleEventFreeFinish));
        }
        return scheduleEventItems;
    }
}
