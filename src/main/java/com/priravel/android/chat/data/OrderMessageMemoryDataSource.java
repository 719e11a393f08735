/*
 * Keeps an in-memory cache of order chat messages in front of an OrderMessagesDataSource and
 * relays that source's message updates per conversation. Updates from the wrapped source are
 * applied to the cache on the main thread and republished through mUpdatePublisher, which
 * subscribe() filters by conversation. Full loads are answered from the cache when it holds the
 * chat; otherwise the wrapped source is asked for the next page and the result is written into the
 * cache. Incoming-message events from the EventBus are debounced and turned into NEWER page loads,
 * whose messages come back through the same update stream.
 */
package com.priravel.android.chat.data;

import android.support.annotation.NonNull;
import android.util.Log;

import com.badoo.chateau.core.repos.messages.MessageDataSource;
import com.badoo.chateau.core.repos.messages.MessageQueries.SendQuery;
import com.badoo.chateau.core.repos.messages.MessageQueries.SubscribeQuery;
import com.priravel.android.chat.data.loadresult.MessagesLoadResult;
import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.chat.data.query.MessagesQueries;
import com.priravel.android.chat.data.query.MessagesQueries.LoadMessagesQuery;
import com.priravel.android.chat.data.repos.messages.cache.CacheEntry;
import com.priravel.android.chat.data.repos.messages.cache.MessageMemoryCache;
import com.priravel.android.ui.eventbus.modelEvents.NewMessageEvent;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class OrderMessageMemoryDataSource implements MessagesDataSource<OrderMessage> {

    private static final boolean DEBUG = true;
    private static final String TAG = OrderMessageMemoryDataSource.class.getSimpleName();
    private final MessageMemoryCache mCache = new MessageMemoryCache();
    private final PublishSubject<MessageDataSource.Update<OrderMessage>> mUpdatePublisher =
            PublishSubject.create();
    private final PublishSubject<NewMessageEvent> mNewMessagesPublisher =
            PublishSubject.create();
    private final OrderMessagesDataSource mNext;

    public OrderMessageMemoryDataSource(OrderMessagesDataSource next) {
        // Registering here lets onNewCommentEvent receive NewMessageEvent posts, including those
        // the wrapped source posts after its own sends.
        EventBus.getDefault().register(this);
        mNext = next;

        // Hot observable of any incoming message, be it optimistic or confirmed sending
        mNext.subscribe(new SubscribeQuery<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(update -> {
                    String conversationId = update.getConversationId();
                    if (DEBUG) Log.d(TAG, "Updating cache for " + conversationId +
                            " with data: " + update);
                    switch (update.getAction()) {
                        case ADDED:
                        case UPDATED:

                            // A chat with no cached data skips the cache entirely, so its updates
                            // are still forwarded to subscribers even though nothing is stored for
                            // it.
                            if (!(mCache.hasData(conversationId) &&
                                    !mCache.get(conversationId).update(update))) {

                                // Publish the update unless a cached conversation rejected it
                                mUpdatePublisher.onNext(update);
                            }

                            break;
                        // Only ADDED and UPDATED are handled; any other action throws inside this
                        // subscriber.
                        default:
                            throw new IllegalArgumentException(
                                    "Action not supported: " + update.getAction());
                    }
                });


        // Bursts of pushes are collapsed because debounce emits only the last event after a
        // one-second quiet gap. For example, events at 0 s, 0.4 s and 0.8 s yield one load at
        // about 1.8 s, for the chat of the 0.8 s event. The NEWER query starts at the cache's
        // newer page, and the loaded messages arrive as ADDED updates through the subscription
        // above.
        mNewMessagesPublisher.doOnNext(e-> Log.i("OrderMessagesDataSource", "New message push at " + Calendar.getInstance().getTime().toString()))
                .debounce(1, TimeUnit.SECONDS)
                .doOnNext(e-> Log.i("OrderMessagesDataSource", "After Debounce New message push at " + Calendar.getInstance().getTime().toString()))
                .map(m -> new MessagesQueries.LoadMessagesQuery<OrderMessage>(m.getChatId(), MessagesQueries.LoadMessagesQuery.Type.NEWER, mCache.get(m.getChatId()).newerPage()))
                .subscribe(this::loadNewMessages, Throwable::printStackTrace);


    }

    @NonNull
    @Override
    public Observable<MessagesLoadResult<OrderMessage>> load(@NonNull LoadMessagesQuery<OrderMessage> loadQuery) {
        // The wrapped source is only subscribed to when the cache emits nothing, which covers
        // NEWER and OLDER queries and any chat not yet cached. loadFromNext still runs now, so its
        // page is chosen from the cache as it stands at call time.
        return loadFromCache(loadQuery).switchIfEmpty(loadFromNext(loadQuery));
    }

    /**
     * Nothing is returned; the loaded messages reach subscribers as ADDED updates from the wrapped
     * source.
     */
    public void loadNewMessages(LoadMessagesQuery<OrderMessage> query) {
        mNext.loadNewMessages(query);
    }

    @NonNull
    private Observable<MessagesLoadResult<OrderMessage>> loadFromCache(
            @NonNull LoadMessagesQuery<OrderMessage> loadQuery) {
        // Only ALL queries are served from the cache; paging queries always go to the wrapped
        // source to move past the cached boundaries.
        if (loadQuery.getType() == LoadMessagesQuery.Type.ALL && mCache.hasData(
                loadQuery.getChatId())) {
            CacheEntry cached = mCache.get(loadQuery.getChatId());
            if (DEBUG) Log.d(TAG, "Cache contains " + cached.getMessages()
                    .size() + " message for query: " + loadQuery);
            return Observable.just(
                    new MessagesLoadResult<>(cached.getMessages(), cached.newerPage(),
                            cached.olderPage()));
        } else {
            if (DEBUG) Log.d(TAG, "No cached data for query: " + loadQuery);
            return Observable.empty();
        }
    }

    @NonNull
    private Observable<MessagesLoadResult<OrderMessage>> loadFromNext(
            @NonNull LoadMessagesQuery<OrderMessage> loadQuery) {
        // An ALL query or an uncached chat sends a null page, so the wrapped source starts from
        // its first page.
        String page = null;
        if (mCache.hasData(loadQuery.getChatId())) {
            // Continue from the cached page boundary in the requested direction
            CacheEntry cached = mCache.get(loadQuery.getChatId());
            if (loadQuery.getType() == LoadMessagesQuery.Type.NEWER) {
                page = cached.newerPage();
            } else if (loadQuery.getType() == LoadMessagesQuery.Type.OLDER) {
                page = cached.olderPage();
            }
        }
        LoadMessagesQuery<OrderMessage> q =
                new LoadMessagesQuery<>(loadQuery.getChatId(), loadQuery.getType(), page);
        // The cache entry is updated on the main thread before each result is emitted, so the next
        // paging call sees the new boundaries.
        return mNext.load(q)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(
                        result -> mCache.get(loadQuery.getChatId()).update(q, result));
    }

    @NonNull
    @Override
    public Observable<Void> send(@NonNull SendQuery<OrderMessage> sendQuery) {
        return mNext.send(sendQuery);
    }

    @NonNull
    @Override
    public Observable<MessageDataSource.Update<OrderMessage>> subscribe(
            @NonNull SubscribeQuery<OrderMessage> subscribeQuery) {
        String conversationId = subscribeQuery.getConversationId();
        // The wrapped source's update stream is not split by conversation, so this filter keeps
        // each subscriber to its own chat.
        return mUpdatePublisher.filter(update -> update.getConversationId()
                .equals(conversationId));
    }

    @Subscribe
    public void onNewCommentEvent(NewMessageEvent event) {
        // Own messages and chats with nothing cached are ignored, so the debounced load only reads
        // newerPage for chats the cache held data for when the event arrived.
        if(!event.isFromMe() && mCache.hasData(event.getChatId()) ){
            mNewMessagesPublisher.onNext(event);
        }
    }
}
