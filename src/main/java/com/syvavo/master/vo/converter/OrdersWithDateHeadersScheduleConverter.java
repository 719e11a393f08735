/*
 * Builds the schedule list from the cached orders. A date item opens each new month, the first
 * order of each day is added together with its date, and the remaining orders are added plain. A
 * footer is added once no newer orders can be loaded, and a header once no older ones can, so the
 * list marks its ends only after paging is exhausted in that direction.
 */
package com.syvavo.master.vo.converter;

import com.priravel.android.model.DateVO;
import com.priravel.android.model.OrderBaseVO;
import com.syvavo.master.chat.dataSource.OrdersMemoryCache;
import com.syvavo.master.vo.OrdersWithDateHeaders;

import java.util.List;

import rx.functions.Func1;

public class OrdersWithDateHeadersScheduleConverter implements Func1<OrdersMemoryCache, OrdersWithDateHeaders> {

    @Override
    public OrdersWithDateHeaders call(OrdersMemoryCache ordersMemoryCache) {
        List<OrderBaseVO> orders = ordersMemoryCache.getOrders();
        OrdersWithDateHeaders ordersWithDateHeaders = new OrdersWithDateHeaders();
        DateVO firstMonthDate = null;
        DateVO firstDayDate = null;
        for (int i = 0; i < orders.size(); i ++) {
            OrderBaseVO orderBaseVO = orders.get(i);
            DateVO dateOfOrder =  orderBaseVO.getStartDate();

            // Only the last month header is compared, so a month that reappears after another
            // month gets a new header. The day check below runs independently of this one.
            if (dateOfOrder != null && !dateOfOrder.isSameMonth(firstMonthDate)) {
                ordersWithDateHeaders.addItem(dateOfOrder);
                firstMonthDate = dateOfOrder;
            }
            if(dateOfOrder != null && !dateOfOrder.isSameDay(firstDayDate)){
                ordersWithDateHeaders.addItem(orderBaseVO, dateOfOrder);
                firstDayDate = dateOfOrder;
            } else{
                ordersWithDateHeaders.addItem(orderBaseVO);
            }
        }

        if(!ordersMemoryCache.getCanLoadNewer()) {
            ordersWithDateHeaders.addFooter();
        }
        if(!ordersMemoryCache.getCanLoadOlder()) {
            ordersWithDateHeaders.addHeader();
        }

        return ordersWithDateHeaders;
    }
}
