/*
 * Builds the chat screen: parses the launching intent once, then creates a presenter and view for
 * the main chat, the message input, the message list and the order info panel, all tied to the
 * same activity. Each builder wraps presenter creation in a PresenterFactory lambda that captures
 * the activity and the intent values. It registers the factory's presenter with the activity and,
 * for all but the main presenter, also stores it through a typed setter. The activity acts as the
 * main ChatView and as flow listener for the list and info presenters. Use cases are built fresh
 * around the inherited repository getters.
 */
package com.priravel.android.chat.ui;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;

import com.badoo.barf.mvp.PresenterFactory;
import com.badoo.chateau.core.usecases.messages.SendMessage;
import com.badoo.chateau.core.usecases.messages.SubscribeToMessageUpdates;
import com.badoo.chateau.extras.ViewFinder;
import com.badoo.chateau.ui.chat.input.ChatInputPresenter;
import com.priravel.android.R;
import com.priravel.android.chat.AppChatsConfiguration;
import com.priravel.android.chat.data.usecase.LoadMessages;
import com.priravel.android.chat.data.usecase.LoadOrder;
import com.priravel.android.chat.data.usecase.MarkChatRead;
import com.priravel.android.chat.data.usecase.SubscribeToOrderUpdates;
import com.priravel.android.chat.ui.info.OrderChatInfoPresenter;
import com.priravel.android.chat.ui.info.OrderChatInfoPresenterImpl;
import com.priravel.android.chat.ui.info.OrderChatInfoViewImpl;
import com.priravel.android.chat.ui.input.ChatInputPresenterImpl;
import com.priravel.android.chat.ui.input.ChatInputViewImpl;
import com.priravel.android.chat.ui.input.OrderChatInputPresenter;
import com.priravel.android.chat.ui.messages.OrderMessageListPresenter;
import com.priravel.android.chat.ui.messages.OrderMessageListPresenterImpl;
import com.priravel.android.chat.ui.messages.OrderMessageListView;
import com.priravel.android.chat.ui.messages.OrderMessageListViewImpl;
import com.priravel.android.model.OrderBaseVO;

/**
 * Generic over the activity type, so subclasses can inject a more specific ChatCommonActivity; the
 * builders here need only the base type.
 */
public class ChatActivityCommonConfiguration<T extends ChatCommonActivity> extends AppChatsConfiguration<T> {

    @Override
    public void inject(T target) {
        // Both intent shapes, a view link or extras, are resolved here before any builder reads an
        // id.
        IntentData intentData = new IntentData(target.getIntent());

        createMainChatView(target, intentData.getChatId());
        createChatInputView(target, intentData.getChatId());
        // chatOwnerId and order may be null here; a view link intent supplies only the chat and
        // order ids.
        createMessageListView(target, intentData.getChatId(), intentData.getChatOwnerId(), intentData.getOrderId(), intentData.getOrder());
        createChatInfoView(target, intentData.getOrderId(), intentData.getOrder());
    }

    private ChatView createMainChatView(@NonNull final ChatCommonActivity activity, @NonNull final String chatId) {
        // The lambda ignores its view argument and passes the activity itself as the ChatView, so
        // ChatCommonActivity must implement ChatView for this to compile.
        PresenterFactory<ChatView, ChatPresenter> presenterFactory = new PresenterFactory<>(view -> new ChatPresenter(activity,
                    chatId,
                    new SendMessage<>(getMessageRepo())));

        // The activity is the view here, so the factory is attached to the activity directly
        // rather than to a separate view object.
        activity.attachPresenter(presenterFactory);
        activity.registerPresenter(presenterFactory.get());

        return activity;
    }

    /**
     * Creates "Write new message" view.
     */
    private ChatInputPresenter.ChatInputView createChatInputView(@NonNull final ChatCommonActivity activity,
                                                                 @NonNull final String chatId) {
        // The lambda's view argument becomes the input presenter's view, with the activity passed
        // alongside it.
        PresenterFactory<ChatInputPresenter.ChatInputView, OrderChatInputPresenter> presenterFactory = new PresenterFactory<>(view -> createTextInputPresenter(activity, view, chatId));
        // The view gets the chat id, a ViewFinder over the activity and the factory that builds
        // its presenter.
        ChatInputViewImpl chatInputView = new ChatInputViewImpl(chatId, ViewFinder.from(activity), presenterFactory);
        activity.registerPresenter(presenterFactory.get());
        // The input presenter is registered for lifecycle calls and also stored on the activity as
        // its input presenter.
        activity.setOrderChatInputPresenter(presenterFactory.get());

        return chatInputView;
    }

