/*
 * Feeds the app's RemoteMessageParser hand-built Firebase messages and reads what its Observable
 * delivers. A complete message yields a PushMessage with the ids taken from the url in the data
 * payload. A missing key yields an IllegalArgumentException delivered as an error event.
 */
package com.priravel.android.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class RemoteMessageParserTest {
    private static final String DATA = "{\"a\": {\"url\": \"syvavo://order-chat?order_uuid=o1&chat_uuid=c1&event_id=7\"}}";

    /**
     * Values fill data, message and title in that order, and fewer values leave the later keys
     * out; parse(DATA), for example, sets data only.
     */
    private TestSubscriber<PushMessage> parse(String... values) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("master");
        String[] keys = {"data", "message", "title"};
        for (int i = 0; i < values.length; i++) {
            builder.addData(keys[i], values[i]);
        }
        TestSubscriber<PushMessage> subscriber = new TestSubscriber<>();
        new RemoteMessageParser().call(builder.build()).subscribe(subscriber);
        return subscriber;
    }

    @Test
    public void pushGivesTheOrderAndChatOfItsUrl() {
        TestSubscriber<PushMessage> subscriber = parse(DATA, "Новое сообщение", "Анна");

        PushMessage push = subscriber.getOnNextEvents().get(0);
        assertEquals("o1", push.getOrderId());
        assertEquals("c1", push.getChatId());
        assertEquals(Integer.valueOf(7), push.getEventId());
        assertTrue(push.isCommented());
        assertEquals("Новое сообщение", push.getMessage());
        assertEquals("Анна", push.getTitle());
    }

    @Test
    public void pushWithMissingKeysEndsInAnErrorInsteadOfThrowing() {
        // Errors are read from getOnErrorEvents, so a parser that threw from call instead would
        // fail the test outright.
        List<Throwable> noData = parse().getOnErrorEvents();
        List<Throwable> noMessage = parse(DATA).getOnErrorEvents();
        List<Throwable> noUrl = parse("{\"a\": {}}", "Новое сообщение").getOnErrorEvents();

        assertTrue(noData.get(0) instanceof IllegalArgumentException);
        assertTrue(noMessage.get(0) instanceof IllegalArgumentException);
        assertTrue(noUrl.get(0) instanceof IllegalArgumentException);
    }
}
