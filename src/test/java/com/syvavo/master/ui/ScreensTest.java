/*
 * Runs the master app's screens end to end under Robolectric against MasterBackend. Each test
 * signs in, opens activities from intents, clicks views, drawer items and menu items, and waits
 * with MasterBackend.idleUntil for asynchronous loads before asserting. Results are read as a user
 * sees them, by collecting the texts of visible views by id through texts and shownUntil;
 * reflection reads CalendarDayView and drives RecyclerView where no public accessor exists.
 * Server-side effects are checked by reloading orders and masters through the repositories.
 * Screens opened by a click are rebuilt from the shadow's next started intent, and recreate()
 * simulates a rotation.
 */
package com.syvavo.master.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.priravel.android.businesslogic.managers.GalleryItemsManager;
import com.priravel.android.businesslogic.query.EmptyQuery;
import com.priravel.android.model.Customer;
import com.priravel.android.model.DateVO;
import com.priravel.android.model.GalleryItem;
import com.priravel.android.model.MasterVO;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.model.media.Media;
import com.priravel.android.realm.api.RealmMasterAPI;
import com.priravel.android.realm.api.RealmOrderAPI;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;
import com.priravel.android.utils.CalendarUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.syvavo.library.calendardayview.CalendarDayView;
import com.syvavo.library.calendardayview.data.DayViewCalendarEvent;
import com.syvavo.library.calendardayview.data.ScheduleViewData;
import com.syvavo.master.MasterBackend;
import com.syvavo.master.R;
import com.syvavo.master.chat.ChatActivity;
import com.syvavo.master.chat.ChatsFragment;
import com.syvavo.master.dataManagers.MasterRepository;
import com.syvavo.master.dataManagers.OrdersRepository;
import com.syvavo.master.dataManagers.apiWrappers.MasterApiWrapper;
import com.syvavo.master.dataManagers.usecase.LoadNewOrders;
import com.syvavo.master.dataManagers.usecase.order.PostOrderUseCase;
import com.syvavo.master.service.MasterPushService;
import com.syvavo.master.ui.activity.GalleryActivity;
import com.syvavo.master.ui.activity.MainActivity;
import com.syvavo.master.ui.activity.OrderActivity;
import com.syvavo.master.ui.activity.ProfileActivity_;
import com.syvavo.master.ui.activity.ProfileEditActivity_;
import com.syvavo.master.ui.activity.StartActivity;
import com.syvavo.master.ui.activity.StatisticOrdersActivity;
import com.syvavo.master.ui.activity.WorkplacesActivity;
import com.syvavo.master.ui.fragments.OrderDetailsRVFragment_;
import com.syvavo.master.ui.fragments.OrdersFragment_;
import com.syvavo.master.vo.prefs.MasterPrefs;

import com.syvavo.master.eventbus.ScheduleDailyUpdateEvent;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import ru.syvavo.master.changerequests.ui.activity.CategoriesMasterActivity;

