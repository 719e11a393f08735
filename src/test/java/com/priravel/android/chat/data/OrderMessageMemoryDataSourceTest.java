/*
 * Tests the in-memory message cache over the Messages fake, reaching it through the repository and
 * the LoadMessages use case as the app does. setUp swaps the computation scheduler for a
 * TestScheduler, so timed handling of pushed events moves only when the test advances the clock.
 * tearDown unregisters the source from the default EventBus and resets the Rx hooks, so one test's
 * source doesn't take the next test's events. last subscribes, drains the main looper, and returns
 * the latest emission.
 */
package com.priravel.android.chat.data;

import static com.priravel.android.chat.ChatFixtures.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badoo.barf.data.repo.Repository;
import com.badoo.chateau.core.repos.messages.MessageDataSource;
import com.badoo.chateau.core.usecases.messages.SubscribeToMessageUpdates;
import com.badoo.chateau.data.models.payloads.TextPayload;
import com.priravel.android.chat.ChatFixtures;
import com.priravel.android.chat.data.loadresult.MessagesLoadResult;
import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.chat.data.usecase.LoadMessages;
import com.priravel.android.ui.eventbus.modelEvents.NewMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The chat's message cache as the app builds it: pages of ten, newest first, kept in the cache and
 * merged with the changes that come later.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderMessageMemoryDataSourceTest {
    private final TestScheduler clock = new TestScheduler();
    private final ChatFixtures.Messages server = new ChatFixtures.Messages();
    private OrderMessageMemoryDataSource source;
    private LoadMessages<OrderMessage> loadMessages;
    private Repository<OrderMessage> repository;

    @Before
    public void setUp() {
        // Every Rx operator that uses the computation scheduler now waits on this clock, which is
        // why the push test advances it by hand.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        source = ChatFixtures.messageSource(server);
        repository = ChatFixtures.messageRepository(source);
        loadMessages = new LoadMessages<>(repository);
    }

    @After
    public void tearDown() {
        // The tests post NewMessageEvent on the default bus, so a source left registered would
        // react to later tests' events.
        EventBus.getDefault().unregister(source);
        RxJavaHooks.reset();
    }

    @Test
    public void pagesOfTenGoIntoTheCacheOlderOnesBeforeTheRest() {
        // With 25 messages and pages of ten, the pages are m16–m25, then m6–m15, then m1–m5.
        for (int i = 1; i <= 25; i++) {
            server.add("m" + i, "Сообщение " + i, true);
        }

        MessagesLoadResult<OrderMessage> first = last(loadMessages.all("chat-1"));
        assertEquals(ids(16, 25), ids(first.getMessages()));
        assertTrue(first.canLoadOlder());
        assertEquals(ids(6, 15), ids(last(loadMessages.older("chat-1")).getMessages()));

        // Opened again: the cache answers, with the older page in place and the link past it.
        MessagesLoadResult<OrderMessage> cached = last(loadMessages.all("chat-1"));
        assertEquals(ids(6, 25), ids(cached.getMessages()));
        // Only two fetches so far, the first page and page 2; opening the chat again made none.
        assertEquals(Arrays.asList(null, "https://api.example/v2/chats/chat-1/messages?page=2"), server.pageRequests);

        MessagesLoadResult<OrderMessage> oldest = last(loadMessages.older("chat-1"));
        // The third page has no next link, so no older messages can be loaded.
        assertEquals(ids(1, 5), ids(oldest.getMessages()));
        assertFalse(oldest.canLoadOlder());
        assertEquals(ids(1, 25), ids(last(loadMessages.all("chat-1")).getMessages()));
    }

    @Test
    public void aBurstOfPushesLoadsTheNewestPageOnceAndOnlyUnseenMessagesAreAdded() {
        for (int i = 1; i <= 12; i++) {
            server.add("m" + i, "Сообщение " + i, i % 2 == 0);
        }
        // 12 messages on the server fill the cache with the newest page of ten, m3–m12.
        last(loadMessages.all("chat-1"));
        List<MessageDataSource.Update<OrderMessage>> updates = new ArrayList<>();
        new SubscribeToMessageUpdates<>(repository).forConversation("chat-1").subscribe(updates::add);

        server.add("m13", "Можно прийти пораньше?", true);
        EventBus.getDefault().post(new NewMessageEvent("m13", "chat-1", false));
        server.add("m14", "Буду в 11:45", true);
        EventBus.getDefault().post(new NewMessageEvent("m14", "chat-1", false));
        // Both pushes arrive before the clock moves, and one second later they are handled
        // together: a single extra page fetch, two ADDED updates for the unseen m13 and m14, and
        // the cache grows to m3–m14.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();

        assertEquals(2, server.pageRequests.size());
        assertEquals(2, updates.size());
        assertEquals("Можно прийти пораньше?", ((TextPayload) updates.get(0).getNewMessage().getPayload()).getMessage());
        assertEquals(MessageDataSource.Update.Action.ADDED, updates.get(1).getAction());
        assertEquals(ids(3, 14), ids(last(loadMessages.all("chat-1")).getMessages()));
    }

    private static <T> T last(Observable<T> observable) {
        List<T> values = new ArrayList<>();
        observable.subscribe(values::add);
        idle();
        // Throws if the observable emitted nothing by the time the looper is idle.
        return values.get(values.size() - 1);
    }

    /**
     * Both ends are included: ids(6, 15) is m6 through m15.
     */
    private static List<String> ids(int from, int to) {
        List<String> ids = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            ids.add("m" + i);
        }
        return ids;
    }

    private static List<String> ids(List<OrderMessage> messages) {
        List<String> ids = new ArrayList<>();
        for (OrderMessage message : messages) {
            ids.add(message.getId());
        }
        return ids;
    }
}
