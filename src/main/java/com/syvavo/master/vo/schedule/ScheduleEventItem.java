/*
 * Wraps either an order or a free interval as one event for the day-view calendar library. Start,
 * end, name and event type are derived from whichever one is set. The order is checked first for
 * times and names, and a break first for the type. A free interval that is not a break yields null
 * times, an empty name and the NOT_DISPLAY type.
 */
package com.syvavo.master.vo.schedule;

import android.content.Context;

import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;
import com.syvavo.library.calendardayview.data.DayTime;
import com.syvavo.library.calendardayview.data.DayViewCalendarEvent;
import com.syvavo.master.R;
import com.syvavo.master.vo.converter.CalendarViewDateTimeConverter;

public class ScheduleEventItem implements DayViewCalendarEvent {

    private OrderBaseVO scheduleOrder;

    private ScheduleEventFree scheduleEventFree;

    public ScheduleEventItem(ScheduleEventFree scheduleEventFree) {
        this.scheduleEventFree = scheduleEventFree;
    }

    public ScheduleEventItem(OrderBaseVO scheduleOrder) {
        this.scheduleOrder = scheduleOrder;
    }

    public ScheduleEventFree getScheduleEventFree() {
        return scheduleEventFree;
    }

    public OrderBaseVO getOrder() {
        return scheduleOrder;
    }

    /**
     * True only when the item was built with a null argument, since each constructor sets just one
     * of the two fields.
     */
    public boolean isHoliday() {
        return scheduleOrder == null && scheduleEventFree == null;
    }

    public boolean isBreak() {
        // Only free intervals of type ScheduleEventBreak, or a subclass of it, count as breaks; a
        // plain ScheduleEventFree does not.
        return scheduleEventFree != null && scheduleEventFree instanceof ScheduleEventBreak;
    }

    public boolean isOrder() {
        return scheduleOrder != null;
    }

    @Override
    public DayTime getStartTime() {
        if (scheduleOrder != null) {
            return CalendarViewDateTimeConverter.createDayTimeFromDateVO(scheduleOrder.getStartDate());

        } else if (isBreak()) {
            return CalendarViewDateTimeConverter.createDayTimeFromDayTimeVO(scheduleEventFree.getStartRangeTime());
        }
        return null;
    }

    @Override
    public DayTime getEndTime() {
        if (scheduleOrder != null) {
            // An order's end is computed through calcEndDate rather than read from a stored field.
            return CalendarViewDateTimeConverter.createDayTimeFromDateVO(scheduleOrder.calcEndDate());

        } else if (isBreak()) {
            return CalendarViewDateTimeConverter.createDayTimeFromDayTimeVO(scheduleEventFree.getEndRangeTime());
        }
        return null;
    }

    public String getName() {
        if (scheduleOrder != null) {
            // The order must have a customer, because the shown name is the customer's name.
            return scheduleOrder.getCustomer().getName();
        } else if (isBreak()) {
            // Fixed English text; the Context overload returns the localized event_break string
            // instead.
            return "Break";
        }
        return "";
    }

    @Override
    public String getName(Context context) {
        if (scheduleOrder != null) {
            return scheduleOrder.getCustomer().getName();
        } else if (isBreak()) {
            return context.getResources().getString(R.string.event_break);
        }
        return "";
    }

    @Override
    public DayEventType getDayEventType() {
        if (isBreak()) {
            return DayEventType.BREAK;
        } else if (scheduleOrder != null) {
            if (scheduleOrder.isPastEvent()) {
                // Past is checked before current. A past order whose master status is anything
                // other than DONE is reported as PAST_ORDER_INCOMPLETE; only a DONE order is
                // PAST_ORDER.
                return getOrder().getMasterStatusEnum() != MasterStatusEnum.DONE ? DayEventType.PAST_ORDER_INCOMPLETE : DayEventType.PAST_ORDER;
            } else if (scheduleOrder.isCurrentEvent()) {
                return DayEventType.CURRENT_ORDER;
            } else {
                return DayEventType.NEXT_ORDER;
            }
        } else {
            return DayEventType.NOT_DISPLAY;
        }
    }
}