/**
 * The master app's screens as MainActivity and the other activities join them, over the
 * configurations and the backend stand-in's seed (see stubs/backend/seed.json).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * A MasterBackend rule applied around each test; the date-bound checks, today's orders and
     * yesterday's month, run under it.
     */
    @Rule
    public final MasterBackend.MoscowTime moscowTime = new MasterBackend.MoscowTime();
    private final Context context = RuntimeEnvironment.getApplication();
    private OrdersRepository orders;

    @Before
    public void signIn() {
        // Runs before every test, so each starts signed in with a fresh OrdersRepository over the
        // Realm store, the backend REST API and the app's prefs.
        MasterBackend.signIn(context);
        orders = new OrdersRepository(new RealmOrderAPI(context), MasterBackend.restApi(context), new MasterPrefs(context));
    }

    /**
     * The tab opens on today: its calendar selects today and its day view draws today's orders
     * from the server; a saved day (ScheduleDailyUpdateEvent) reloads the month and still shows them.
     */
    @Test
    public void scheduleTabShowsTodaysOrdersInTheDayView() {
        // Елена books a delivery visit (her order-05's service) for today at 00:00, as the new order screen posts it
        OrderBaseVO order05 = MasterBackend.last(orders.loadFromRest("order-05"));
        Customer elena = new Customer(null, "Елена", null, null, "+79265550202", null, null, null, null);
        // The new order reuses order-05's services and workplace and is dated at
        // CalendarUtils.getDayStart(); MasterBackend.last takes the post's result before
        // MainActivity is set up, so the order is on the server when the schedule loads.
        MasterBackend.last(new PostOrderUseCase(orders).execute(new OrderBaseVO(null, null, elena, null, null, null, null,
                order05.getOrderServices(), 0, new DateVO(CalendarUtils.getDayStart()), null, order05.getWorkplace(),
                null, null, null, null, null, null, null, null)));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(CalendarDay.today(), ((MaterialCalendarView) activity.findViewById(R.id.calendarView)).getSelectedDate());
        ViewPager pager = activity.findViewById(R.id.schedule_viewpager);
        // instantiateItem for the current position returns the page fragment the pager holds for
        // today, so its view is the live day view.
        View today = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        // order-02 at 12:00 in the salon, order-03 at 16:30 on the delivery workplace
        List<String> orders = Arrays.asList("Салон красоты «Лотос»: Елена", "Выезд на дом: Ольга");
        // containsAll ignores event order and any extra events such as breaks.
        MasterBackend.idleUntil(() -> shownEvents(today).containsAll(orders));
        // the visit at the day's first minute is today's too
        assertTrue(shownEvents(today).toString(), shownEvents(today).contains("Выезд на дом: Елена"));

        // The update event makes the screen reload the month; the test waits for pb_orders to
        // hide, then drains the main looper so the day view is redrawn before the last check.
        EventBus.getDefault().post(new ScheduleDailyUpdateEvent());
        MasterBackend.idleUntil(() -> activity.findViewById(R.id.pb_orders).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownEvents(today).containsAll(orders));
    }

    @Test
    public void ordersTabListsNewOrdersAndStatsTabSumsTheMonth() {
        // The ND_SELECTED_ITEM_STATE extra from tab() opens MainActivity on that drawer item.
        Activity ordersTab = Robolectric.buildActivity(MainActivity.class, tab(R.id.nav_orders)).setup().get();
        assertEquals(Arrays.asList("Елена", "Мария"), shownUntil(ordersTab, R.id.tv_client, 2));
        assertEquals(Arrays.asList("Выезд на дом", "Салон красоты «Лотос»"), texts(ordersTab, R.id.tv_workplace));

        Activity statsTab = Robolectric.buildActivity(MainActivity.class, tab(R.id.nav_stats)).setup().get();
        // order-01, done yesterday (3300 ₽); the spinner lists the last twelve months
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        ((Spinner) statsTab.findViewById(R.id.sp_month))
                .setSelection(yesterday.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH) ? 11 : 10);
        MasterBackend.idleUntil(() -> texts(statsTab, R.id.tv_total_price).equals(Arrays.asList("3300 ₽")));
        assertEquals(Arrays.asList("1 заказ"), texts(statsTab, R.id.tv_num_orders));

        // the month's orders screen, recreated as on a rotation, still shows one list
        statsTab.findViewById(R.id.month_orders_layout).performClick();
        // The click starts StatisticOrdersActivity; the test builds it from the intent the shadow
        // recorded.
        ActivityController<StatisticOrdersActivity> monthOrders = Robolectric.buildActivity(StatisticOrdersActivity.class,
                shadowOf(statsTab).getNextStartedActivity()).setup();
        monthOrders.recreate();
        // A second copy of the list after recreate would show up as a second OrdersFragment_
        // entry.
        assertEquals(Arrays.asList(OrdersFragment_.class), inContainer(monthOrders.get()));
    }

    @Test
    public void aNewOrderOpensItsChatAndFromThereItsDetails() {
        Activity ordersTab = Robolectric.buildActivity(MainActivity.class, tab(R.id.nav_orders)).setup().get();
        shownUntil(ordersTab, R.id.tv_client, 2);
        // order-05, Елена's, is the first row under its date
        ((RecyclerView) ordersTab.findViewById(R.id.rv_orders)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The row click starts ChatActivity, not the order screen; the order details are reached
        // from the chat.
        Activity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(ordersTab).getNextStartedActivity()).setup().get();
        assertEquals(Arrays.asList("Заказ #orde-r-05"), shownUntil(chat, R.id.tv_order_id, 1));

        chat.findViewById(R.id.tv_full_order_details).performClick();
        ActivityController<OrderActivity> details = Robolectric.buildActivity(OrderActivity.class, shadowOf(chat).getNextStartedActivity()).setup();
        assertEquals(Arrays.asList("Заказ #orde-r-05"), shownUntil(details.get(), R.id.tv_order_id, 1));
        // recreated, as on a rotation, it still shows the details once
        details.recreate();
        // Only one details fragment may sit in fragment_container after recreate.
        assertEquals(Arrays.asList(OrderDetailsRVFragment_.class), inContainer(details.get()));
    }

    @Test
    public void orderScreenConfirmsAndDeclinesOnTheServer() {
        // Loads the new orders straight from the server; index 1 is order-04 and index 0 order-05,
        // as the checks below show.
        List<OrderBaseVO> newOrders = MasterBackend.last(new LoadNewOrders(orders).execute(new EmptyQuery()));

        Activity unconfirmed = openOrder(newOrders.get(1));
        assertEquals(Arrays.asList("Заказ #orde-r-04"), texts(unconfirmed, R.id.tv_order_id));
        unconfirmed.findViewById(R.id.tv_confirm).performClick();
        // Confirming is checked twice: the server status turns CONFIRMED, and then the screen
        // hides its confirm button.
        MasterBackend.idleUntil(() -> serverStatus("order-04") == MasterStatusEnum.CONFIRMED);
        MasterBackend.idleUntil(() -> unconfirmed.findViewById(R.id.tv_confirm).getVisibility() != View.VISIBLE);

        openOrder(newOrders.get(0)).findViewById(R.id.tv_decline).performClick();
        // The decline is checked on the server only.
        MasterBackend.idleUntil(() -> serverStatus("order-05") == MasterStatusEnum.DECLINED);
    }

    @Test
    public void galleryLoadsTheFirstPageThenTheNextOneFromItsLinkUntilTheEnd() {
        GalleryItemsManager gallery = new GalleryItemsManager(new MasterApiWrapper(MasterBackend.restApi(context)));
        // Posts 20 items; with the items already on the server the gallery holds 24, so a first
        // page of 20 leaves 4 for the next page.
        for (int i = 0; i < 20; i++) {
            MasterBackend.last(gallery.postGalleryItem(new GalleryItem(null, "Фото " + i, new Media("media-g1"), null, null, null)));
        }
        GalleryActivity activity = Robolectric.setupActivity(GalleryActivity.class);
        RecyclerView grid = activity.findViewById(R.id.rv_gallery);

        // the add-photo tile, the first 20 of the 24 items and the next page's loading row
        MasterBackend.idleUntil(() -> { return grid.getAdapter().getItemCount() == 22; });
        scrollToEnd(grid);
        // the other 4 items, with no loading row: the last page has no next link
        MasterBackend.idleUntil(() -> grid.getAdapter().getItemCount() == 25);
        // A scroll past the last page must add nothing; 500 ms of idling gives any extra load time
        // to show up before the count is checked.
        scrollToEnd(grid);
        idle(500);
        assertEquals(25, grid.getAdapter().getItemCount());
    }

    @Test
    public void workplacesListOpensTheWorkplaceServicesAndProfileShowsTheMaster() {
        Activity workplaces = Robolectric.setupActivity(WorkplacesActivity.class);
        assertEquals(Arrays.asList("Выезд на дом", "Салон красоты «Лотос»"), shownUntil(workplaces, R.id.tv_workplace_title, 2));
        ((View) workplaces.findViewById(R.id.tv_workplace_title).getParent().getParent()).performClick();
        Intent opened = shadowOf(workplaces).getNextStartedActivity();
        assertEquals(CategoriesMasterActivity.class.getName(), opened.getComponent().getClassName());
        // The opened screen gets the workplace under the WORKPLACE_INTENT_KEY extra.
        assertTrue(opened.hasExtra("WORKPLACE_INTENT_KEY"));

        Activity profile = Robolectric.setupActivity(ProfileActivity_.class);
        assertEquals(Arrays.asList("Анна Соколова"), shownUntil(profile, R.id.tv_toolbar_full_name, 1));
        assertEquals(Arrays.asList("+7 (916) 123-45-67"), shownUntil(profile, R.id.tv_phone, 1));
        assertEquals(Arrays.asList("Москва"), shownUntil(profile, R.id.tv_city, 1));
    }

    /**
     * The chats item of the main screen the launcher opens: each chat with its customer, last
     * message and unread count. A chat opened from the list is read on the server, and once no
     * chat is unread the drawer's badge goes.
     */
    @Test
    public void chatsOpenedFromTheListAreReadOnTheServerAndTheBadgeGoes() {
        MainActivity main = fromStart();
        // The red circle inside the chats item's action view is the unread badge; it must show
        // before the chats are opened.
        View badge = drawer(main).getMenu().findItem(R.id.nav_chats).getActionView().findViewById(R.id.view_red_circle);
        MasterBackend.idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        drawer(main).getMenu().performIdentifierAction(R.id.nav_chats, 0);
        // Rows read as "customer: last message (unread)"; a row with an unread count of 2 means
        // the list has loaded.
        MasterBackend.idleUntil(() -> chats(main).contains("Елена Петрова: Буду в 11:45. (2)"));

        // chats(main) is read again on each pass because rows rebind as chats are read; row copies
        // i into an effectively final local for the lambdas.
        for (int i = 0; i < chats(main).size(); i++) {
            int row = i;
            // A trailing ")" marks a row whose unread count is shown.
            if (chats(main).get(row).endsWith(")")) {
                chatRows(main).get(row).performClick();
                ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                        shadowOf(main).getNextStartedActivity()).setup();
                // The row drops its unread count once the opened chat is read on the server.
                MasterBackend.idleUntil(() -> !chats(main).get(row).endsWith(")"));
                if (chats(main).get(row).startsWith("Елена Петрова")) {
                    // her chat opens on its last message, the order card scrolled away: the panel shows her
                    View panel = chat.get().findViewById(R.id.order_details_layout);
                    int opened = (int) context.getResources().getDimension(R.dimen.chat_order_details_layout_height);
                    // The panel counts as open when its height equals
                    // chat_order_details_layout_height.
                    MasterBackend.idleUntil(() -> panel.getLayoutParams().height == opened);
                    assertEquals(Arrays.asList("Елена"), texts(chat.get(), R.id.tv_name));
                }
                // Each chat activity is torn down before the next row is opened, so only one is
                // alive at a time.
                chat.pause().stop().destroy();
            }
        }
        // The badge hides only once no row has an unread count left.
        MasterBackend.idleUntil(() -> badge.getVisibility() == View.GONE);
        assertTrue(chats(main).contains("Елена Петрова: Буду в 11:45."));
    }

    /**
     * An order push's notification opens the main screen on its orders item; a drawer item picked
     * there stays shown when the screen is recreated, as on a rotation.
     */
    @Test
    public void aDrawerItemPickedAfterAnOrderNotificationStaysAfterARotation() {
        Robolectric.buildService(MasterPushService.class).create().get().onMessageReceived(new RemoteMessage.Builder("master")
                .addData("data", "{\"a\": {\"url\": \"syvavo://order?order_uuid=order-04\"}}")
                .addData("message", "Новый заказ")
                .build());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 is the bottom of the notification's intent stack, the main screen, whereas the
        // chat push test takes the last one.
        Intent main = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntents()[0];
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals(Arrays.asList(OrdersFragment_.class), inContainer(screen.get()));

        idle(600); // the drawer takes no pick within half a second of the last one
        drawer(screen.get()).getMenu().performIdentifierAction(R.id.nav_chats, 0);
        screen.recreate();
        // The drawer pick must survive recreate: afterwards only ChatsFragment is in
        // fragment_container.
        assertEquals(Arrays.asList(ChatsFragment.class), inContainer(screen.get()));
    }

    /** The classes of the fragments the activity's fragment_container holds. */
    private static List<Class<?>> inContainer(FragmentActivity activity) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments in other containers or without a container id are left out.
            if (fragment.getId() == R.id.fragment_container) {
                shown.add(fragment.getClass());
            }
        }
        return shown;
    }

    /** The main screen as the launcher opens it for a signed-in master. */
    private static MainActivity fromStart() {
        // StartActivity's setup starts the next screen; its recorded intent builds MainActivity as
        // the launcher would.
        Intent main = shadowOf(Robolectric.buildActivity(StartActivity.class).setup().get()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    private static NavigationView drawer(Activity activity) {
        return activity.findViewById(R.id.nav_view);
    }

    /** The chats list's rows (its loading row left out). */
    private static List<View> chatRows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.chats_list);
        List<View> rows = new ArrayList<>();
        // The list is null while the chats screen is not shown, which gives no rows; only attached
        // children are read, so rows scrolled out of view are not listed.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // A child without tvReceiverName, such as the loading row, is skipped.
            if (list.getChildAt(i).findViewById(R.id.tvReceiverName) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /** The chats list's rows as "customer: last message (unread)". */
    private static List<String> chats(Activity activity) {
        List<String> rows = new ArrayList<>();
        for (View row : chatRows(activity)) {
            TextView unread = row.findViewById(R.id.unread_count);
            // The unread part is added only while unread_count is visible, so a read chat reads as
            // "customer: last message".
            rows.add(((TextView) row.findViewById(R.id.tvReceiverName)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.last_message)).getText()
                    + (unread.getVisibility() == View.VISIBLE ? " (" + unread.getText() + ")" : ""));
        }
        return rows;
    }

    @Test
    public void theProfilesEditItemOpensTheEditorWhoseSavedChangeShowsOnTheProfileAndTheServer() {
        MasterBackend.last(masters().loadFromRest("master-1")); // stored, as the main screen's header stores it
        Activity profile = Robolectric.setupActivity(ProfileActivity_.class);
        shadowOf(profile).clickMenuItem(R.id.action_edit);
        Intent opened = shadowOf(profile).getNextStartedActivity();
        assertEquals(ProfileEditActivity_.class.getName(), opened.getComponent().getClassName());

        Activity editor = Robolectric.buildActivity(ProfileEditActivity_.class, opened).setup().get();
        assertEquals(Arrays.asList("anna.sokolova@example.ru"), shownUntil(editor, R.id.tv_email, 1));
        ((TextView) editor.findViewById(R.id.tv_email)).setText("anna@example.ru");
        ((Spinner) editor.findViewById(R.id.sp_gender)).setSelection(1); // Мужской
        // action_ok saves; the profile screen, still alive behind the editor, must then show the
        // new e-mail.
        shadowOf(editor).clickMenuItem(R.id.action_ok);
        MasterBackend.idleUntil(() -> texts(profile, R.id.tv_email).equals(Arrays.asList("anna@example.ru")));
        MasterVO saved = MasterBackend.last(masters().loadFromRest("master-1"));
        assertEquals("anna@example.ru", saved.getEmail());
        // Spinner position 1 is stored on the server as "m".
        assertEquals("m", saved.getSex());

        // a second save that changes only the e-mail keeps the stored sex
        shadowOf(profile).clickMenuItem(R.id.action_edit);
        Activity again = Robolectric.buildActivity(ProfileEditActivity_.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        shownUntil(again, R.id.tv_email, 1);
        ((TextView) again.findViewById(R.id.tv_email)).setText("anna.s@example.ru");
        shadowOf(again).clickMenuItem(R.id.action_ok);
        MasterBackend.idleUntil(() -> texts(profile, R.id.tv_email).equals(Arrays.asList("anna.s@example.ru")));
        saved = MasterBackend.last(masters().loadFromRest("master-1"));
        assertEquals("anna.s@example.ru", saved.getEmail());
        assertEquals("m", saved.getSex());
    }

    /** A master loaded through v2 carries his photo as a media; the header shows it from the store. */
    @Test
    public void theHeaderShowsThePhotoOfTheMasterLoadedThroughV2() {
        MasterBackend.last(masters().loadFromRest("master-1"));
        ImageView photo = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.iv_profile);
        MasterBackend.idleUntil(() -> photo.getDrawable() != null);
        // The drawable must not come from the default app icon, so a placeholder image does not
        // pass.
        assertNotEquals(android.R.drawable.sym_def_app_icon, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    private MasterRepository masters() {
        // A new repository for each call, built like the OrdersRepository in signIn.
        return new MasterRepository(new RealmMasterAPI(context), MasterBackend.restApi(context), new MasterPrefs(context));
    }

    private Intent tab(int drawerItem) {
        // The tests use this extra to open MainActivity on the given drawer item.
        return new Intent(context, MainActivity.class).putExtra("ND_SELECTED_ITEM_STATE", drawerItem);
    }

    private Activity openOrder(OrderBaseVO order) {
        // The order goes in under ORDER_EXTRA_KEY, so the screen opens on it directly.
        return Robolectric.buildActivity(OrderActivity.class,
                new Intent(context, OrderActivity.class).putExtra("ORDER_EXTRA_KEY", order)).setup().get();
    }

    private MasterStatusEnum serverStatus(String orderId) {
        // Reads the status from the server through loadFromRest, not from any screen.
        return MasterBackend.last(orders.loadFromRest(orderId)).getMasterStatusEnum();
    }

    /** Scrolls the list to its end and lets it settle, as a fling does. */
    private static void scrollToEnd(RecyclerView list) {
        // scrollToPosition alone never leaves the idle scroll state; the private setScrollState is
        // then called with SETTLING and IDLE, so listeners waiting for a scroll to end fire as
        // after a fling.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(200);
        try {
            java.lang.reflect.Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
            state.setAccessible(true);
            state.invoke(list, RecyclerView.SCROLL_STATE_SETTLING);
            state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible setScrollState fails the test instead of passing silently.
            throw new AssertionError(e);
        }
    }

    private static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Waits by wall-clock time: idleUntil keeps running pending work until the deadline has
        // passed.
        MasterBackend.idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** The named events (orders, breaks) the day view draws, as "workplace: name"; none while it is hidden. */
    public static List<String> shownEvents(View day) {
        List<String> shown = new ArrayList<>();
        // A hidden calendar gives an empty list, so a caller waiting on the events keeps waiting.
        if (day.findViewById(R.id.calendar).getVisibility() != View.VISIBLE) {
            return shown;
        }
        try {
            // columnsData is a private field of CalendarDayView, read by reflection; each column's
            // title is the workplace in the "workplace: name" form.
            Field columns = CalendarDayView.class.getDeclaredField("columnsData");
            columns.setAccessible(true);
            for (ScheduleViewData column : (List<? extends ScheduleViewData>) columns.get(day.findViewById(R.id.calendar))) {
                for (DayViewCalendarEvent event : column.getEvents()) {
                    // Events with an empty name are left out, so only named orders and breaks
                    // count.
                    if (!event.getName(day.getContext()).isEmpty()) {
                        shown.add(column.getTitle() + ": " + event.getName(day.getContext()));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return shown;
    }

    /** The texts of the views with this id, once as many as expected are filled. */
    private static List<String> shownUntil(Activity activity, int id, int count) {
        // Counts only non-empty texts, so views laid out but not yet filled don't end the wait;
        // the returned list still holds the blank ones.
        MasterBackend.idleUntil(() -> texts(activity, id).stream().filter(text -> !text.isEmpty()).count() >= count);
        return texts(activity, id);
    }

    /** The texts of the shown views with this id, in layout order. */
    private static List<String> texts(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        // A view that is not visible cuts off its whole subtree, so texts inside hidden containers
        // are never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited depth first in child order, which gives the layout order of the
        // results.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }
}
