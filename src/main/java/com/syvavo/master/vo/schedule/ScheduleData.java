/*
 * Holds the loaded orders and schedule dailies and answers per-day queries from them. An update
 * replaces the orders but adds the new dailies to those already held. Dailies therefore build up
 * across updates until clear is called.
 */
package com.syvavo.master.vo.schedule;

import com.priravel.android.model.OrderBaseVO;

import java.util.Calendar;
import java.util.List;

public class ScheduleData {

    /**
     * Orders list
     */
    private ScheduleOrders orders;

    /**
     * Schedule list
     */
    private ScheduleDailies scheduleDailies = new ScheduleDailies();

    public ScheduleData() {
    }

    public ScheduleData(ScheduleOrders orders, ScheduleDailies scheduleDailies) {
        this.orders = orders;
        this.scheduleDailies = scheduleDailies;
    }

    /**
     * The orders are replaced outright and may become null, while the dailies are merged through
     * addScheduleDailies.
     */
    public void update(ScheduleData newData) {
        orders = newData.getOrders();
        scheduleDailies.addScheduleDailies(newData.getScheduleDailies());
    }

    public DayScheduleData getDayScheduleData(Calendar c) {
        final long time = c.getTimeInMillis();

        // When no orders are loaded, the day's order list is null rather than empty.
        final List<OrderBaseVO> dayOrders = (orders == null) ? null : orders.getDayOrders(time);

        return new DayScheduleData(dayOrders, scheduleDailies.getScheduleDailyListForDate(time));
    }

    public ScheduleOrders getOrders() {
        return orders;
    }

    public ScheduleDailies getScheduleDailies() {
        return scheduleDailies;
    }

    public void clear() {
        // Only the dailies are cleared; the orders stay until the next update.
        scheduleDailies.clear();
    }
}
