/*
 * Shows a month calendar above a day-by-day pager of schedules and acts as the view of a
 * ScheduleTabPresenter, which pushes selected days, event days, days off and loading state into
 * it. Both presenters arrive through setters, and init(todayStart) must run before any show method
 * because it creates the lateinit decorators, the pager adapter and the online toggle controller.
 * The calendar and the pager drive each other: tapping a date scrolls the pager, and settling on a
 * page selects that date on the calendar. Order, daily-schedule and workplace events from EventBus
 * clear the presenter's cache and reload schedules.
 */
package com.syvavo.master.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import butterknife.BindView
import butterknife.ButterKnife

import com.priravel.android.chat.ui.PresentersHolderFragment
import com.priravel.android.di.Injector
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.ui.eventbus.modelEvents.OrderEvent
import com.priravel.android.ui.presenters.OrderInfoPresenter
import com.priravel.android.utils.CalendarUtils
import com.priravel.android.utils.JodaCalendarUtils
import com.priravel.android.utils.getContextNonNull
import com.syvavo.master.R
import com.syvavo.master.chat.ChatActivity
import com.syvavo.master.eventbus.ScheduleDailyUpdateEvent
import com.syvavo.master.eventbus.ToogleCalendarEvent
import com.syvavo.master.eventbus.WorkplaceUpdateEvent
import com.syvavo.master.mvp.presenter.ScheduleTabPresenter
import com.syvavo.master.mvp.view.ScheduleTabView
import com.syvavo.master.ui.OnlineToggleController
import com.syvavo.master.ui.activity.MainActivity
import com.syvavo.master.ui.activity.ScheduleListActivity
import com.syvavo.master.ui.adapters.ScheduleViewPagerAdapter
import com.syvavo.master.ui.decorations.schedule.CalendarDayHasEventDecorator
import com.syvavo.master.ui.decorations.schedule.CalendarDayHasEventSelectedDecorator
import com.syvavo.master.ui.decorations.schedule.CalendarDayMainDecorator
import com.syvavo.master.ui.decorations.schedule.CalendarDayOffDecorator
import com.syvavo.master.ui.decorations.schedule.CalendarOldDayHasEventSelectedDecorator
import com.syvavo.master.ui.decorations.schedule.OldDaysDecorator
import com.syvavo.master.ui.decorations.schedule.OneDayDecorator
import com.syvavo.master.ui.decorations.schedule.OneDayWithConditionDecorator
import com.syvavo.master.ui.other.interfaces.ScheduleDataKeeper
import com.syvavo.master.ui.view.OnlineToggleView
import com.syvavo.master.ui.view.ScheduleCalendarView
import com.syvavo.master.vo.DailyDayOffs
import com.syvavo.master.vo.schedule.DayScheduleData
import com.prolificinteractive.materialcalendarview.CalendarDay

import java.io.Serializable
import java.util.Calendar
import java.util.HashSet

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Besides being the presenter's view, it serves as the ScheduleDataKeeper for the pager, handing
 * each day's data from the presenter.
 */
