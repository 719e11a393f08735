/*
 * Talks to the chat REST loader to load message pages, send messages and publish message updates
 * through a single stream. load() fetches up to ten messages newest-first, maps them to
 * OrderMessage and reverses them into oldest-first order. send() first publishes an optimistic
 * unconfirmed message, optionally uploads an image, posts the message and then publishes either
 * the confirmed or a failed copy as an UPDATED replacement. loadNewMessages() pushes freshly
 * loaded messages as ADDED updates, and mLastMessageTimestamp keeps local timestamps increasing
 * across sends and confirmations.
 */
package com.priravel.android.chat.data;

import android.support.annotation.NonNull;
import android.util.Log;

import com.badoo.chateau.core.repos.messages.MessageDataSource;
import com.badoo.chateau.core.repos.messages.MessageDataSource.Update;
import com.badoo.chateau.core.repos.messages.MessageDataSource.Update.Action;
import com.badoo.chateau.core.repos.messages.MessageQueries;
import com.priravel.android.businesslogic.usecase.PostMedia;
import com.priravel.android.chat.data.loadresult.MessagesLoadResult;
import com.priravel.android.chat.data.model.ImagePayload;
import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.chat.data.query.MessagesQueries;
import com.priravel.android.mappers.dtoToVO.ChatMessageDTOMapper;
import com.priravel.android.mappers.voToDTO.ChatMasterMessageVOMapperJsonApi;
import com.priravel.android.rest.entity.jsonapi.chats.ChatMessageJsonApi;
import com.priravel.android.ui.eventbus.modelEvents.NewMessageEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class OrderMessagesDataSource implements MessagesDataSource<OrderMessage> {

    /**
     * Page size passed to the loader on every load.
     */
    private static final int MAX_CHUNK_SIZE = 10;
    private boolean isCustomer;
    /**
     * Highest timestamp given to a local message or seen on a confirmed one; send() assigns the
     * next value above it.
     */
    private long mLastMessageTimestamp;
    /**
     * Holds the in-flight new-message load so that a newer request can cancel it.
     */
    private Subscription loadNewMessagesSubscription;

    private final PublishSubject<MessageDataSource.Update<OrderMessage>> mUpdatePublisher = PublishSubject.create();
    /**
     * Carries events for messages this source has sent, exposed by newMessages().
     */
    private final PublishSubject<NewMessageEvent> newMessagePublishSubject = PublishSubject.create();

    private ChatMessagesLoader messagesLoader;
    private PostMedia postMedia;

    public OrderMessagesDataSource(ChatMessagesLoader messagesLoader, PostMedia postMedia, boolean isCustomer) {
        this.messagesLoader = messagesLoader;
        this.isCustomer = isCustomer;
        this.postMedia = postMedia;
    }


    @NonNull
    @Override
    public Observable<MessagesLoadResult<OrderMessage>> load(@NonNull MessagesQueries.LoadMessagesQuery<OrderMessage> loadQuery) {
        return messagesLoader
                .getChatMessages(
                        loadQuery.getChatId(),
                        loadQuery.getQueryParams(),
                        MAX_CHUNK_SIZE,
                        "-created_at",
                        "sender")
                .doOnNext(d -> Log.i("Chat", "Chat messages loaded"))
                .map(response -> {
                    List<OrderMessage> list = new ArrayList<>();

                    for(ChatMessageJsonApi chatMessageJsonApi : response.getData()){
                        ChatMessageDTOMapper mapper = new ChatMessageDTOMapper(isCustomer);
                        list.add(mapper.call(chatMessageJsonApi));
                    }

                    // The server sorts by -created_at, so reversing yields oldest-first order; for
                    // example, server order m3, m2, m1 becomes m1, m2, m3.
                    Collections.reverse(list);

                    // The prev link is stored as the newer page and the next link as the older
                    // page, matching the newest-first server order.
                    return new MessagesLoadResult<>(
                            list,
                            response.getLinks().getPrev(),
                            response.getLinks().getNext()
                    );
                });

    }

    @NonNull
    @Override
    public Observable<Void> send(@NonNull MessageQueries.SendQuery<OrderMessage> sendQuery) {
        OrderMessage message = sendQuery.getMessage();
        String conversationId = sendQuery.getConversationId();
        long nowTimestamp = System.currentTimeMillis(); // Keep them sequential, if some are pushed with same time
        // (eg downloaded) and also local ones

        mLastMessageTimestamp = Math.max(nowTimestamp, mLastMessageTimestamp + 1);
        // The timestamp above is max(now, last + 1), so now 1000 and last 1000 give 1001, and two
        // sends in the same millisecond still sort in send order.
        OrderMessage unconfirmedMessage = OrderMessage.createUnconfirmedMessage(
                message.getLocalId(),
                message.getFrom(),
                message.getPayload(),
                mLastMessageTimestamp);

        // The optimistic update is published as soon as send() is called, before anything
        // subscribes to the returned chain. A resend of a failed message replaces that message
        // instead of adding a new one.
        if (!message.isFailedToSend()) {
            mUpdatePublisher.onNext(new Update<>(
                    conversationId,
                    Action.ADDED,
                    null,
                    unconfirmedMessage));
        } else {
            mUpdatePublisher.onNext(new Update<>(
                    conversationId,
                    Action.UPDATED,
                    message,
                    unconfirmedMessage));
        }// already exists


        // Nothing from here on runs until the returned observable is subscribed.
        Observable<OrderMessage> chain = Observable.just(message);

        // If there are media, we need to upload them first and then continue
        if (message.getPayload() instanceof ImagePayload) {
            ImagePayload payload = (ImagePayload) message.getPayload();
            // The message that gets posted is the one rebuilt with the uploaded media.
            chain = chain.flatMap(m -> postMedia.execute(payload.getFilePath()))
                    .map(media -> {
                        payload.copy(media, payload.getFilePath());
                        return OrderMessage.updateImageMessageWithMedia(message, media);
                    });
        }

        // Only the first element of the server response is mapped back. Its NewMessageEvent is
        // marked as from this user, so the memory cache's EventBus handler ignores it. The
        // confirmed message then replaces the unconfirmed one, and ignoreElements leaves callers
        // with completion only.
        return chain
                .map(new ChatMasterMessageVOMapperJsonApi())
                .flatMap(m -> messagesLoader.postChatMessage(
                        sendQuery.getConversationId(),
                        m))
                .map(res -> res.getData(0))
                    .map(new ChatMessageDTOMapper(isCustomer))
                    .doOnNext( m-> publishNewEvent(new NewMessageEvent(m.getId(), sendQuery.getConversationId(), true)))
                    .doOnNext(m -> onMessageSent(conversationId, m, unconfirmedMessage))
                    .onErrorResumeNext(e -> {
                        // Any failure in upload, mapping or posting publishes a failed copy and
                        // completes without an error, so callers learn of failure only through the
                        // update stream.
                        onFailedToSend(conversationId, unconfirmedMessage);
                        return Observable.empty();
                    })
                    .ignoreElements().cast(Void.class);

    }

    public void publishNewEvent(NewMessageEvent event) {
        // Subscribers of newMessages() are told first, then the event goes to every EventBus
        // subscriber.
        newMessagePublishSubject.onNext(event);
        EventBus.getDefault().post(event);

    }


    @NonNull
    @Override
    public Observable<MessageDataSource.Update<OrderMessage>> subscribe(
            @NonNull MessageQueries.SubscribeQuery<OrderMessage> subscribeQuery) {
        // The query is ignored, so every conversation's updates go to every subscriber, and a slow
        // subscriber keeps only the latest pending update.
        return mUpdatePublisher.onBackpressureLatest();
    }

    public void loadNewMessages(MessagesQueries.LoadMessagesQuery<OrderMessage> query) {
        // Cancelling the previous load means only the most recent request's messages get
        // published.
        if (loadNewMessagesSubscription != null && ! loadNewMessagesSubscription.isUnsubscribed())
            loadNewMessagesSubscription.unsubscribe();

        // Load errors are swallowed, so a failed refresh publishes nothing; each loaded message
        // becomes its own ADDED update on the main thread.
        loadNewMessagesSubscription = load(query)
                .map(MessagesLoadResult::getMessages)
                .doOnNext( v-> Log.i(OrderMessagesDataSource.class.getSimpleName(), "New messages loaded at " + Calendar.getInstance().getTime().toString()))
                .flatMap(Observable::from)
                .onErrorResumeNext(e -> Observable.empty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(f -> mUpdatePublisher.onNext(new Update<>(query.getChatId(), Action.ADDED, null, f)), Throwable::printStackTrace);
    }

    private void onMessageSent(String conversationId, @NonNull OrderMessage confirmedMessage,
            @NonNull OrderMessage unconfirmedMessage) {
        notifyTextMessageSent(confirmedMessage, unconfirmedMessage, conversationId);
    }

    private void notifyTextMessageSent(@NonNull OrderMessage confirmedMessage,
            @NonNull OrderMessage unconfirmedMessage, @NonNull String conversationId) {
        // Raising the counter to the server timestamp keeps later local sends ordered after this
        // confirmed message.
        mLastMessageTimestamp = Math.max(confirmedMessage.getTimestamp(), mLastMessageTimestamp);
        mUpdatePublisher.onNext(
                new MessageDataSource.Update<>(conversationId, Action.UPDATED, unconfirmedMessage,
                        confirmedMessage));
    }

    private void onFailedToSend(String conversationId, OrderMessage message) {
        // The unconfirmed message is named as the one being replaced by its failed copy.
        OrderMessage failedToSendMessage = OrderMessage.createFailedMessage(message);
        mUpdatePublisher.onNext(
                new MessageDataSource.Update<>(conversationId, Action.UPDATED, message,
                        failedToSendMessage));
    }

    public Observable<NewMessageEvent> newMessages() {
        // The subject itself is returned, so a subscriber sees only events published after it
        // subscribes.
        return newMessagePublishSubject;
    }
}
