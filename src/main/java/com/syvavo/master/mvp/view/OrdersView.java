/*
 * Contract for an order list screen: orders grouped under date headers, progress, an empty state,
 * and per-order confirm or decline flows.
 */
package com.syvavo.master.mvp.view;

import com.priravel.android.model.OrderBaseVO;
import com.syvavo.master.vo.OrdersWithDateHeaders;

public interface OrdersView extends MvpView {

    void showOrders(OrdersWithDateHeaders ordersList);

    void showProgress();

    void hideProgress();

    void showNoEvents();

    void showDeclineDialog(OrderBaseVO orderBaseVO);

    void showConfirmDialog(OrderBaseVO orderBaseVO);

    void ordersConfirmedMessage();

    void ordersDeclinedMessage();

    void removeOrder(OrderBaseVO orderBaseVO);

    /**
     * Queried by the caller rather than pushed, unlike the other methods.
     */
    boolean isInBackground();
}