class ScheduleTabFragment : PresentersHolderFragment(),
    ScheduleDataKeeper, ScheduleTabView, OrderInfoPresenter.OrderInfoFlowListener {

    /**
     * Set from DailyDayOffs in showDailyDayOffsOnCalendar; it is the last decorator added to the
     * calendar.
     */
    private lateinit var calendarDayOffDecorator: CalendarDayOffDecorator
    @BindView(R.id.calendarView)
    lateinit var calendarView: ScheduleCalendarView
    @BindView(R.id.schedule_viewpager)
    lateinit var scheduleViewPager: ViewPager
    @BindView(R.id.schedule_layout)
    lateinit var scheduleLayout: ViewGroup
    @BindView(R.id.online_toggle_view)
    lateinit var viewToggleOnline: OnlineToggleView
    @BindView(R.id.pb_orders)
    lateinit var pbOrders: ProgressBar

    private lateinit var scheduleViewPagerAdapter: ScheduleViewPagerAdapter
    private lateinit var todayDecorator: OneDayDecorator
    /**
     * selectedDayDecorator and selectedTodayDecorator always receive the same day; the second
     * holds a OneDayWithConditionDecorator that only matches when that day is today.
     */
    private lateinit var selectedDayDecorator: OneDayDecorator
    private lateinit var selectedTodayDecorator: OneDayDecorator

    private lateinit var oldDaysDecorator: OldDaysDecorator
    private lateinit var calendarDayHasEventDecorator: CalendarDayHasEventDecorator
    /**
     * Declared with the base type but holds a CalendarDayHasEventSelectedDecorator, so it shares
     * the updateEventDays and setSelectedDay calls.
     */
    private lateinit var calendarDayHasEventSelectedDecorator: CalendarDayHasEventDecorator
    private lateinit var calendarOldDayHasEventSelectedDecorator: CalendarOldDayHasEventSelectedDecorator

    private lateinit var onlineToggleController: OnlineToggleController
    private lateinit var presenter: ScheduleTabPresenter
    private lateinit var orderInfoPresenter: OrderInfoPresenter
    /**
     * Assigned only in onCreateOptionsMenu; calling showScrollModeMenuItem before the menu exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var scrollModeMenuItem: MenuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag onCreateOptionsMenu is never called and scrollModeMenuItem stays
        // unset.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tab_schedule, container, false)
        // Binding here makes the views available by the time onActivityCreated and init touch
        // them.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Injection has to come before the presenter and onlineToggleController lines below, which
        // read lateinit fields.
        Injector.inject(this)
        // Registered here and unregistered in onDestroy, so the onEvent handlers only run between
        // those two points.
        EventBus.getDefault().register(this)

        // attachView precedes loadSchedules so results have a view to go to.
        presenter.attachView(this)
        presenter.loadSchedules()

        // onlineToggleController is created only in init, so init must already have run by this
        // line.
        onlineToggleController.onStart()
        startPresenters()
    }

    /**
     * Releases what onActivityCreated set up: the presenter's view, the toggle controller, the
     * held presenters and the bus subscription.
     */
    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
        onlineToggleController.onStop()
        stopPresenters()
        EventBus.getDefault().unregister(this)
    }

    override fun showMonthOnActionBar(date: Calendar) {
        val activity = activity

        if (activity is MainActivity) {
            activity.showToolbarTitle(CalendarUtils.getMonthTitle(date))
        }
    }

    /**
     * Clearing the memory cache first makes loadSchedules fetch fresh data instead of returning
     * what it already holds.
     */
    private fun reload() {
        presenter.invalidateMemoryCache()
        presenter.loadSchedules()
    }

    /**
     * Any OrderEvent, whatever its payload, causes a full reload.
     */
    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun onEvent(event: OrderEvent<*>) {
        reload()
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun onEvent(event: ScheduleDailyUpdateEvent) {
        reload()
    }

    @Subscribe
    @Suppress("UNUSED_PARAMETER")
    fun onEvent(event: WorkplaceUpdateEvent) {
        reload()
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun onEvent(event: ToogleCalendarEvent) {
        // Expands or collapses the calendar inside scheduleLayout.
        calendarView.toogleCalendar(scheduleLayout)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.schedule_menu, menu)
        // The item is kept so its icon can be swapped; the presenter is told only after it exists
        // so its showScrollModeMenuItem call finds it.
        scrollModeMenuItem = menu.findItem(R.id.action_schedule_mode)

        presenter.onMenuItemsPrepared()
    }

    /**
     * Returns true for the three handled ids and false otherwise so other handlers can take the
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_schedule_not_scroll_mode -> presenter.changeScrollMode(false)

            R.id.action_schedule_scroll_mode -> presenter.changeScrollMode(true)

            R.id.action_schedule_list_mode -> startActivity(Intent(activity, ScheduleListActivity::class.java))

            else -> return false
        }

        return true
    }

    /**
     * Implements {@link ScheduleDataKeeper#getDayEventsData(java.util.Calendar)}
     */
    override fun getDayEventsData(calendar: Calendar): DayScheduleData {
        // Pager pages read their day's data through here from the presenter's scheduleData.
        return presenter.scheduleData.getDayScheduleData(calendar)
    }

    /**
     * Decorators come first because initCalendar selects today and registers them; the pager comes
     * after because its listeners use both calendar and adapter.
     */
    override fun init(todayStart: Calendar) {
        initCalendarDecorators()
        initCalendar()
        initViewPager(todayStart)
        initOnlineView()
    }

    private fun initOnlineView() {
        onlineToggleController = OnlineToggleController(viewToggleOnline)
    }

    override fun showDailyDayOffsOnCalendar(dailyDayOffs: DailyDayOffs) {
        // invalidateDecorators makes the calendar redraw with the new days off.
        calendarDayOffDecorator.setDailyVOs(dailyDayOffs)
        calendarView.invalidateDecorators()
    }

    override fun showCurrentDayOnCalendar(selectedDate: Calendar) {
        // Selects the date, restyles it through the selection decorators and scrolls the calendar
        // to its month.
        calendarView.setDateSelected(selectedDate, true)

        val selectedDay = CalendarDay.from(selectedDate)
        decorateSelectedDayOnCalendar(selectedDay)
        moveCalendarToDate(selectedDate)
    }

    override fun setTodayOnCalendar(today: Calendar?) {
        // A null today leaves todayDecorator on whatever day it had.
        today?.let { todayDecorator.setDay(it) }
    }

    /**
     * All five selection-aware decorators get the same day so their styles agree before a single
     * redraw.
     */
    private fun decorateSelectedDayOnCalendar(selectedDay: CalendarDay) {
        selectedDayDecorator.setDay(selectedDay)
        selectedTodayDecorator.setDay(selectedDay)
        calendarDayHasEventDecorator.setSelectedDay(selectedDay)
        calendarDayHasEventSelectedDecorator.setSelectedDay(selectedDay)
        calendarOldDayHasEventSelectedDecorator.setSelectedDay(selectedDay)

        calendarView.invalidateDecorators()
    }

    override fun showScrollModeMenuItem(isScrollMode: Boolean) {
        // The icon reflects the current mode: one-in-scroll for scroll mode, all-in-one otherwise.
        val iconId = if (isScrollMode)
            R.drawable.ic_schedule_one_in_scr
        else
            R.drawable.ic_schedule_all_in_one


        val icon = ContextCompat.getDrawable(getContextNonNull(), iconId)
        scrollModeMenuItem.icon = icon
    }

    override fun showCurrentOrderDetails(order: OrderBaseVO) {
        orderInfoPresenter.onOrderUpdate(order)
    }

    override fun showEventsOnCalendar(calendarDays: HashSet<CalendarDay>) {
        calendarDayHasEventDecorator.updateEventDays(calendarDays)
        calendarDayHasEventSelectedDecorator.updateEventDays(calendarDays)
        calendarOldDayHasEventSelectedDecorator.updateEventDays(calendarDays)
        calendarView.invalidateDecorators()
    }

    override fun showLoadingProgress() {
        pbOrders.visibility = View.VISIBLE
    }

    override fun disableLoadingProgress() {
        pbOrders.visibility = View.GONE
    }

    /**
     * The order is passed as a Serializable extra under "ORDER_EXTRA_KEY" for ChatActivity to
     * read.
     */
    override fun requestOpenOrderDetails(order: OrderBaseVO) {
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("ORDER_EXTRA_KEY", order as Serializable)
        startActivity(intent)
    }

    fun setOrderInfoPresenter(orderInfoPresenter: OrderInfoPresenter) {
        this.orderInfoPresenter = orderInfoPresenter
    }

    fun setPresenter(scheduleTabPresenter: ScheduleTabPresenter) {
        this.presenter = scheduleTabPresenter
    }

    private fun initViewPager(todayStart: Calendar) {
        // setup mincal and maxcal
        calendarView.state().edit()
            .setMinimumDate(CalendarDay.from(JodaCalendarUtils.getCalendarMinDate()))
            .setMaximumDate(CalendarDay.from(JodaCalendarUtils.getCalendarMaxDate()))
            .commit()

        // listening to calendar
        calendarView.setOnDateChangedListener { widget, date, selected ->
            scheduleViewPager.setCurrentItem(
                scheduleViewPagerAdapter.getPositionByDate(date.calendar)
                , true
            )

            // setCurrentItem above fires onPageSelected, which calls showCurrentDayOnCalendar for
            // the page's date, so calendar and pager end on the same day.
            decorateSelectedDayOnCalendar(date)
        }

        // init adapter
        scheduleViewPagerAdapter = ScheduleViewPagerAdapter(childFragmentManager, todayStart)
        scheduleViewPager.adapter = scheduleViewPagerAdapter
        // The first page is fixed at 500; the adapter's getDateByPosition and getPositionByDate
        // map positions to dates around todayStart. The page listener is added afterwards, so this
        // jump does not call showCurrentDayOnCalendar.
        scheduleViewPager.currentItem = 500


        // Keeps one page on each side of the current one alive.
        scheduleViewPager.offscreenPageLimit = 1
        scheduleViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // A settled page selects its date on the calendar and scrolls the calendar to its
            // month.
            override fun onPageSelected(position: Int) {
                val selectedDate = scheduleViewPagerAdapter.getDateByPosition(position)
                showCurrentDayOnCalendar(selectedDate)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun initCalendarDecorators() {
        // Today is marked only by the accent text color, with no background drawable.
        todayDecorator = OneDayDecorator(getContextNonNull(), null, R.color.colorAccentNew)
        selectedDayDecorator =
                OneDayDecorator(getContextNonNull(), R.drawable.calendar_settings_selected_day_circle, R.color.white)
        selectedTodayDecorator =
                OneDayWithConditionDecorator(
                    { day -> CalendarDay.today() == day },
                    getContextNonNull(),
                    R.drawable.calendar_settings_selected_day_today_circle,
                    R.color.white
                )

        // Unlike the others, this decorator is given the nullable context rather than
        // getContextNonNull().
        oldDaysDecorator = OldDaysDecorator(context, R.color.calendar_schedule_holidays_color)

        // active event days decorators
        calendarDayHasEventDecorator =
                CalendarDayHasEventDecorator(ContextCompat.getColor(getContextNonNull(), R.color.font_black_color))
        // active day of active event days decorators
        calendarDayHasEventSelectedDecorator =
                CalendarDayHasEventSelectedDecorator(ContextCompat.getColor(getContextNonNull(), R.color.white))
        // active old event days decorators
        calendarOldDayHasEventSelectedDecorator =
                CalendarOldDayHasEventSelectedDecorator(
                    ContextCompat.getColor(
                        getContextNonNull(),
                        R.color.calendar_schedule_holidays_color
                    )
                )

        // daily days off decorators
        calendarDayOffDecorator =
                CalendarDayOffDecorator(ContextCompat.getColor(getContextNonNull(), R.color.calendar_schedule_holidays_color))
    }

    private fun initCalendar() {
        calendarView.setTopbarVisible(false)
        calendarView.setParentForAnimation(scheduleLayout)
        // Each month the calendar shows is reported to the presenter as a Calendar.
        calendarView.setOnMonthChangedListener { widget, day ->
            val calendar = day.calendar
            presenter.calendarMonthChanged(calendar)
        }

        // Moves the calendar to the current month and selects today before any decorator is added;
        // showCurrentDayOnCalendar moves to that month again.
        val nowDate = Calendar.getInstance()
        moveCalendarToDate(nowDate)
        showCurrentDayOnCalendar(Calendar.getInstance())

        // decorators should be in strict order - from first to last
        calendarView.addDecorators(
            CalendarDayMainDecorator(context),
            calendarDayHasEventDecorator,
            calendarDayHasEventSelectedDecorator,
            calendarOldDayHasEventSelectedDecorator,
            oldDaysDecorator,
            todayDecorator,
            selectedDayDecorator,
            selectedTodayDecorator,
            calendarDayOffDecorator
        )
    }

    /**
     * Scrolls the calendar to the month holding date; it does not change the selection.
     */
    private fun moveCalendarToDate(date: Calendar) {
        calendarView.setCurrentDate(date)
    }
}
