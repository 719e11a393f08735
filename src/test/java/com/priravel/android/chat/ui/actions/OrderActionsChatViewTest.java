/*
 * Builds an OrderActionsChatView with a real OrderChatActionsPresenterImpl for a given order and
 * reads which of the three action buttons are visible. The result is a space-separated string in
 * the fixed order confirm, decline, complete. All four use cases share one fixture repository, so
 * every tap ends up in orders.saved. The presenter's height callback appends to heights, which
 * lets a test see the padding reported for the list. Each offered(order) call makes a fresh view
 * and presenter, while offered() re-reads the current view.
 */
package com.priravel.android.chat.ui.actions;

import static com.priravel.android.chat.ChatFixtures.ORDER_ID;
import static com.priravel.android.chat.ChatFixtures.idle;
import static com.priravel.android.chat.ChatFixtures.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;

import com.badoo.barf.data.repo.Repository;
import com.badoo.barf.mvp.PresenterFactory;
import com.priravel.android.R;
import com.priravel.android.chat.ChatFixtures;
import com.priravel.android.chat.data.usecase.CompleteOrder;
import com.priravel.android.chat.data.usecase.ConfirmOrder;
import com.priravel.android.chat.data.usecase.DeclineOrder;
import com.priravel.android.chat.data.usecase.SubscribeToOrderUpdates;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The order actions under the chat: which ones each order status offers, and what a tap saves.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderActionsChatViewTest {
    /**
     * BEGUN is an hour in the past and TOMORROW a day ahead. A confirmed order offers complete
     * only once its start has passed.
     */
    private static final long BEGUN = System.currentTimeMillis() - 3_600_000;
    private static final long TOMORROW = System.currentTimeMillis() + 86_400_000;

    /**
     * JUnit makes a new instance for each test, so orders.saved and heights start empty in every
     * test and grow across the calls within it.
     */
    private final ChatFixtures.Orders orders = new ChatFixtures.Orders();
    private final Repository<OrderBaseVO> repository = ChatFixtures.orderRepository(orders);
    private final List<Integer> heights = new ArrayList<>();
    private OrderActionsChatView view;
    /**
     * Always the presenter built by the latest offered(order) call.
     */
    private OrderChatActionsPresenter presenter;

    @Test
    public void eachStatusOffersItsActions() {
        // Unconfirmed and offline masters with a confirmed customer may confirm or decline. A
        // confirmed order that has begun may be completed. A confirmed future order, a customer
        // cancellation, a finished order and a declined one offer nothing.
        assertEquals("confirm decline", offered(order("master_unconfirmed", "customer_confirmed", TOMORROW)));
        assertEquals("confirm decline", offered(order("master_offline", "customer_confirmed", TOMORROW)));
        assertEquals("complete", offered(order("master_confirmed", "customer_confirmed", BEGUN)));
        assertEquals("", offered(order("master_confirmed", "customer_confirmed", TOMORROW)));
        assertEquals("", offered(order("master_unconfirmed", "customer_canceled", TOMORROW)));
        assertEquals("", offered(order("master_done", "customer_done", BEGUN)));
        assertEquals("", offered(order("master_declined", "customer_confirmed", TOMORROW)));
        // Checked on the presenter built for the declined order, since it is the last one made.
        assertTrue(presenter.hasGoneStatuses());
    }

    @Test
    public void aTapSavesTheOrderWithTheNewStatusAndTheActionsFollowIt() {
        offered(order("master_unconfirmed", "customer_confirmed", TOMORROW));
        // Confirm saves the order as CONFIRMED. The same view, which follows the update, then
        // shows what a confirmed future order shows, which is nothing.
        view.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(MasterStatusEnum.CONFIRMED, orders.saved.get(0).getMasterStatusEnum());
        assertEquals("", offered());

        offered(order("master_unconfirmed", "customer_confirmed", TOMORROW));
        // A new view is built before idle() runs, yet the decline still saves. Saves arrive in tap
        // order, so index 1 is the decline and index 2 the complete.
        view.findViewById(R.id.tv_decline).performClick();
        offered(order("master_confirmed", "customer_confirmed", BEGUN));
        view.findViewById(R.id.tv_complete).performClick();
        idle();
        assertEquals(MasterStatusEnum.DECLINED, orders.saved.get(1).getMasterStatusEnum());
        assertEquals(MasterStatusEnum.DONE, orders.saved.get(2).getMasterStatusEnum());
    }

    @Test
    public void theOpenKeyboardHidesTheActionsAndTheListLosesTheirPadding() {
        offered(order("master_unconfirmed", "customer_confirmed", TOMORROW));
        // An open keyboard hides the whole view, so offered() returns "" from its visibility
        // check. The last height reported is 0, so the list loses its bottom padding. Closing the
        // keyboard brings back the same actions without a new order.
        presenter.setKeyboardVisibilityChanged(true);
        assertEquals("", offered());
        assertEquals(Integer.valueOf(0), heights.get(heights.size() - 1));
        presenter.setKeyboardVisibilityChanged(false);
        assertEquals("confirm decline", offered());
    }

    private String offered(OrderBaseVO order) {
        // The view is inflated with ChatTheme applied over the application context.
        view = new OrderActionsChatView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ChatTheme));
        // The factory builds the presenter from the view it is handed. attachPresenter runs before
        // factory.get(), so the presenter read back is the one attached to this view.
        PresenterFactory<OrderChatActionsPresenter.OrderActionsChatViewI, OrderChatActionsPresenter> factory =
                new PresenterFactory<>(v -> new OrderChatActionsPresenterImpl(v, heights::add, order, ORDER_ID,
                        new SubscribeToOrderUpdates(repository), new ConfirmOrder(repository),
                        new DeclineOrder(repository), new CompleteOrder(repository)));
        view.attachPresenter(factory);
        presenter = factory.get();
        // Nothing else starts the presenter here, so onStart is called before the buttons are
        // read.
        presenter.onStart();
        return offered();
    }

    private String offered() {
        // When the whole view is hidden, the buttons' own visibility is ignored and no action
        // counts as offered.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder offered = new StringBuilder();
        int[] ids = {R.id.tv_confirm, R.id.tv_decline, R.id.tv_complete};
        String[] names = {"confirm", "decline", "complete"};
        for (int i = 0; i < ids.length; i++) {
            if (view.findViewById(ids[i]).getVisibility() == View.VISIBLE) {
                // A space goes only between names. For example, confirm and decline visible give
                // "confirm decline".
                offered.append(offered.length() > 0 ? " " : "").append(names[i]);
            }
        }
        return offered.toString();
    }
}
