/*
 * Splits the free slots of a day's schedule around breaks. call copies non-free items unchanged
 * and replaces each free item with the pieces that breakEventFree returns, keeping the order.
 * breakEventFree walks the breaks in list order and moves a cursor from the free slot's start
 * toward its end. It emits free pieces before breaks and break pieces where breaks overlap the
 * slot.
 */
package com.syvavo.master.vo.mappers;

import com.priravel.android.model.DayTimeVO;
import com.priravel.android.model.ScheduleTimeRangeVO;
import com.priravel.android.model.ScheduleTimeRangesVO;
import com.syvavo.master.vo.schedule.ScheduleEventBreak;
import com.syvavo.master.vo.schedule.ScheduleEventFree;
import com.syvavo.master.vo.schedule.ScheduleEventItem;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func2;

public class ScheduleEventsBreakFreeMapper implements Func2<List<ScheduleEventItem>, ScheduleTimeRangesVO, List<ScheduleEventItem>> {

    @Override
    public List<ScheduleEventItem> call(List<ScheduleEventItem> scheduleEventItems, ScheduleTimeRangesVO scheduleTimeRangesVO) {
        List<ScheduleEventItem> resultScheduleEvents = new ArrayList<>();
        // Items [order, free 9:00-18:00] with one break 13:00-14:00 become [order, free
        // 9:00-13:00, break 13:00-14:00, free 14:00-18:00].
        for (ScheduleEventItem scheduleEventItem : scheduleEventItems) {
            if (scheduleEventItem.getScheduleEventFree() == null) {
                resultScheduleEvents.add(scheduleEventItem);
            } else {
                List<ScheduleEventItem> freeScheduleEvents = breakEventFree(scheduleEventItem.getScheduleEventFree(), scheduleTimeRangesVO);
                resultScheduleEvents.addAll(freeScheduleEvents);
            }
        }

        return resultScheduleEvents;
    }