    /**
     * Creates main chat messages view
     */
    private OrderMessageListView createMessageListView(@NonNull final ChatCommonActivity activity,
                                                       @NonNull final String chatId,
                                                       @Nullable final String chatOwnerId,
                                                       @NonNull final String orderId,
                                                       @Nullable final OrderBaseVO order) {

        // The lambda captures all five intent values, so the list presenter sees exactly what
        // inject read.
        PresenterFactory<OrderMessageListView, OrderMessageListPresenter> presenterFactory = new PresenterFactory<>(view -> createMessageListPresenter(view, activity, chatId, chatOwnerId,
                orderId, order));
        // The chat view mapper from the inherited configuration is also passed to the info
        // presenter.
        OrderMessageListViewImpl orderMessageListView = new OrderMessageListViewImpl(ViewFinder.from(activity), presenterFactory, getChatViewMapper());
        activity.registerPresenter(presenterFactory.get());
        activity.setOrderMessagesListPresenter(presenterFactory.get());

        return orderMessageListView;
    }

    /**
     * Creates the order chat info view inside the main content layout.
     */
    private OrderChatInfoPresenter.OrderChatInfoView createChatInfoView(@NonNull final ChatCommonActivity activity,
                                                                        @NonNull final String orderId,
                                                                        @Nullable final OrderBaseVO order) {
        ViewFinder viewFinder = ViewFinder.from(activity);
        // R.id.main_content must resolve to a CoordinatorLayout in the activity layout, since the
        // info view is built inside it.
        CoordinatorLayout coordinatorLayout = viewFinder.findViewById(R.id.main_content);
        PresenterFactory<OrderChatInfoPresenter.OrderChatInfoView, OrderChatInfoPresenter> presenterFactory = new PresenterFactory<>(view -> createChatInfoPresenter(view, activity, orderId, order));
        OrderChatInfoViewImpl orderChatInfoView = new OrderChatInfoViewImpl(presenterFactory, coordinatorLayout);
        activity.registerPresenter(presenterFactory.get());
        activity.setInfoPresenter(presenterFactory.get());

        return orderChatInfoView;
    }

    /**
     * Builds its own SendMessage around the message repository, separate from the one given to
     * ChatPresenter.
     */
    private OrderChatInputPresenter createTextInputPresenter(@NonNull ChatCommonActivity activity, @NonNull ChatInputPresenter.ChatInputView chatInputView, @NonNull String chatId) {
        return new ChatInputPresenterImpl(chatId,
                chatInputView,
                activity,
                new SendMessage<>(getMessageRepo()));
    }

    /**
     * Creates main chat messages presenter.
     */
    protected OrderMessageListPresenter createMessageListPresenter(@NonNull final OrderMessageListView view,
                                                                   @NonNull final ChatCommonFlowListener flowListener,
                                                                   @NonNull final String chatId,
                                                                   @Nullable final String chatOwnerId,
                                                                   @NonNull final String orderId,
                                                                   @Nullable final OrderBaseVO order) {

        // Being protected, unlike the other builders, this can be overridden by subclasses. The
        // three message use cases wrap the message repository, the two order use cases wrap the
        // order repository, and MarkChatRead wraps the chats repository.
        return new OrderMessageListPresenterImpl(chatId,
                chatOwnerId,
                orderId,
                order,
                view,
                flowListener,
                new LoadMessages<>(getMessageRepo()),
                new SubscribeToMessageUpdates<>(getMessageRepo()),
                new SendMessage<>(getMessageRepo()),
                new SubscribeToOrderUpdates(getOrderRepo()),
                new LoadOrder(getOrderRepo()),
                new MarkChatRead(getChatsRepository()));
    }

    /**
     * The info presenter takes no chat id; it works from orderId, the optional order snapshot and
     * order updates.
     */
    private OrderChatInfoPresenterImpl createChatInfoPresenter(@NonNull final OrderChatInfoPresenter.OrderChatInfoView view,
                                                               @NonNull final ChatCommonFlowListener flowListener,
                                                               @NonNull final String orderId,
                                                               @Nullable final OrderBaseVO order) {
        return new OrderChatInfoPresenterImpl(view,
                flowListener,
                orderId,
                order,
                new SubscribeToOrderUpdates(getOrderRepo()),
                getChatViewMapper());
    }
}
