package com.syvavo.master.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.priravel.android.businesslogic.managers.GalleryItemsManager;
import com.priravel.android.businesslogic.query.EmptyQuery;
import com.priravel.android.model.GalleryItem;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.model.media.Media;
import com.priravel.android.realm.api.RealmMasterAPI;
import com.priravel.android.realm.api.RealmOrderAPI;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;
import com.syvavo.library.calendardayview.CalendarDayView;
import com.syvavo.library.calendardayview.data.DayViewCalendarEvent;
import com.syvavo.library.calendardayview.data.ScheduleViewData;
import com.syvavo.master.MasterBackend;
import com.syvavo.master.R;
import com.syvavo.master.dataManagers.MasterRepository;
import com.syvavo.master.dataManagers.OrdersRepository;
import com.syvavo.master.dataManagers.apiWrappers.MasterApiWrapper;
import com.syvavo.master.dataManagers.usecase.LoadNewOrders;
import com.syvavo.master.ui.activity.GalleryActivity;
import com.syvavo.master.ui.activity.MainActivity;
import com.syvavo.master.ui.activity.OrderActivity;
import com.syvavo.master.ui.activity.ProfileActivity_;
import com.syvavo.master.ui.activity.ProfileEditActivity_;
import com.syvavo.master.ui.activity.WorkplacesActivity;
import com.syvavo.master.ui.adapters.ScheduleViewPagerAdapter;
import com.syvavo.master.vo.prefs.MasterPrefs;

import com.priravel.android.utils.JodaCalendarUtils;
import com.syvavo.master.eventbus.ScheduleDailyUpdateEvent;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.time.Duration;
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
    @Rule
    public final MasterBackend.MoscowTime moscowTime = new MasterBackend.MoscowTime();
    private final Context context = RuntimeEnvironment.getApplication();
    private OrdersRepository orders;

    @Before
    public void signIn() {
        MasterBackend.signIn(context);
        orders = new OrdersRepository(new RealmOrderAPI(context), MasterBackend.restApi(context), new MasterPrefs(context));
    }

    /**
     * The tab's day pager opens on today with its day view. Its month calendar ends at
     * JodaCalendarUtils.getCalendarMaxDate(), 1 January 2020, a bound that stays in force, so the
     * tab moves to December 2019 and loads that month. Once a saved day reloads the month it
     * holds, today's page has no schedule and offers to make one.
     */
    @Test
    public void scheduleTabOpensOnTodaysDayView() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.schedule_viewpager);
        ScheduleViewPagerAdapter adapter = (ScheduleViewPagerAdapter) pager.getAdapter();
        Calendar shown = adapter.getDateByPosition(pager.getCurrentItem());
        View day = ((Fragment) adapter.instantiateItem(pager, pager.getCurrentItem())).getView();
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), shown.get(Calendar.DAY_OF_YEAR));
        assertTrue(JodaCalendarUtils.Companion.getCalendarMaxDate().before(shown));

        // the month change waits 50 ms before it loads
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        EventBus.getDefault().post(new ScheduleDailyUpdateEvent());
        MasterBackend.idleUntil(() -> day.findViewById(R.id.no_schedules_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, day.findViewById(R.id.calendar).getVisibility());
    }

    @Test
    public void ordersTabListsNewOrdersAndStatsTabSumsTheMonth() {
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
    }

    @Test
    public void orderScreenConfirmsAndDeclinesOnTheServer() {
        List<OrderBaseVO> newOrders = MasterBackend.last(new LoadNewOrders(orders).execute(new EmptyQuery()));

        Activity unconfirmed = openOrder(newOrders.get(1));
        assertEquals(Arrays.asList("Заказ #orde-r-04"), texts(unconfirmed, R.id.tv_order_id));
        unconfirmed.findViewById(R.id.tv_confirm).performClick();
        MasterBackend.idleUntil(() -> serverStatus("order-04") == MasterStatusEnum.CONFIRMED);
        MasterBackend.idleUntil(() -> unconfirmed.findViewById(R.id.tv_confirm).getVisibility() != View.VISIBLE);

        openOrder(newOrders.get(0)).findViewById(R.id.tv_decline).performClick();
        MasterBackend.idleUntil(() -> serverStatus("order-05") == MasterStatusEnum.DECLINED);
    }

    @Test
    public void galleryLoadsTheFirstPageThenTheNextOneFromItsLinkUntilTheEnd() {
        GalleryItemsManager gallery = new GalleryItemsManager(new MasterApiWrapper(MasterBackend.restApi(context)));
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
        assertTrue(opened.hasExtra("WORKPLACE_INTENT_KEY"));

        Activity profile = Robolectric.setupActivity(ProfileActivity_.class);
        assertEquals(Arrays.asList("Анна Соколова"), shownUntil(profile, R.id.tv_toolbar_full_name, 1));
        assertEquals(Arrays.asList("+7 (916) 123-45-67"), shownUntil(profile, R.id.tv_phone, 1));
        assertEquals(Arrays.asList("Москва"), shownUntil(profile, R.id.tv_city, 1));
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
        shadowOf(editor).clickMenuItem(R.id.action_ok);
        MasterBackend.idleUntil(() -> texts(profile, R.id.tv_email).equals(Arrays.asList("anna@example.ru")));
        assertEquals("anna@example.ru", MasterBackend.last(masters().loadFromRest("master-1")).getEmail());
    }

    /** A master loaded through v2 carries his photo as a media; the header shows it from the store. */
    @Test
    public void theHeaderShowsThePhotoOfTheMasterLoadedThroughV2() {
        MasterBackend.last(masters().loadFromRest("master-1"));
        ImageView photo = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.iv_profile);
        MasterBackend.idleUntil(() -> photo.getDrawable() != null);
        assertNotEquals(android.R.drawable.sym_def_app_icon, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    private MasterRepository masters() {
        return new MasterRepository(new RealmMasterAPI(context), MasterBackend.restApi(context), new MasterPrefs(context));
    }

    private Intent tab(int drawerItem) {
        return new Intent(context, MainActivity.class).putExtra("ND_SELECTED_ITEM_STATE", drawerItem);
    }

    private Activity openOrder(OrderBaseVO order) {
        return Robolectric.buildActivity(OrderActivity.class,
                new Intent(context, OrderActivity.class).putExtra("ORDER_EXTRA_KEY", order)).setup().get();
    }

    private MasterStatusEnum serverStatus(String orderId) {
        return MasterBackend.last(orders.loadFromRest(orderId)).getMasterStatusEnum();
    }

    /** Scrolls the list to its end and lets it settle, as a fling does. */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(200);
        try {
            java.lang.reflect.Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
            state.setAccessible(true);
            state.invoke(list, RecyclerView.SCROLL_STATE_SETTLING);
            state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        MasterBackend.idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** The texts of the views with this id, once as many as expected are filled. */
    private static List<String> shownUntil(Activity activity, int id, int count) {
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
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }
}
