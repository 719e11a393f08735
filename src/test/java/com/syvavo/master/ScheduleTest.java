/*
 * Tests the master's schedule. Dailies per workplace are loaded through ScheduleDailyRepository,
 * edited locally in a ChangedDailySchedulesManager, copied to other days and patched to the
 * server. The day screen's events and the day settings are then built from those dailies and the
 * orders. Each test signs in and builds fresh repositories. Helpers load a span of dailies, pick
 * one by workplace id and exact day start, and give today's salon fixed hours so results do not
 * depend on the weekday. Presenters are driven through views that record their renders, with
 * PublishSubjects as the user's intents. The last test goes through MainActivity's real menu,
 * choice dialog, BreakActivity and time picker.
 */
package com.syvavo.master;

import static com.syvavo.master.MasterBackend.last;
import static com.syvavo.master.OrdersTest.day;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.priravel.android.model.DayTimeVO;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.model.ScheduleDaily;
import com.priravel.android.model.ScheduleTimeRangeVO;
import com.priravel.android.realm.api.RealmOrderAPI;
import com.priravel.android.realm.api.RealmScheduleAPI;
import com.syvavo.master.dataManagers.OrdersRepository;
import com.syvavo.master.dataManagers.ScheduleDailyRepository;
import com.syvavo.master.dataManagers.interactors.AddOrUpdateScheduleDailyForDay;
import com.syvavo.master.dataManagers.interactors.LoadLastCachedSchedulesTimeRangesForWorkplace;
import com.syvavo.master.dataManagers.memory.ChangedDailySchedulesManager;
import com.syvavo.master.dataManagers.usecase.LoadCachedScheduleDataForOneDay;
import com.syvavo.master.dataManagers.usecase.LoadScheduleData;
import com.syvavo.master.dataManagers.usecase.order.LoadScheduledCachedOrdersForOneDay;
import com.syvavo.master.dataManagers.usecase.order.LoadScheduledOrders;
import com.syvavo.master.dataManagers.usecase.schedule.AddChangedDailyScheduleLocal;
import com.syvavo.master.dataManagers.usecase.schedule.LoadCachedSchedulesForOneDay;
import com.syvavo.master.dataManagers.usecase.schedule.LoadScheduleDailyList;
import com.syvavo.master.dataManagers.usecase.schedule.PatchOtherDaysScheduleLocal;
import com.syvavo.master.dataManagers.usecase.schedule.PatchScheduleDailyList;
import com.syvavo.master.dataManagers.usecase.schedule.SubscribeToDailyScheduleLocal;
import com.syvavo.master.mvp.presenter.ScheduleDayPresenter;
import com.syvavo.master.mvp.presenter.ScheduleDaySettingsPresenter;
import com.syvavo.master.mvp.view.ScheduleDailyAdapterDataItem;
import com.syvavo.master.mvp.view.ScheduleDaySettingsView;
import com.syvavo.master.mvp.view.ScheduleDayView;
import com.syvavo.master.ui.ScreensTest;
import com.syvavo.master.ui.activity.BreakActivity;
import com.syvavo.master.ui.activity.MainActivity;
import com.syvavo.master.vo.prefs.MasterPrefs;
import com.syvavo.master.vo.schedule.CalendarScheduleViewData;
import com.syvavo.master.vo.schedule.ScheduleData;
import com.syvavo.master.vo.schedule.ScheduleEventItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The master's schedule against the backend stand-in: the dailies of the salon workplace
 * ("wp-salon") and the delivery one ("wp-delivery"), edited locally and sent, and the day view's
 * events built from them and from the orders.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    @Rule
    public final MasterBackend.MoscowTime moscowTime = new MasterBackend.MoscowTime();
    private final Context context = RuntimeEnvironment.getApplication();
    private ScheduleDailyRepository dailies;
    private OrdersRepository orders;

    @Before
    public void signIn() {
        // Each test starts signed in, with its own repositories over the Realm cache and the REST
        // API.
        MasterBackend.signIn(context);
        dailies = new ScheduleDailyRepository(new RealmScheduleAPI(context), MasterBackend.restApi(context));
        orders = new OrdersRepository(new RealmOrderAPI(context), MasterBackend.restApi(context), new MasterPrefs(context));
    }

    @Test
    public void dayEventsSplitTheWorkingHoursByOrdersAndBreaks() {
        // Fixes today's salon hours and break, so the expected slots below do not depend on the
        // weekday.
        openSalonToday();

        // Loads today's dailies and scheduled orders together, then passes only today's part to
        // the presenter.
        ScheduleData data = last(new LoadScheduleData(new LoadScheduleDailyList(dailies), new LoadScheduledOrders(orders))
                .execute(new LoadScheduleData.LoadScheduleDataQuery(day(0), null)));
        List<List<CalendarScheduleViewData>> shown = new ArrayList<>();
        // The presenter is built for today, and only the first updateSchedules list is examined.
        ScheduleDayPresenter presenter = new ScheduleDayPresenter(new MasterPrefs(context), dailies, day(0));
        presenter.attachView(dayView(shown));
        presenter.setUpEventItems(data.getDayScheduleData(day(0)));
        MasterBackend.idleUntil(() -> !shown.isEmpty());

        // The salon's 10:00-21:00 day is cut into five consecutive events: free time up to
        // order-02 at 12:00, the order until 13:15, free time up to the 14:00 break, the break,
        // and free time to the close.
        List<String> salonEvents = new ArrayList<>();
        for (CalendarScheduleViewData schedule : shown.get(0)) {
            // Events of the other workplace on the same day are ignored.
            if ("wp-salon".equals(schedule.getScheduleDaily().getWorkplace().getId())) {
                for (ScheduleEventItem event : schedule.getEvents()) {
                    salonEvents.add(describe(event));
                }
            }
        }
        // order-02 starts at 12:00 and takes 75 minutes.
        assertEquals(Arrays.asList("free 10:00 - 12:00", "order-02", "free 13:15 - 14:00", "break 14:00 - 15:00",
                "free 15:00 - 21:00"), salonEvents);
    }

    @Test
    public void localChangesFillTheRangeAndAreCopiedToOtherDaysThenSent() {
        // Caches 34 days starting 30 days ago, covering day-30 through day+3. Earlier days are
        // cached for LoadLastCachedSchedulesTimeRangesForWorkplace to draw hours from, and day+1
        // and day+2 are ready to be edited.
        loadDailies(day(-30), 34);
        // Holds the local changes as a map keyed by daily id. Every use case below writes into or
        // reads from this one instance.
        ChangedDailySchedulesManager changes = new ChangedDailySchedulesManager();
        AddChangedDailyScheduleLocal add = new AddChangedDailyScheduleLocal(new AddOrUpdateScheduleDailyForDay(changes),
                new LoadLastCachedSchedulesTimeRangesForWorkplace(dailies));

        // The delivery workplace is off on day+1; opened without hours it takes its last cached
        // ones (its weekly 9:00-19:00).
        ScheduleDaily deliveryOpened = daily(loadDailies(day(1), 1), "wp-delivery", day(1));
        deliveryOpened.setDayOff(false);
        // add emits the whole changes map after the update, and the delivery daily is looked up in
        // it by its id.
        Map<String, ScheduleDaily> day1Changes = last(add.execute(new AddChangedDailyScheduleLocal.Query(deliveryOpened, day(1))));
        assertEquals(range(9, 0, 19, 0), day1Changes.get(deliveryOpened.getId()).getMainRange());

        // The salon's day+2 (12:00-20:00, break 15:00-15:30) starts at 11:00, and that day is
        // copied to day+5.
        ScheduleDaily salonDay2 = daily(loadDailies(day(2), 1), "wp-salon", day(2));
        salonDay2.setMainRange(range(11, 0, 20, 0));
        // The edit is stored only in changes. Nothing reaches the server until
        // PatchScheduleDailyList runs.
        last(add.execute(new AddChangedDailyScheduleLocal.Query(salonDay2, day(2))));
        // Copies day+2's changed salon daily to day+5. values drains the emissions, so the copy is
        // in changes before it is read.
        MasterBackend.values(new PatchOtherDaysScheduleLocal(changes, new LoadCachedSchedulesForOneDay(dailies))
                .execute(day(2), Collections.singletonList(day(5))));
        // filterForDate with false reads the changes recorded for day+5.
        ScheduleDaily copy = daily(last(changes.filterForDate(day(5), false)), "wp-salon", day(5));
        // The copy's id is built from the workplace id and the target date as yyyy-MM-dd, so it is
        // distinct from day+2's daily.
        assertEquals("wp-salon-" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(day(5).getTime()), copy.getId());

        // Sends every changed daily in one patch: day+1's delivery, day+2's salon and day+5's
        // copied salon.
        last(new PatchScheduleDailyList(dailies).execute(new PatchScheduleDailyList.Query(new ArrayList<>(changes.getLastValue().values()))));

        // The day reaches the server with its intervals: it starts at 11:00 and keeps its break.
        ScheduleDaily sent = daily(loadDailies(day(5), 1), "wp-salon", day(5));
        assertEquals(new DayTimeVO(11, 0), sent.getMainRange().getStartDate());
        // The 15:00-15:30 break travels with the copy, although only the main range was edited.
        assertEquals(Collections.singletonList(range(15, 0, 15, 30)), sent.getScheduleBreaks());
        // The delivery day opened on day+1 was sent in the same patch.
        assertEquals(Boolean.FALSE, daily(loadDailies(day(1), 1), "wp-delivery", day(1)).isDayOff());
    }

    @Test
    public void daySettingsKeepLocalChangesOverReloadedDailiesAndCountOrdersPerWorkplaceAndShowCopiedDays() {
        // Caches today's orders first, because the settings presenter reads only cached orders
        // when it counts the salon's single order.
        last(new LoadScheduledOrders(orders).execute(new LoadScheduledOrders.LoadOrdersListQuery(day(0), 1)));
        ScheduleDaily salonToday = openSalonToday();
        ChangedDailySchedulesManager changes = new ChangedDailySchedulesManager();
        // These subjects serve as the view's intents: a changed daily, a reload request, and the
        // days to copy to.
        PublishSubject<ScheduleDaily> change = PublishSubject.create();
        PublishSubject<Unit> reload = PublishSubject.create();
        PublishSubject<List<Calendar>> copyTo = PublishSubject.create();
        List<String> shown = new ArrayList<>();
        // Attaching subscribes to the intents and renders today's cached state, starting with the
        // salon at 10:00 and one order.
        daySettings(day(0), changes).attachView(daySettingsView(change, reload, copyTo, shown));
        MasterBackend.idleUntil(() -> shown.contains("wp-salon 10:00 orders 1"));

        salonToday.setMainRange(range(9, 0, 21, 0));
        // The daily that was sent is edited to open at 9:00 and pushed as a local change, which
        // re-renders it.
        change.onNext(salonToday);
        MasterBackend.idleUntil(() -> shown.contains("wp-salon 9:00 orders 1"));
        // Cleared so that only renders after the reload are inspected.
        shown.clear();
        reload.onNext(Unit.INSTANCE);
        MasterBackend.idleUntil(() -> !shown.isEmpty());
        // A reload may render more than once; each render keeps the local change.
        assertEquals(Collections.singleton("wp-salon 9:00 orders 1"), new HashSet<>(shown));

        // "Такие же часы в другие дни": the next two days take today's hours in place of their own
        // (day+2's salon opens at 12:00).
        loadDailies(day(1), 2);
        // The copy goes through the first presenter into the shared changes instance.
        copyTo.onNext(Arrays.asList(day(1), day(2)));
        PublishSubject<Unit> reloadCopy = PublishSubject.create();
        List<String> copied = new ArrayList<>();
        // A second presenter for day+2 over the same changes shows today's 9:00 start, with 0
        // orders since none is cached for that day.
        daySettings(day(2), changes).attachView(daySettingsView(PublishSubject.create(), reloadCopy, PublishSubject.create(), copied));
        MasterBackend.idleUntil(() -> copied.contains("wp-salon 9:00 orders 0"));
        copied.clear();
        // The reload must not bring back day+2's own 12:00 opening.
        reloadCopy.onNext(Unit.INSTANCE);
        MasterBackend.idleUntil(() -> !copied.isEmpty());
        assertEquals(Collections.singleton("wp-salon 9:00 orders 0"), new HashSet<>(copied));
    }

    /**
     * Wires the presenter from cached dailies and cached orders for one day, plus the
     * local-change, copy and subscription use cases on the given changes. One cachedDailies
     * instance feeds both the loading and the copying.
     */
    private ScheduleDaySettingsPresenter daySettings(Calendar day, ChangedDailySchedulesManager changes) {
        LoadCachedSchedulesForOneDay cachedDailies = new LoadCachedSchedulesForOneDay(dailies);
        return new ScheduleDaySettingsPresenter(
                new LoadCachedScheduleDataForOneDay(new LoadScheduledCachedOrdersForOneDay(orders), cachedDailies),
                new AddChangedDailyScheduleLocal(new AddOrUpdateScheduleDailyForDay(changes),
                        new LoadLastCachedSchedulesTimeRangesForWorkplace(dailies)),
                new PatchOtherDaysScheduleLocal(changes, cachedDailies), new SubscribeToDailyScheduleLocal(changes), day);
    }

    @Test
    public void breakAddedFromTheDayMenuReachesTheDayAndTheServer() {
        openSalonToday();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.schedule_viewpager);
        // The pager's current page is today's fragment, and its view is polled for event labels.
        View today = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        String salonBreak = "Салон красоты «Лотос»: Перерыв";
        // salonBreak is the label the day view gives the salon's break, and it shows once for the
        // 14:00 break.
        MasterBackend.idleUntil(() -> ScreensTest.shownEvents(today).contains(salonBreak));

        // Добавить -> Перерыв, starting at 17:00 (it ends an hour later), then Сохранить.
        shadowOf(activity).clickMenuItem(R.id.action_new_item);
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Choosing item 1 of the add dialog starts BreakActivity for a result, which is captured
        // from the shadow below.
        choice.onItemSelected(choice, new View(activity), 1, choice.getItems().get(1), false);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        BreakActivity breakScreen = Robolectric.buildActivity(BreakActivity.class, started.intent).setup().get();
        // start_group opens the time picker for the break start, and 17:00 is confirmed with its
        // positive button.
        breakScreen.findViewById(R.id.start_group).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(17, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // action_ok finishes the break screen, and its result is fed back to MainActivity by hand.
        shadowOf(breakScreen).clickMenuItem(R.id.action_ok);
        shadowOf(activity).receiveResult(started.intent, shadowOf(breakScreen).getResultCode(), shadowOf(breakScreen).getResultIntent());

        // The label shows twice once the new break joins the 14:00 one on the screen.
        MasterBackend.idleUntil(() -> Collections.frequency(ScreensTest.shownEvents(today), salonBreak) == 2);
        // Read back from the server: the breaks are 14:00-15:00 and 17:00-18:00, each one hour.
        assertEquals(Arrays.asList(range(14, 0, 15, 0), range(17, 0, 18, 0)),
                daily(loadDailies(day(0), 1), "wp-salon", day(0)).getScheduleBreaks());
    }

    /** Today's salon day as the weekly schedule has it (10:00-21:00, break 14:00-15:00), on any weekday. */
    private ScheduleDaily openSalonToday() {
        // Opens the salon day with fixed hours and patches it, then returns the daily the patch
        // emits back, so later edits start from what was stored.
        ScheduleDaily salonToday = daily(loadDailies(day(0), 1), "wp-salon", day(0));
        salonToday.setDayOff(false);
        salonToday.setMainRange(range(10, 0, 21, 0));
        salonToday.setScheduleBreaks(Collections.singletonList(range(14, 0, 15, 0)));
        List<ScheduleDaily> sent = last(new PatchScheduleDailyList(dailies).execute(
                new PatchScheduleDailyList.Query(Collections.singletonList(salonToday))));
        return sent.get(0);
    }

    private List<ScheduleDaily> loadDailies(Calendar from, int days) {
        // last takes the final emitted list of dailies for the given number of days from the given
        // day start.
        return last(new LoadScheduleDailyList(dailies).execute(new LoadScheduleDailyList.LoadScheduleDailyListQuery(from, days, null)));
    }

    private static ScheduleDaily daily(List<ScheduleDaily> dailies, String workplaceId, Calendar day) {
        for (ScheduleDaily daily : dailies) {
            // Matches exact milliseconds, so day must be a day start such as day() returns.
            if (workplaceId.equals(daily.getWorkplace().getId()) && daily.getDateInMs() == day.getTimeInMillis()) {
                return daily;
            }
        }
        // Fails the test, listing the dailies searched, when none matches.
        throw new AssertionError("no daily of " + workplaceId + " on " + day.getTime() + " in " + dailies);
    }

    private static ScheduleTimeRangeVO range(int fromHour, int fromMinute, int toHour, int toMinute) {
        return new ScheduleTimeRangeVO(new DayTimeVO(fromHour, fromMinute), new DayTimeVO(toHour, toMinute));
    }

    /**
     * An order is given by its id, and breaks and free slots by their range title, e.g. "break
     * 14:00 - 15:00".
     */
    private static String describe(ScheduleEventItem event) {
        if (event.isOrder()) {
            return event.getOrder().getId();
        }
        return (event.isBreak() ? "break " : "free ") + event.getScheduleEventFree().getRangeTitle();
    }

    private ScheduleDaySettingsView daySettingsView(PublishSubject<ScheduleDaily> change, PublishSubject<Unit> reload,
                                                    PublishSubject<List<Calendar>> copyTo, List<String> shown) {
        return new ScheduleDaySettingsView() {
            @Override
            public Subject<ScheduleDaily> getScheduleDailyChangeIntent() {
                return change;
            }

            @Override
            public Subject<Unit> getLoadSchedulesIntent() {
                return reload;
            }

            @Override
            public Subject<List<Calendar>> getPatchSelectedDatesIntent() {
                return copyTo;
            }

            @Override
            public void render(ScheduleDaySettingsView.RenderViewState state) {
                // Records only the salon's schedule items, as start time plus order count, e.g.
                // "wp-salon 10:00 orders 1". Other item kinds are skipped.
                for (ScheduleDailyAdapterDataItem item : state.getActualDailySchedules()) {
                    if (item instanceof ScheduleDailyAdapterDataItem.ScheduleItem
                            && "wp-salon".equals(((ScheduleDailyAdapterDataItem.ScheduleItem) item).getScheduleDaily().getWorkplace().getId())) {
                        ScheduleDailyAdapterDataItem.ScheduleItem salon = (ScheduleDailyAdapterDataItem.ScheduleItem) item;
                        shown.add("wp-salon " + salon.getScheduleDaily().getMainRange().getStartDate().getDisplayTimeStr()
                                + " orders " + salon.getCount());
                    }
                }
            }
        };
    }

    private ScheduleDayView dayView(List<List<CalendarScheduleViewData>> shown) {
        // Records every updateSchedules list. The other callbacks do nothing, and no activity is
        // supplied.
        return new ScheduleDayView() {
            @Override
            public void updateSchedules(List<CalendarScheduleViewData> scheduleViewDataList) {
                shown.add(scheduleViewDataList);
            }

            @Override
            public void changeScrollMode(boolean isAutoScrollMode) {
            }

            @Override
            public void showOrderActivity(OrderBaseVO orderBaseVO) {
            }

            @Override
            public void showCompleteDialog(OrderBaseVO orderBaseVO) {
            }

            @Override
            public void showEditBreakActivity(DayTimeVO newBreakDayTimeVO, DayTimeVO editedBreakDayTimeVO) {
            }

            @Override
            public void showEditScheduleStartBoundTimeDialog(DayTimeVO calendarScheduleStartBoundTime) {
            }

            @Override
            public void showEditScheduleEndBoundTimeDialog(DayTimeVO calendarScheduleEndBoundTime) {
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

