/*
 * Extends the library's message list presenter with order actions: image taps, padding and scroll
 * control, payment, and clicks on an order's details, user and workplace. The nested flow listener
 * is the outward side; it receives the order objects and media needed by the screens that open
 * them.
 */
package com.priravel.android.chat.ui.messages;

import android.support.annotation.NonNull;

import com.badoo.chateau.ui.chat.messages.MessageListPresenter;
import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.model.media.Media;

/**
 * Presenter for the order chat message list.
 *
 * @see BaseMessageListPresenter
 */
public interface OrderMessageListPresenter extends MessageListPresenter<OrderMessage> {

    void onImageClicked(@NonNull Media media);

    void setBottomPadding(int height);

    void onOrderDetailsClicked();

    void onOrderUserClicked();

    void onOrderWorkplaceClicked();

    void scrollToBottom();

    boolean canPayNow();

    void onScrolled();

    void paymentClicked();

    OrderBaseVO order();

    interface OrderMessagesListFlowListener {

        void onOrderUpdated(OrderBaseVO order);

        void requestOpenImage(@NonNull Media media);

        void updateInfoScrollState();

        void requestOpenOrderDetails(OrderBaseVO order);

        void requestOpenOrderUser(OrderBaseVO order);

        void requestOpenOrderWorkplace(OrderBaseVO orderVO);

        void requestOpenForPayment(OrderBaseVO order);

        void onFirstMessagesLoaded();
    }
}
