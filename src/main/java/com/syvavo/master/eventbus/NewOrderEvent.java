/*
 * Wraps one OrderBaseVO passed to the constructor and returned as is by getScheduleOrder.
 */
package com.syvavo.master.eventbus;

import com.priravel.android.model.OrderBaseVO;

public class NewOrderEvent {
    private OrderBaseVO scheduleOrder;

    public NewOrderEvent(OrderBaseVO order) {
        this.scheduleOrder = order;
    }

    public OrderBaseVO getScheduleOrder() {
        return scheduleOrder;
    }
}
