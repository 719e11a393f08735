/*
 * Keeps the latest order and pushes it to a view of type T: the constructor takes the initial
 * order, onStart rebinds whatever is stored, and onOrderUpdate stores and binds new ones. A detail
 * click is forwarded with the stored order to the optional flow listener.
 */
package com.priravel.android.ui.presenters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.badoo.barf.mvp.BaseRxPresenter;
import com.priravel.android.chat.ui.ChatViewMapper;
import com.priravel.android.model.OrderBaseVO;

public class OrderInfoPresenterImpl <T extends OrderInfoPresenter.OrderInfoView> extends BaseRxPresenter implements OrderInfoPresenter {

    @Nullable
    protected OrderBaseVO order;
    @NonNull
    protected final T mView;
    @Nullable
    private ChatViewMapper chatViewMapper;
    @Nullable
    private OrderInfoFlowListener orderInfoFlowListener;

    public OrderInfoPresenterImpl(@NonNull T mView,
                                  @Nullable OrderBaseVO orderBaseVO,
                                  @Nullable OrderInfoFlowListener orderInfoFlowListener,
                                  @Nullable ChatViewMapper chatViewMapper) {
        this.mView = mView;
        this.order = orderBaseVO;
        this.chatViewMapper = chatViewMapper;
        this.orderInfoFlowListener = orderInfoFlowListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        onOrderUpdate(order);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onOrderUpdate(OrderBaseVO order) {
        this.order = order;
        // A null update still replaces the stored order but leaves the view showing its previous
        // content.
        if (null != order) {
            mView.bindOrder(order, chatViewMapper);
        }
    }

    @Override
    public void onOrderDetailsClicked() {
        // Without a listener the click is ignored; with one, the stored order is passed even when
        // it is null.
        if (null != orderInfoFlowListener) {
            orderInfoFlowListener.requestOpenOrderDetails(order);
        }
    }
}
