/*
 * Feeds hand-built push messages to MasterPushService.onMessageReceived under Robolectric and
 * checks what the service leaves behind. It looks at the notifications in the shadowed
 * NotificationManager, the events posted to the default EventBus, and the activity the
 * notification's content intent leads to. The test instance subscribes itself to the bus, so its
 * two onEvent handlers gather events in arrival order into one list. The chat test signs in first,
 * builds ChatActivity from the notification's last saved intent and waits through idleUntil for
 * the message rows.
 */
package com.syvavo.master.service;

import static com.syvavo.master.MasterBackend.idleUntil;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.priravel.android.ui.eventbus.modelEvents.OrderEvent;
import com.priravel.android.ui.eventbus.modelEvents.ReloadEventsCountEvent;
import com.syvavo.master.MasterBackend;
import com.syvavo.master.R;
import com.syvavo.master.chat.ChatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A push about an order becomes a notification and the events that reload the counts and the order;
 * a push about a chat message becomes a notification that opens the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterPushServiceTest {
    /**
     * Both onEvent handlers append here in arrival order, so indexes 0 and 1 in the order test
     * show which event came first. JUnit makes a new instance for each test, so the list starts
     * empty each time.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Called only while this instance is registered on the default bus, which the order test does
     * at its start.
     */
    @Subscribe
    public void onEvent(ReloadEventsCountEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(OrderEvent<?> event) {
        events.add(event);
    }

    @Test
    public void orderPushShowsANotificationAndPostsTheOrderEvent() {
        // Registering before the service is built means every event posted during
        // onMessageReceived reaches the list.
        EventBus.getDefault().register(this);
        MasterPushService service = Robolectric.buildService(MasterPushService.class).create().get();

        // The data field is JSON whose a.url names the order by order_uuid; the assertions expect
        // that value, order-4, back as the OrderEvent's order id.
        service.onMessageReceived(new RemoteMessage.Builder("master")
                .addData("data", "{\"a\": {\"url\": \"syvavo://order?order_uuid=order-4\"}}")
                .addData("message", "Новый заказ")
                .addData("title", "Анна")
                .build());

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // The counts reload event must arrive before the order event, at index 0 and 1.
        assertTrue(events.get(0) instanceof ReloadEventsCountEvent);
        assertEquals("order-4", ((OrderEvent<?>) events.get(1)).getOrderId());
        assertEquals(OrderEvent.Origin.PUSH, ((OrderEvent<?>) events.get(1)).getOrigin());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aChatPushOpensTheChatWithItsMessages() {
        Context context = RuntimeEnvironment.getApplication();
        MasterBackend.signIn(context);
        MasterPushService service = Robolectric.buildService(MasterPushService.class).create().get();

        service.onMessageReceived(new RemoteMessage.Builder("master")
                .addData("data", "{\"a\": {\"url\": \"syvavo-master://order-chat?chat_uuid=chat-1&order_uuid=order-01\"}}")
                .addData("message", "Новое сообщение")
                .build());

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The content intent holds a stack of intents; the last one is the screen the tap shows,
        // the earlier ones sit beneath it.
        Intent[] stack = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntents();
        Intent link = stack[stack.length - 1];
        // Resolving through the package manager checks where the link lands even when it names no
        // component.
        assertEquals(ChatActivity.class.getName(), context.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, link).setup().get();
        // The messages load asynchronously, so the test idles until both rows are bound before
        // comparing.
        idleUntil(() -> messages(chat).size() == 2);
        assertEquals(asList("Добрый день! Подтверждаю запись на завтра.", "Здравствуйте, Мария! Жду вас в 11:00."),
                messages(chat));
    }

    /** The texts of the chat's message rows, top down. */
    private static List<String> messages(ChatActivity chat) {
        // RecyclerView binds view holders only during layout; a fixed 480 by 4000 px pass gives
        // room for every row, so findViewHolderForAdapterPosition finds each position.
        RecyclerView list = chat.findViewById(R.id.chat_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView text = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.message_text);
            // Rows without a message_text view are skipped, so only message texts are returned.
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }
}
