/*
 * Shows the chat for one order by adding order handling to the base message-list presenter. It
 * loads the order together with each message reload, and keeps it current from order-update
 * subscriptions and EventBus order events. When the user taps order details, user, workplace or
 * payment, it hands the current order to the flow listener. Once the oldest messages are reached,
 * it puts an order-details message at the head of the list. onStart subscribes and registers with
 * EventBus, and onStop unregisters, so the two calls must come in pairs.
 */
package com.priravel.android.chat.ui.messages;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.badoo.chateau.core.usecases.messages.SendMessage;
import com.badoo.chateau.core.usecases.messages.SubscribeToMessageUpdates;
import com.priravel.android.chat.data.loadresult.MessagesLoadResult;
import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.chat.data.model.OrderPayload;
import com.priravel.android.chat.data.usecase.LoadMessages;
import com.priravel.android.chat.data.usecase.LoadOrder;
import com.priravel.android.chat.data.usecase.MarkChatRead;
import com.priravel.android.chat.data.usecase.SubscribeToOrderUpdates;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.model.OrderBaseVOKt;
import com.priravel.android.model.loadStrategy.RestFirstStrategy;
import com.priravel.android.model.media.Media;
import com.priravel.android.ui.eventbus.modelEvents.OrderEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Order message list presenter
 */
public class OrderMessageListPresenterImpl extends BaseMessageListPresenter<OrderMessage, OrderMessageListView> implements OrderMessageListPresenter {

    @NonNull
    private final OrderMessagesListFlowListener mFlowListener;

    @NonNull
    private SubscribeToOrderUpdates subscribeToOrderUpdates;

    @NonNull
    private LoadOrder loadOrder;

    /**
     * May stay null until a load or update delivers an order; the click handlers and canPayNow
     * pass it on as it is, so they can pass null.
     */
    @Nullable
    private OrderBaseVO order;
    @NonNull
    private String orderId;

    /**
     * Created in the constructor, so it posts to the Looper of the thread that built the
     * presenter.
     */
    private Handler handler;

    public OrderMessageListPresenterImpl(@NonNull String chatId,
                                         @Nullable String ownId,
                                         @NonNull String orderId,
                                         @Nullable OrderBaseVO order,
                                         @NonNull OrderMessageListView view,
                                         @NonNull OrderMessagesListFlowListener flowListener,
                                         @NonNull LoadMessages<OrderMessage> loadMessages,
                                         @NonNull SubscribeToMessageUpdates<OrderMessage> subscribeToMessageUpdates,
                                         @NonNull SendMessage<OrderMessage> sendMessage,
                                         @NonNull SubscribeToOrderUpdates subscribeToOrderUpdates,
                                         @NonNull LoadOrder loadOrder,
                                         @NonNull MarkChatRead markChatRead) {
        super(chatId, ownId, view, loadMessages, subscribeToMessageUpdates, sendMessage, markChatRead);
        this.order = order;
        this.orderId = orderId;
        this.subscribeToOrderUpdates = subscribeToOrderUpdates;
        this.loadOrder = loadOrder;
        mFlowListener = flowListener;
        handler = new Handler();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Observed on the main thread, so the order field is written on the same thread that the
        // click handlers read it from.
        manage(subscribeToOrderUpdates.forOrder(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOrderUpdate, this::onNonFatalError));

        // greenrobot EventBus throws if a subscriber is registered twice, so onStart must not run
        // again without an onStop in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onImageClicked(@NonNull Media media) {
        mFlowListener.requestOpenImage(media);
    }

    @Override
    public void onOrderDetailsClicked() {
        mFlowListener.requestOpenOrderDetails(order);
    }

    @Override
    public void onOrderUserClicked() {
        mFlowListener.requestOpenOrderUser(order);
    }

    @Override
    public void onOrderWorkplaceClicked() {
        mFlowListener.requestOpenOrderWorkplace(order);
    }

    @Override
    public void onScrolled() {
        mFlowListener.updateInfoScrollState();
    }

    @Override
    public void setBottomPadding(int padding) {
        mView.setBottomPadding(padding);
    }

