/*
 * Wires an OrderActivity's order screen. It reads the order passed in the launching intent, then
 * builds two views: an info view inside the main CoordinatorLayout and an actions view found in
 * the layout, each driven by a presenter made through a PresenterFactory. The activity acts as
 * flow listener for both presenters and takes them through registerPresenter, and the actions
 * presenter is also handed over with setActionsPresenter. The order use cases are built on the
 * repository from getOrderRepo.
 */
package com.syvavo.master.ui.configuration;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;

import com.badoo.barf.mvp.PresenterFactory;
import com.badoo.chateau.extras.ViewFinder;
import com.priravel.android.chat.AppChatsConfiguration;
import com.priravel.android.chat.data.usecase.CompleteOrder;
import com.priravel.android.chat.data.usecase.ConfirmOrder;
import com.priravel.android.chat.data.usecase.DeclineOrder;
import com.priravel.android.chat.data.usecase.SubscribeToOrderUpdates;
import com.priravel.android.chat.ui.actions.OrderActionsChatView;
import com.priravel.android.chat.ui.actions.OrderChatActionsPresenter;
import com.priravel.android.chat.ui.actions.OrderChatActionsPresenterImpl;
import com.priravel.android.chat.ui.info.OrderChatInfoPresenter;
import com.priravel.android.chat.ui.info.OrderChatInfoPresenterImpl;
import com.priravel.android.chat.ui.info.OrderChatInfoViewImpl;
import com.priravel.android.model.OrderBaseVO;
import com.syvavo.master.R;
import com.syvavo.master.ui.activity.OrderActivity;

public class OrderConfiguration extends AppChatsConfiguration<OrderActivity> {

    @Override
    public void inject(final OrderActivity activity) {
        // The intent must carry a serialized OrderBaseVO under this key; if it is absent the cast
        // yields null and getId throws a NullPointerException.
        final OrderBaseVO order = (OrderBaseVO) activity.getIntent().getSerializableExtra("ORDER_EXTRA_KEY");
        // The info view is keyed by getId while the actions view is keyed by getOid.
        createChatInfoView(activity, order.getId(), order);
        createOrderActionsChatView(activity, order.getOid(), order);
    }

    private void createChatInfoView(@NonNull final OrderActivity flowListener,
                                    @NonNull final String orderId, @Nullable final OrderBaseVO orderVo) {
        final ViewFinder finder = ViewFinder.from(flowListener);
        CoordinatorLayout container = finder.findViewById(R.id.main_content);
        // The factory's lambda receives the view and builds the presenter with the activity as its
        // OrderChatInfoFlowListener, so OrderActivity must implement that interface.
        final PresenterFactory<OrderChatInfoPresenter.OrderChatInfoView, OrderChatInfoPresenter> infoPresenterPresenterFactory =
                new PresenterFactory<>(view ->
                        createChatInfoPresenter(view, flowListener, orderId, orderVo));
        // The view is created from the factory and the container and is not stored here.
        new OrderChatInfoViewImpl(infoPresenterPresenterFactory, container);
        flowListener.registerPresenter(infoPresenterPresenterFactory.get());
    }

    private void createOrderActionsChatView(@NonNull final OrderActivity flowListener,
                                            @NonNull final String oid, @Nullable final OrderBaseVO orderVo) {
        final ViewFinder finder = ViewFinder.from(flowListener);
        OrderActionsChatView actionsChatView = finder.findViewById(R.id.order_actions_chat_view);
        // Same pattern as the info view, but the activity is passed as OrderChatActionsListener,
        // and the view is found by id and then given the factory.
        final PresenterFactory<OrderChatActionsPresenter.OrderActionsChatViewI, OrderChatActionsPresenter> actionsPresenterPresenterFactory =
                new PresenterFactory<>(view ->
                        createOrderActionsChatPresenter(view, flowListener, orderVo, oid));
        actionsChatView.attachPresenter(actionsPresenterPresenterFactory);
        flowListener.registerPresenter(actionsPresenterPresenterFactory.get());
        flowListener.setActionsPresenter(actionsPresenterPresenterFactory.get());
    }

    private OrderChatInfoPresenter createChatInfoPresenter(
            @NonNull final OrderChatInfoPresenter.OrderChatInfoView view,
            @NonNull final OrderChatInfoPresenter.OrderChatInfoFlowListener flowListener,
            @NonNull final String orderId, @Nullable final OrderBaseVO orderVo) {
        return new OrderChatInfoPresenterImpl(view, flowListener, orderId, orderVo, new SubscribeToOrderUpdates(getOrderRepo()), null);
    }

    private OrderChatActionsPresenter createOrderActionsChatPresenter(
            @NonNull final OrderChatActionsPresenter.OrderActionsChatViewI view,
            @Nullable final OrderChatActionsPresenter.OrderChatActionsListener flowListener,
            @Nullable final OrderBaseVO orderVo,
            @NonNull final String oid) {
        // Each order action (subscribe, confirm, decline, complete) is its own use case over the
        // order repository, passed to the presenter in this fixed constructor order.
        return new OrderChatActionsPresenterImpl(view, flowListener, orderVo, oid,
                new SubscribeToOrderUpdates(getOrderRepo()),
                new ConfirmOrder(getOrderRepo()),
                new DeclineOrder(getOrderRepo()),
                new CompleteOrder(getOrderRepo()));
    }

}
