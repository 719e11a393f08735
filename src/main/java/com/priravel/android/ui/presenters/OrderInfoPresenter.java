/*
 * Presenter contract for an order summary: it takes order updates and detail clicks, binds the
 * order with a chat mapper to its nested view, and asks its flow listener to open order details.
 */
package com.priravel.android.ui.presenters;

import com.badoo.barf.mvp.FlowListener;
import com.badoo.barf.mvp.MvpPresenter;
import com.badoo.barf.mvp.MvpView;
import com.priravel.android.chat.ui.ChatViewMapper;
import com.priravel.android.model.OrderBaseVO;

public interface OrderInfoPresenter extends MvpPresenter {

    void onOrderUpdate(OrderBaseVO order);

    void onOrderDetailsClicked();

    interface OrderInfoView extends MvpView {

        void bindOrder(OrderBaseVO order, ChatViewMapper chatViewMapper);
    }

    interface OrderInfoFlowListener extends FlowListener {

        void requestOpenOrderDetails(OrderBaseVO order);
    }
}
