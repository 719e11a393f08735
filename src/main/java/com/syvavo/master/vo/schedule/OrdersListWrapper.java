/*
 * Wraps a list of orders in a Serializable holder so the list can be passed where a Serializable
 * is required. The list is stored and returned as given.
 */
package com.syvavo.master.vo.schedule;

import android.support.annotation.NonNull;

import com.priravel.android.model.OrderBaseVO;

import java.io.Serializable;
import java.util.List;

public class OrdersListWrapper implements Serializable {

    @NonNull
    private List<OrderBaseVO> ordersList;

    public OrdersListWrapper(@NonNull List<OrderBaseVO> ordersList) {
        this.ordersList = ordersList;
    }

    @NonNull
    public List<OrderBaseVO> getOrdersList() {
        return ordersList;
    }
}
