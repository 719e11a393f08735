/*
 * Immutable event describing an order change; origin tells which of its two forms it takes. A PUSH
 * event comes from the two-argument constructor and leaves both snapshots null. A DATA_SOURCE
 * event may carry the order as it was and as it became, typed by T.
 */
package com.priravel.android.ui.eventbus.modelEvents;

import android.support.annotation.Nullable;

/**
 * An order changed: in the app's own data (with the order before and after) or on the server, as
 * a push said (with its id only).
 */
public class OrderEvent<T> {

    public enum Origin {
        DATA_SOURCE,
        PUSH
    }

    private final Origin origin;
    private final String orderId;
    @Nullable
    private final T oldOrder;
    @Nullable
    private final T newOrder;

    /**
     * Leaves both snapshots null, so receivers must check them before use.
     */
    public OrderEvent(Origin origin, String orderId) {
        this(origin, orderId, null, null);
    }

    public OrderEvent(Origin origin, String orderId, @Nullable T oldOrder, @Nullable T newOrder) {
        this.origin = origin;
        this.orderId = orderId;
        this.oldOrder = oldOrder;
        this.newOrder = newOrder;
    }

    public Origin getOrigin() {
        return origin;
    }

    public String getOrderId() {
        return orderId;
    }

    @Nullable
    public T getOldOrder() {
        return oldOrder;
    }

    @Nullable
    public T getNewOrder() {
        return newOrder;
    }
}
