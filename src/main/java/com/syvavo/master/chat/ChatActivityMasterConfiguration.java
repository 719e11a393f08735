/*
 * Wires the master app's order chat screen. After the common injection it reads the order id and
 * the optional order from the launching intent and finds the order actions view in the activity's
 * layout. It then gives that view a presenter factory. The factory builds an actions presenter
 * with the activity as its flow listener, plus confirm, decline, complete and update-subscription
 * use cases that share the configuration's order repository. Presenters from that factory are
 * registered with the activity and stored as its actions presenter.
 */
package com.syvavo.master.chat;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.badoo.barf.mvp.PresenterFactory;
import com.badoo.chateau.extras.ViewFinder;
import com.priravel.android.chat.data.usecase.CompleteOrder;
import com.priravel.android.chat.data.usecase.ConfirmOrder;
import com.priravel.android.chat.data.usecase.DeclineOrder;
import com.priravel.android.chat.data.usecase.SubscribeToOrderUpdates;
import com.priravel.android.chat.ui.ChatActivityCommonConfiguration;
import com.priravel.android.chat.ui.IntentData;
import com.priravel.android.chat.ui.actions.OrderActionsChatView;
import com.priravel.android.chat.ui.actions.OrderChatActionsPresenter;
import com.priravel.android.chat.ui.actions.OrderChatActionsPresenterImpl;
import com.priravel.android.model.OrderBaseVO;
import com.syvavo.master.R;

public class ChatActivityMasterConfiguration extends ChatActivityCommonConfiguration<ChatActivity> {

    @Override
    public void inject(ChatActivity target) {
        super.inject(target);
        IntentData intentData = new IntentData(target.getIntent());
        createOrderActionsChatView(target, intentData.getOrderId(), intentData.getOrder());
    }

    private OrderChatActionsPresenter.OrderActionsChatViewI createOrderActionsChatView(@NonNull ChatActivity view, @NonNull String orderId, @Nullable OrderBaseVO order) {
        // The cast assumes the view with this id is an OrderActionsChatView.
        OrderActionsChatView orderActionsChatView = (OrderActionsChatView) ViewFinder.from(view).findViewById(R.id.order_actions_chat_view);
        PresenterFactory<OrderChatActionsPresenter.OrderActionsChatViewI, OrderChatActionsPresenter> presenterFactory =
                new PresenterFactory<>(chatView -> createOrderActionsChatPresenter(chatView, view, order, orderId));
        orderActionsChatView.attachPresenter(presenterFactory);
        view.registerPresenter(presenterFactory.get());
        // ChatActivity calls this presenter from its keyboard listener and order updates without a
        // null check, so it has to be stored here.
        view.setActionsPresenter(presenterFactory.get());
        return orderActionsChatView;
    }

    private OrderChatActionsPresenter createOrderActionsChatPresenter(@NonNull OrderChatActionsPresenter.OrderActionsChatViewI chatView, @NonNull ChatFlowListener chatFlowListener, @Nullable OrderBaseVO order, @NonNull String orderId) {
        return new OrderChatActionsPresenterImpl(
                chatView,
                chatFlowListener,
                order,
                orderId,
                new SubscribeToOrderUpdates(getOrderRepo()),
                new ConfirmOrder(getOrderRepo()),
                new DeclineOrder(getOrderRepo()),
                new CompleteOrder(getOrderRepo())
        );
    }

}
