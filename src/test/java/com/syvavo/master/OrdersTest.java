/*
 * Checks the master app's order use cases against the orders the test backend seeds. Each test
 * signs in and builds an OrdersRepository over a Realm cache, the REST API and the master prefs.
 * It then runs a use case and reduces what it emits to order ids, so orderings compare as plain
 * lists. Dates come from day, which offsets today's day start and keeps the seeded days relative
 * to the run. The statistics test instead drives StatsPresenter through a StatsView that records
 * what it is shown, and waits for the first callback.
 */
package com.syvavo.master;

import static com.syvavo.master.MasterBackend.last;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.priravel.android.businesslogic.query.EmptyQuery;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.realm.api.RealmOrderAPI;
import com.priravel.android.utils.CalendarUtils;
import com.syvavo.master.dataManagers.OrdersRepository;
import com.syvavo.master.dataManagers.usecase.LoadNewOrders;
import com.syvavo.master.dataManagers.usecase.order.LoadNewOrdersCount;
import com.syvavo.master.dataManagers.usecase.order.LoadOrdersFromDate;
import com.syvavo.master.dataManagers.usecase.order.LoadScheduledOrders;
import com.syvavo.master.mvp.presenter.StatsPresenter;
import com.syvavo.master.mvp.view.StatsView;
import com.syvavo.master.vo.OrdersStats;
import com.syvavo.master.vo.prefs.MasterPrefs;
import com.syvavo.master.vo.schedule.OrdersListWrapper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The order lists of the master app against the backend stand-in's seeded orders (order-01 done
 * yesterday, order-02 and order-03 confirmed today, order-04 unconfirmed tomorrow, order-05 offline
 * the day after, order-08 not confirmed by its customer; canceled and declined ones besides).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Rule
    public final MasterBackend.MoscowTime moscowTime = new MasterBackend.MoscowTime();
    /**
     * Robolectric's application context, shared by the sign-in, the repository and the recording
     * stats view.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private OrdersRepository orders;

    @Before
    public void signIn() {
        // Runs before every test, so each test starts signed in with a repository of its own.
        MasterBackend.signIn(context);
        orders = new OrdersRepository(new RealmOrderAPI(context), MasterBackend.restApi(context), new MasterPrefs(context));
    }

    @Test
    public void newOrdersAreTheUnconfirmedAndOfflineOnesNewestFirstAndTheBadgeCountsThem() {
        // Only unconfirmed order-04 and offline order-05 count as new, and order-05 comes first
        // because its day is later. The badge count must agree with the list and gives 2.
        assertEquals(Arrays.asList("order-05", "order-04"), ids(last(new LoadNewOrders(orders).execute(new EmptyQuery()))));
        assertEquals(2, (int) last(new LoadNewOrdersCount(orders).execute(new EmptyQuery())));
    }

    @Test
    public void scheduledOrdersAreTheConfirmedAndDoneOnesOfTheDaysAsked() {
        // The query covers 3 days from yesterday: yesterday, today and tomorrow. Order-04 falls on
        // tomorrow but is left out as unconfirmed, and order-05 lies after the span.
        List<List<OrderBaseVO>> cachedThenLoaded = MasterBackend.values(new LoadScheduledOrders(orders)
                .execute(new LoadScheduledOrders.LoadOrdersListQuery(day(-1), 3)));

        // Two emissions are expected, and only the content of the second, index 1, is checked.
        assertEquals(2, cachedThenLoaded.size());
        assertEquals(Arrays.asList("order-01", "order-02", "order-03"), ids(cachedThenLoaded.get(1)));
    }

    @Test
    public void ordersPageOnBothSidesOfADateWithoutRepeatingTheOrderPagedFrom() {
        LoadOrdersFromDate load = new LoadOrdersFromDate(orders);

        // Newer from two days ago with limit 2 gives the two earliest orders after that point.
        // Older from tomorrow's start with limit 2 gives the two latest before it, listed in
        // ascending order.
        List<OrderBaseVO> newer = last(load.loadNewer(day(-2), 2));
        List<OrderBaseVO> older = last(load.loadOlder(day(1), 2));

        assertEquals(Arrays.asList("order-01", "order-02"), ids(newer));
        // Paging on from order-02's own start date yields only order-03, so the order used as the
        // cursor is not repeated. Older from order-02 likewise yields only order-01, even with
        // limit 2.
        assertEquals(Arrays.asList("order-03"), ids(last(load.loadNewer(newer.get(1).getStartDate().getCalendar(), 1))));
        assertEquals(Arrays.asList("order-02", "order-03"), ids(older));
        assertEquals(Arrays.asList("order-01"), ids(last(load.loadOlder(older.get(0).getStartDate().getCalendar(), 2))));
    }

    @Test
    public void monthStatisticsSumTheDoneOrdersOfTheMonth() {
        List<OrdersStats> shown = new ArrayList<>();
        StatsPresenter presenter = new StatsPresenter();
        presenter.attachView(statsView(shown));
        presenter.generateMonths();
        Calendar yesterday = day(-1);

        // Picks index 11 when yesterday is in the current month and 10 otherwise. This is the
        // month holding order-01's day, even when the test runs on the first of a month.
        presenter.onMonthSelected(yesterday.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH) ? 11 : 10);
        // Stats arrive asynchronously, so this waits until the view has recorded one.
        MasterBackend.idleUntil(() -> !shown.isEmpty());

        assertEquals(1, shown.get(0).getNumOrders());
        // Only order-01 is done in that month, which gives one order and a total price of 3300.
        assertEquals(3300, shown.get(0).getTotalPrice().getAmount().intValue());
    }

    /**
     * Today's day start shifted by whole days, e.g. day(-1) is the start of yesterday. It is
     * package-visible so ScheduleTest can reuse it.
     */
    static Calendar day(int days) {
        Calendar day = CalendarUtils.getDayStart(Calendar.getInstance());
        day.add(Calendar.DATE, days);
        return day;
    }

    private static List<String> ids(List<OrderBaseVO> orders) {
        List<String> ids = new ArrayList<>();
        for (OrderBaseVO order : orders) {
            ids.add(order.getId());
        }
        return ids;
    }

    private StatsView statsView(List<OrdersStats> shown) {
        // Only showMonthStats records anything. The other callbacks do nothing, and getActivity
        // supplies no activity.
        return new StatsView() {
            @Override
            public void showMonthStats(OrdersStats ordersStats) {
                shown.add(ordersStats);
            }

            @Override
            public void showMonthsSpinner(List<String> months) {
            }

            @Override
            public void showMonthStatsProgress() {
            }

            @Override
            public void hideMonthStatsProgress() {
            }

            @Override
            public void showToast(String message) {
            }

            @Override
            public void showStatisticsOrdersActivity(OrdersListWrapper ordersListWrapper) {
            }

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public Activity getActivity() {
                return null;
            }
        };
    }
}
