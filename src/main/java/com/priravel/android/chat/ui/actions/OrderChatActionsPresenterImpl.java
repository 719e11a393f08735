package com.priravel.android.chat.ui.actions;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.badoo.barf.mvp.BaseRxPresenter;
import com.priravel.android.chat.data.usecase.CompleteOrder;
import com.priravel.android.chat.data.usecase.ConfirmOrder;
import com.priravel.android.chat.data.usecase.DeclineOrder;
import com.priravel.android.chat.data.usecase.SubscribeToOrderUpdates;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.model.OrderBaseVOKt;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Offers the actions the order's status allows: an unconfirmed order (also one made while the
 * master was offline) can be confirmed or declined, a confirmed order that has begun can be
 * completed; a finished or canceled order offers none.
 */
public class OrderChatActionsPresenterImpl extends BaseRxPresenter implements OrderChatActionsPresenter {

    @NonNull
    private final OrderActionsChatViewI mView;
    @Nullable
    private final OrderChatActionsListener mListener;
    @Nullable
    private OrderBaseVO mOrder;
    private final String mOrderId;
    @NonNull
    private final SubscribeToOrderUpdates mSubscribeToOrderUpdates;
    @NonNull
    private final ConfirmOrder mConfirmOrder;
    @NonNull
    private final DeclineOrder mDeclineOrder;
    @NonNull
    private final CompleteOrder mCompleteOrder;
    private boolean mKeyboardVisible;
    private boolean mInProgress;

    public OrderChatActionsPresenterImpl(@NonNull OrderActionsChatViewI view,
                                         @Nullable OrderChatActionsListener listener,
                                         @Nullable OrderBaseVO order,
                                         String orderId,
                                         @NonNull SubscribeToOrderUpdates subscribeToOrderUpdates,
                                         @NonNull ConfirmOrder confirmOrder,
                                         @NonNull DeclineOrder declineOrder,
                                         @NonNull CompleteOrder completeOrder) {
        mView = view;
        mListener = listener;
        mOrder = order;
        mOrderId = orderId;
        mSubscribeToOrderUpdates = subscribeToOrderUpdates;
        mConfirmOrder = confirmOrder;
        mDeclineOrder = declineOrder;
        mCompleteOrder = completeOrder;
    }

    @Override
    public void onStart() {
        super.onStart();
        mInProgress = false;
        manage(mSubscribeToOrderUpdates.forOrder(mOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOrderUpdate, Timber::w));
        showActions();
    }

    @Override
    public void onOrderUpdate(OrderBaseVO order) {
        mOrder = order;
        showActions();
    }

    @Override
    public void setKeyboardVisibilityChanged(boolean visible) {
        mKeyboardVisible = visible;
        showActions();
    }

    @Override
    public boolean hasGoneStatuses() {
        return !canConfirmOrDecline(mOrder) && !canComplete(mOrder);
    }

    @Override
    public void onConfirmClicked() {
        if (canConfirmOrDecline(mOrder)) {
            run(mConfirmOrder.forOrder(mOrder));
        }
    }

    @Override
    public void onDeclineClicked() {
        if (canConfirmOrDecline(mOrder)) {
            run(mDeclineOrder.forOrder(mOrder));
        }
    }

    @Override
    public void onCompleteClicked() {
        if (canComplete(mOrder)) {
            run(mCompleteOrder.forOrder(mOrder));
        }
    }

    @Override
    public void onActionsViewHeightChanged(int height) {
        if (mListener != null) {
            mListener.onActionsViewHeightChanged(height);
        }
    }

    /**
     * One action at a time; the updated order it returns replaces the shown one.
     */
    private void run(Observable<OrderBaseVO> action) {
        if (mInProgress) {
            return;
        }
        mInProgress = true;
        mView.showProgress(true);
        manage(action.observeOn(AndroidSchedulers.mainThread())
                .subscribe(order -> {
                    mInProgress = false;
                    mView.showProgress(false);
                    onOrderUpdate(order);
                }, throwable -> {
                    Timber.w(throwable);
                    mInProgress = false;
                    mView.showProgress(false);
                }));
    }

    private void showActions() {
        boolean confirmOrDecline = !mKeyboardVisible && canConfirmOrDecline(mOrder);
        mView.showActions(confirmOrDecline, confirmOrDecline, !mKeyboardVisible && canComplete(mOrder));
    }

    private static boolean canConfirmOrDecline(@Nullable OrderBaseVO order) {
        return order != null && !OrderBaseVOKt.orderStatusIsFinished(order)
                && (order.getMasterStatusEnum() == MasterStatusEnum.UNCONFIRMED
                || order.getMasterStatusEnum() == MasterStatusEnum.OFFLINE);
    }

    private static boolean canComplete(@Nullable OrderBaseVO order) {
        return order != null && !OrderBaseVOKt.orderStatusIsFinished(order)
                && order.getMasterStatusEnum() == MasterStatusEnum.CONFIRMED && order.isBegan();
    }
}
