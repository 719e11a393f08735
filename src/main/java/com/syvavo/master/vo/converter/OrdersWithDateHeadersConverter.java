/*
 * Turns a flat list of orders into one where a date item is inserted before each run of orders
 * that fall on the same day, keeping the input order.
 */
package com.syvavo.master.vo.converter;

import android.support.annotation.NonNull;

import com.priravel.android.model.DateVO;
import com.priravel.android.model.OrderBaseVO;
import com.syvavo.master.vo.OrdersWithDateHeaders;

import java.util.List;

import rx.functions.Func1;

public class OrdersWithDateHeadersConverter implements Func1<List<OrderBaseVO>, OrdersWithDateHeaders> {
    @Override
    public OrdersWithDateHeaders call(@NonNull List<OrderBaseVO> orders) {
        OrdersWithDateHeaders ordersWithDateHeaders = new OrdersWithDateHeaders();
        DateVO firstMonthDate = null;
        for (int i = 0; i < orders.size(); i ++) {
            OrderBaseVO orderBaseVO = orders.get(i);
            DateVO dateOfOrder =  orderBaseVO.getStartDate();

            // firstMonthDate holds the date of the last header added, and an order with no start
            // date gets no header. Days A, A, B, A give header A, two orders, header B, an order,
            // then header A again, because only the previous header is compared.
            if (dateOfOrder != null && !dateOfOrder.isSameDay(firstMonthDate)) {
                ordersWithDateHeaders.addItem(dateOfOrder);
                firstMonthDate = dateOfOrder;
            }
            ordersWithDateHeaders.addItem(orderBaseVO);
        }

        return ordersWithDateHeaders;
    }
}
