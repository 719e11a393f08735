package com.syvavo.master.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.priravel.android.ui.eventbus.modelEvents.OrderEvent;
import com.priravel.android.ui.eventbus.modelEvents.ReloadEventsCountEvent;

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
 * A push about an order becomes a notification and the events that reload the counts and the order.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterPushServiceTest {
    private final List<Object> events = new ArrayList<>();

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
        EventBus.getDefault().register(this);
        MasterPushService service = Robolectric.buildService(MasterPushService.class).create().get();

        service.onMessageReceived(new RemoteMessage.Builder("master")
                .addData("a", "{\"a\": {\"url\": \"syvavo://order?order_uuid=order-4\"}}")
                .addData("b", "Новый заказ")
                .addData("c", "Анна")
                .build());

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertTrue(events.get(0) instanceof ReloadEventsCountEvent);
        assertEquals("order-4", ((OrderEvent<?>) events.get(1)).getOrderId());
        assertEquals(OrderEvent.Origin.PUSH, ((OrderEvent<?>) events.get(1)).getOrigin());
        EventBus.getDefault().unregister(this);
    }
}
