/*
 * Presenter for the order panel in a chat. On start it subscribes to updates for one order and
 * passes each update, on the main thread, to the inherited order handling. It then asks the view
 * to refresh its scroll state. Clicks on the details link are forwarded to an optional flow
 * listener.
 */
package com.priravel.android.chat.ui.info;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.priravel.android.chat.data.usecase.SubscribeToOrderUpdates;
import com.priravel.android.chat.ui.ChatViewMapper;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.ui.presenters.OrderInfoPresenterImpl;

import rx.android.schedulers.AndroidSchedulers;

public class OrderChatInfoPresenterImpl extends OrderInfoPresenterImpl<OrderChatInfoPresenter.OrderChatInfoView> implements OrderChatInfoPresenter {
    @Nullable
    private final OrderChatInfoFlowListener mFlowListener;
    @NonNull
    private SubscribeToOrderUpdates subscribeToOrderUpdates;
    @Nullable
    private String orderUuid;

    public OrderChatInfoPresenterImpl(@NonNull OrderChatInfoView view,
                                      @Nullable OrderChatInfoFlowListener orderChatInfoFlowListener,
                                      @NonNull String orderUUID,
                                      @Nullable OrderBaseVO orderBaseVO,
                                      @NonNull SubscribeToOrderUpdates subscribeToOrderUpdates,
                                      @Nullable ChatViewMapper chatViewMapper) {
        super(view, orderBaseVO, null, chatViewMapper);
        this.orderUuid = orderUUID;
        this.mFlowListener = orderChatInfoFlowListener;
        this.subscribeToOrderUpdates = subscribeToOrderUpdates;
    }

    @Override
    public void onStart() {
        super.onStart();

        subscribeToOrderUpdates();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void subscribeToOrderUpdates() {
        // The subscription is handed to manage. Results are moved to the main thread before
        // onOrderUpdate touches the view.
        manage(
                subscribeToOrderUpdates
                        .forOrder(orderUuid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onOrderUpdate, this::onNonFatalError));
        // The id label is filled from the stored uuid here, apart from the update stream, and is
        // skipped when no uuid was given.
        if (orderUuid != null) {
            mView.bindOrderId(OrderBaseVO.Companion.getUuidBeginning(orderUuid));
        }
    }

    private void onNonFatalError(Throwable throwable) {
    }

    @Override
    public void onOrderUpdate(OrderBaseVO vo) {
        super.onOrderUpdate(vo);
        // This runs after the base handling, so the scroll state is refreshed against the order
        // that was just bound.
        mView.updateInfoScrollState();
    }

    @Override
    public void onOrderDetailsClicked() {
        // Without a listener the click is dropped.
        if (mFlowListener != null) {
            mFlowListener.requestOpenOrderDetails(order);
        }
    }

    @Override
    public void updateInfoScrollState() {
        mView.updateInfoScrollState();
    }
}