    @Override
    public void scrollToBottom() {
        mView.scrollToBottom();
    }

    @Override
    protected void onOlderLoaded(List<OrderMessage> messages) {

        // mCanLoadOlder being false means this page reaches the start of the chat, so the order
        // card belongs at its top.
        if (!mCanLoadOlder) {
            appendOrderDetailsMessage(messages);
        }

        mView.showOlderMessages(messages);
    }

    @Override
    protected void onNewerLoaded(List<OrderMessage> messages) {
        super.onNewerLoaded(messages);
        mView.scrollToBottom();
    }

    @Override
    protected void onReloaded(List<OrderMessage> messages, boolean canLoadOlder) {
        mFlowListener.onFirstMessagesLoaded();
        // The order message is inserted before super.onReloaded, so the base presenter and the
        // view get the list with it at index 0.
        if (!canLoadOlder) {
            appendOrderDetailsMessage(messages);
        }
        super.onReloaded(messages, canLoadOlder);
        // Posting delays the scroll until the current main-thread work has finished, so the view
        // has taken in the reloaded messages first.
        handler.post(() -> {
            mView.scrollToBottom();
            mFlowListener.updateInfoScrollState();
        });
    }

    /**
     * Changes the given list in place, so the list must be mutable. For example, [text, text]
     * becomes [order, text, text], while [orderPayload, text] becomes [order, text], so the head
     * never holds two order cards.
     */
    protected void appendOrderDetailsMessage(List<OrderMessage> messages) {
        OrderMessage orderMessage = OrderMessage.createOrderMessage(chatId, order);

        if (messages.size() == 0 || !(messages.get(0).getPayload() instanceof OrderPayload)) {
            messages.add(0, orderMessage);
        } else {
            messages.set(0, orderMessage);
        }
    }

    @Override
    protected void onNonFatalError(Throwable e) {
        super.onNonFatalError(e);
    }

    @Override
    public void paymentClicked() {
        mFlowListener.requestOpenForPayment(order);
    }

    private void onOrderUpdate(OrderBaseVO order) {
        this.order = order;
    }

    @Override
    public OrderBaseVO order() {
        return order;
    }

    @Override
    public boolean canPayNow() {
        // Checks whether the current order can be paid by card; order may still be null here.
        return OrderBaseVOKt.possibleToPayByCard(order);
    }

    @Override
    protected Observable<MessagesLoadResult<OrderMessage>> getReloadMessagesObservable() {
        // combineLatest holds the reload result back until the order load has emitted once, then
        // keeps the loaded order and passes the message result on; each later order emission
        // repeats the last result.
        return Observable.combineLatest(super.getReloadMessagesObservable(), loadOrderObservable(), (result, vo) -> {
            // Stores the loaded order before the result goes on, so it is in place by the time
            // onReloaded adds the order card.
            order = vo;
            return result;
        });
    }

    private Observable<? extends OrderBaseVO> loadOrderObservable() {
        return loadOrder.execute(orderId, new RestFirstStrategy<>());
    }

    @Subscribe
    public void onOrderChange(OrderEvent<OrderBaseVO> event) {
        // Events for other orders are ignored; orderId is non-null, so a null event id simply
        // fails the check.
        if (!orderId.equals(event.getOrderId())) {
            return;
        }
        // DATA_SOURCE events carry the new order, so it is taken as it is and the listener is
        // told; PUSH events only signal a change, so the order is fetched again. Any other origin,
        // and any DATA_SOURCE event with a null order, is ignored.
        if (event.getOrigin() == OrderEvent.Origin.DATA_SOURCE && event.getNewOrder() != null) {
            order = event.getNewOrder();
            mFlowListener.onOrderUpdated(order);
        } else if (event.getOrigin() == OrderEvent.Origin.PUSH) {
            // This path only updates the field and does not notify the flow listener. The empty
            // error handler stops RxJava from raising OnErrorNotImplementedException, so after
            // printing, failures are dropped.
            loadOrderObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(order -> this.order = order)
                    .doOnError(Throwable::printStackTrace)
                    .subscribe(vo -> { }, e -> { });
        }

    }
}