    /**
     * scheduleEventStartTime is the cursor, and everything before it has already been emitted.
     * Breaks are taken in list order and never revisited. A break that lies before the cursor or
     * after the slot end matches none of the three cases and is skipped, as 7:00-8:00 or
     * 19:00-20:00 are for a 9:00-18:00 slot.
     */
    private List<ScheduleEventItem> breakEventFree(ScheduleEventFree scheduleEventFree, ScheduleTimeRangesVO scheduleTimeRangesVO) {
        DayTimeVO scheduleEventStartTime = scheduleEventFree.getStartRangeTime();
        DayTimeVO scheduleEventEndTime = scheduleEventFree.getEndRangeTime();

        List<ScheduleTimeRangeVO> breakList = scheduleTimeRangesVO != null ? scheduleTimeRangesVO.getScheduleBreaks() : null;
        List<ScheduleEventItem> scheduleEventItems = new ArrayList<>();
        // Without breaks the free slot is returned unchanged as a single item.
        if (scheduleTimeRangesVO == null || breakList == null) {
            scheduleEventItems.add(new ScheduleEventItem(scheduleEventFree));
            return scheduleEventItems;
        }
        for (ScheduleTimeRangeVO schedule : breakList) {
            // Reached when an earlier break ended exactly at the slot end, which leaves no free
            // time to split.
            if (scheduleEventStartTime.getTimeInSec() >= scheduleEventEndTime.getTimeInSec()) {
                return scheduleEventItems; //all parts of scheduleEventFree are breaked
            }

            //check that break starts before scheduleEvent and ends into it
            if (schedule.getStartDate().getTimeInSec() < scheduleEventStartTime.getTimeInSec() &&
                    schedule.getEndDate().getTimeInSec() > scheduleEventStartTime.getTimeInSec()) {
                //check that break ends after schedule event
                if (schedule.getEndDate().getTimeInSec() >= scheduleEventEndTime.getTimeInSec()) {
                    //whole event is a break
                    ScheduleEventBreak scheduleEventBreak = new ScheduleEventBreak(scheduleEventStartTime, scheduleEventEndTime);
                    // A break of 8:00-19:00 turns a 9:00-18:00 slot into one break of 9:00-18:00,
                    // and no later break is looked at.
                    scheduleEventItems.add(new ScheduleEventItem(scheduleEventBreak));
                    return scheduleEventItems;
                } else {
                    //check that break ends in the middle of event
                    if(schedule.getEndDate().getTimeInSec() <= scheduleEventEndTime.getTimeInSec()){
                        //break event
                        ScheduleEventBreak scheduleEventBreak = new ScheduleEventBreak(scheduleEventStartTime, schedule.getEndDate());
                        // A break of 8:00-10:00 on a 9:00-18:00 slot adds break 9:00-10:00 and
                        // moves the cursor to 10:00. The rest is handled by later breaks or by the
                        // final free piece.
                        scheduleEventItems.add(new ScheduleEventItem(scheduleEventBreak));
                        //init free shedule event
                        scheduleEventStartTime = schedule.getEndDate();
                        continue;
                    }
                }
            }

            //check if break is whole into event
            if(schedule.getStartDate().getTimeInSec() >= scheduleEventStartTime.getTimeInSec() &&
                    schedule.getEndDate().getTimeInSec() <= scheduleEventEndTime.getTimeInSec()){
                //create free event if it includes time before schedule
                if(schedule.getStartDate().getTimeInSec() > scheduleEventStartTime.getTimeInSec()){
                    // Free time between the cursor and a break that starts exactly at the cursor
                    // would be empty, so it is added only when the break starts later.
                    ScheduleEventFree scheduleEventFree2 = new ScheduleEventFree(scheduleEventStartTime, schedule.getStartDate());
                    scheduleEventItems.add(new ScheduleEventItem(scheduleEventFree2));
                }
                ScheduleEventBreak scheduleBreak = new ScheduleEventBreak(schedule.getStartDate(), schedule.getEndDate());
                scheduleEventItems.add(new ScheduleEventItem(scheduleBreak));

                //init free shedule event
                scheduleEventStartTime = schedule.getEndDate();
                // A break that ends at the slot end leaves the cursor at the end, so the next pass
                // or the final check adds nothing more.
                continue;
            }


            //check that break starts into event and ends after event
            if (schedule.getStartDate().getTimeInSec() < scheduleEventEndTime.getTimeInSec() &&
                    schedule.getEndDate().getTimeInSec() > scheduleEventEndTime.getTimeInSec()) {
                //create free event if it includes time before schedule
                if(scheduleEventStartTime.getTimeInSec() < schedule.getStartDate().getTimeInSec()){
                    ScheduleEventFree scheduleEventFree2 = new ScheduleEventFree(scheduleEventStartTime, schedule.getStartDate());
                    scheduleEventItems.add(new ScheduleEventItem(scheduleEventFree2));
                }

                // A break of 17:00-19:00 with the cursor at 14:00 and the slot ending at 18:00
                // adds free 14:00-17:00 and break 17:00-18:00, and later breaks are ignored.
                ScheduleEventBreak scheduleEventBreak = new ScheduleEventBreak(schedule.getStartDate(), scheduleEventEndTime);
                scheduleEventItems.add(new ScheduleEventItem(scheduleEventBreak));
                return scheduleEventItems; //scheduleFreeEvent ends on break
            }
        }

        //create free event from the time left after all breaks
        if(scheduleEventStartTime.getTimeInSec() < scheduleEventEndTime.getTimeInSec()){
            // The time left after the last break is free, such as 14:00-18:00 in the example
            // above. Nothing is added when the cursor has already reached the end.
            ScheduleEventFree scheduleEventFree2 = new ScheduleEventFree(scheduleEventStartTime, scheduleEventEndTime);
            scheduleEventItems.add(new ScheduleEventItem(scheduleEventFree2));
        }

        return scheduleEventItems;
    }
}
