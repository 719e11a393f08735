/*
 * Lets the user edit schedule settings on a month calendar paired with a day-by-day pager, using
 * Mosby MVI. Calendar swipes, day taps, pager page changes and menu or back presses become
 * Observable intents for the presenter. The presenter sends back a ViewState, and render applies
 * it to the decorators, the selected day, the pager position, the month title and the progress
 * bar. Order in onCreate matters: initialCurrentDay and the injected presenter must be set and the
 * views bound before the calendar and pager are set up. The navigator is registered in onCreate
 * and removed in onDestroy.
 */
package com.syvavo.master.ui.activity

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.priravel.android.di.Injector
import com.priravel.android.utils.CalendarUtils
import com.priravel.android.utils.JodaCalendarUtils
import com.priravel.android.utils.rx.currentDateChange
import com.priravel.android.utils.rx.monthChange
import com.priravel.android.utils.rx.pageSelections
import com.priravel.android.view.MviViewPager
import com.syvavo.master.R
import com.syvavo.master.app.MasterApplication
import com.syvavo.master.mvp.presenter.ScheduleSettingsPresenter
import com.syvavo.master.mvp.view.ScheduleSettingsView
import com.syvavo.master.ui.adapters.ScheduleSettingsViewPagerAdapter
import com.syvavo.master.ui.decorations.schedule.CalendarDayHasEventDecorator
import com.syvavo.master.ui.decorations.schedule.CalendarDayHasEventSelectedDecorator
import com.syvavo.master.ui.decorations.schedule.CalendarDayMainDecorator
import com.syvavo.master.ui.decorations.schedule.CalendarDayOffDecorator
import com.syvavo.master.ui.decorations.schedule.CalendarOldDayHasEventSelectedDecorator
import com.syvavo.master.ui.decorations.schedule.OldDaysDecorator
import com.syvavo.master.ui.decorations.schedule.OneDayDecorator
import com.syvavo.master.ui.decorations.schedule.OneDayWithConditionDecorator
import com.syvavo.master.ui.navigation.ScheduleSettingsNavigator
import com.syvavo.master.ui.view.ScheduleCalendarView
import com.hannesdorfmann.mosby3.mvi.MviActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.concurrent.TimeUnit
import android.support.v7.widget.Toolbar

class ScheduleSettingsActivity: MviActivity<ScheduleSettingsView, ScheduleSettingsPresenter>(), ScheduleSettingsView {

    /**
     * Created with this activity, it is put into the application's navigatorHolder in onCreate and
     * taken out again in onDestroy.
     */
    private val scheduleSettingsNavigator:ScheduleSettingsNavigator= ScheduleSettingsNavigator(this)

    /**
     * createPresenter returns this field unchanged, so Injector.inject must fill it before Mosby
     * asks for the presenter.
     */
    lateinit var presenter: ScheduleSettingsPresenter
    @BindView(R.id.calendarView)
    lateinit var calendarView: ScheduleCalendarView
    @BindView(R.id.schedule_viewpager)
    lateinit var scheduleViewPager: MviViewPager
    @BindView(R.id.schedule_layout)
    lateinit var scheduleLayout: ViewGroup
    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.tv_month_title)
    lateinit var tvMonthTitle: TextView
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    private lateinit var scheduleViewPagerAdapter: ScheduleSettingsViewPagerAdapter
    /**
     * The day the screen opens on. It seeds both initial intents and the pager adapter, so it is
     * assigned first in onCreate.
     */
    private lateinit var initialCurrentDay: Calendar
    private lateinit var todayDecorator: OneDayDecorator
    private lateinit var selectedDayDecorator: OneDayDecorator
    private lateinit var selectedTodayDecorator: OneDayDecorator
    private lateinit var oldDaysDecorator: OldDaysDecorator
    private lateinit var calendarDayOffDecorator: CalendarDayOffDecorator
    private lateinit var calendarDayHasEventDecorator: CalendarDayHasEventDecorator
    /**
     * Holds a CalendarDayHasEventSelectedDecorator and is declared by the type it is assigned to,
     * as the code compiles.
     */
    private lateinit var calendarDayHasEventSelectedDecorator: CalendarDayHasEventDecorator
    private lateinit var calendarOldDayHasEventSelectedDecorator: CalendarOldDayHasEventSelectedDecorator

    /**
     * Bridge menu and back presses into intents. A PublishSubject emits only to current
     * subscribers, so a press made before the presenter subscribes is dropped.
     */
    private val menuActionDoneClickSubject:PublishSubject<Boolean> = PublishSubject.create()
    private val menuActionCancelClickSubject:PublishSubject<Boolean> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast means a missing extra, or an extra that is not a Calendar, falls back to
        // the start of the current day.
        initialCurrentDay = (intent.getSerializableExtra("CALENDAR_DAY_ARG_KEY") as? Calendar) ?: CalendarUtils.getDayStart(Calendar.getInstance())

        Injector.inject(this)

        setContentView(R.layout.activity_schedule_settings)
        ButterKnife.bind(this)

        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_cross_black_24dp)
        }

        // Must follow ButterKnife.bind, because every step touches bound views, and lateinit
        // fields would throw if they were still unset.
        setUpViews()


        (application as MasterApplication).navigatorHolder.setNavigator(scheduleSettingsNavigator)
    }

    override fun onDestroy() {
        super.onDestroy()
        (application as MasterApplication).navigatorHolder.removeNavigator()
    }

    /**
     * The decorators must exist before initCalendar hands them to addDecorators, and the calendar
     * must exist before initViewPager sets its date bounds.
     */
    private fun setUpViews() {
        initCalendarDecorators()
        initCalendar()
        initViewPager(initialCurrentDay)
    }

    override fun createPresenter(): ScheduleSettingsPresenter {
        return presenter
    }

    /**
     * A swiped-to month is normalised to its first day, then delayed by
     * CALENDAR_SWIPE_ANIMATION_DELAY (300 ms). By default, RxJava's delay emits on the computation
     * scheduler.
     */
    override fun monthChangedIntent(): Observable<Calendar> {
        return calendarView
                .monthChange()
                .map(CalendarUtils::getDateOfBeginningOfMonth)
                .delay(CALENDAR_SWIPE_ANIMATION_DELAY, TimeUnit.MILLISECONDS)
    }

    /**
     * Merges two sources of the selected day: taps on the calendar, and pager page selections
     * turned into dates through the adapter. Both reach the presenter through the same stream.
     */
    override fun currentDayChangedIntent(): Observable<Calendar> {
        return calendarView
                .currentDateChange()
                .mergeWith(scheduleViewPager.pageSelections().map { scheduleViewPagerAdapter.getDateByPosition(it) })
    }

    /**
     * Emits initialCurrentDay exactly once, reduced to the first day of its month and delayed by
     * 10 ms.
     */
    override fun initialMonthChangedIntent(): Observable<Calendar> {
        return Observable.just(initialCurrentDay)
                .map(CalendarUtils::getDateOfBeginningOfMonth)
                .delay(10, TimeUnit.MILLISECONDS)
    }

    /**
     * Emits the opening day exactly once, after the same 10 ms delay as the initial month.
     */
    override fun initialCurrentDayChangedIntent(): Observable<Calendar> {
        return Observable.just(initialCurrentDay).delay(10, TimeUnit.MILLISECONDS)
    }

    override fun actionDoneClickIntent(): Observable<Boolean> {
        return menuActionDoneClickSubject
    }

    override fun actionCancelClickIntent(): Observable<Boolean> {
        return menuActionCancelClickSubject
    }

    /**
     * The decorators are updated on every state. When currentDay is null, the selection, the
     * calendar position and the pager are left unchanged.
     */
    override fun render(state: ScheduleSettingsView.ViewState) {
        calendarDayOffDecorator.setDailyVOs(state.dailyDayOffs)
        calendarDayHasEventDecorator.updateEventDays(state.daysHasEvents)
        calendarDayHasEventSelectedDecorator.updateEventDays(state.daysHasEvents)
        calendarOldDayHasEventSelectedDecorator.updateEventDays(state.daysHasEvents)

        state.currentDay?.let {
            selectedDayDecorator.setDay(it)
            selectedTodayDecorator.setDay(it)
            calendarDayHasEventDecorator.setSelectedDay(CalendarDay.from(it))
            calendarDayHasEventSelectedDecorator.setSelectedDay(CalendarDay.from(it))
            calendarOldDayHasEventSelectedDecorator.setSelectedDay(CalendarDay.from(it))
            // A day is marked in the calendar on each render with a non-null currentDay.
            calendarView.setDateSelected(it, true)

            // The calendar pages to the day only when the state asks for it, so a day chosen by
            // tapping does not force a scroll.
            if (state.moveToCurrentDay) {
                calendarView.setCurrentDate(it)
            }
            // Moving the pager can fire a page selection that feeds back into
            // currentDayChangedIntent. Moving only when the position differs keeps a repeated
            // state from moving the pager again.
            val positionByDate = scheduleViewPagerAdapter.getPositionByDate(it)
            if (scheduleViewPager.currentItem != positionByDate) {
                scheduleViewPager.setCurrentItem(positionByDate, true, false)
            }
        }
        // Runs once after all decorator updates, even when currentDay is null, so day-off and
        // event changes still redraw.
        calendarView.invalidateDecorators()

        state.currentMonth?.let {
            tvMonthTitle.text = CalendarUtils.getMonthTitle(it)
        }

        progressBar.visibility = if (state.scheduleDataLoading) View.VISIBLE  else View.GONE
    }

    /**
     * The home button, drawn as a cross, emits a cancel intent just as back does. Done emits a
     * done intent, and other items return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                menuActionCancelClickSubject.onNext(true)
                return true
            }
            R.id.action_done -> {
                menuActionDoneClickSubject.onNext(true)
                return true
            }
        }
        return false
    }

    /**
     * Does not call super, so back never closes the screen by itself. Only the presenter decides,
     * through the cancel intent.
     */
    override fun onBackPressed() {
        menuActionCancelClickSubject.onNext(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.schedule_settings_menu, menu)
        return true
    }

    /**
     * Colours are resolved once here. selectedTodayDecorator applies only when its day equals
     * CalendarDay.today().
     */
    private fun initCalendarDecorators() {
        todayDecorator = OneDayDecorator(applicationContext, null, R.color.colorAccentNew)
        selectedDayDecorator = OneDayDecorator(applicationContext, R.drawable.calendar_settings_selected_day_circle, R.color.white)
        selectedTodayDecorator = OneDayWithConditionDecorator(
                { day: CalendarDay -> CalendarDay.today() == day },
                applicationContext,
                R.drawable.calendar_settings_selected_day_today_circle,
                R.color.white
        )
        oldDaysDecorator = OldDaysDecorator(applicationContext, R.color.calendar_schedule_holidays_color)

        val hasEventTextColor = ContextCompat.getColor(applicationContext, R.color.font_black_color)
        calendarDayHasEventDecorator = CalendarDayHasEventDecorator(hasEventTextColor)
        val hasEventSelectedTextColor = ContextCompat.getColor(applicationContext, R.color.white)
        calendarDayHasEventSelectedDecorator = CalendarDayHasEventSelectedDecorator(hasEventSelectedTextColor)
        val oldDayHasEventSelectedTextColor = ContextCompat.getColor(applicationContext, R.color.calendar_schedule_holidays_color)
        calendarOldDayHasEventSelectedDecorator = CalendarOldDayHasEventSelectedDecorator(oldDayHasEventSelectedTextColor)
        val redColor = ContextCompat.getColor(applicationContext, R.color.calendar_schedule_holidays_color)
        calendarDayOffDecorator = CalendarDayOffDecorator(redColor)
    }

    private fun initCalendar() {
        calendarView.setTopbarVisible(false)
        calendarView.setParentForAnimation(scheduleLayout)
        // All decorators are registered once. Afterwards, render only updates their data and
        // invalidates them.
        calendarView.addDecorators(
                CalendarDayMainDecorator(applicationContext),
                calendarDayHasEventDecorator,
                calendarOldDayHasEventSelectedDecorator,
                calendarDayHasEventSelectedDecorator,
                oldDaysDecorator,
                todayDecorator,
                selectedDayDecorator,
                selectedTodayDecorator,
                calendarDayOffDecorator
        )
    }

    /**
     * The calendar is limited to the range given by JodaCalendarUtils before the pager is built
     * around todayStart.
     */
    private fun initViewPager(todayStart: Calendar) {
        calendarView.state().edit()
                .setMinimumDate(CalendarDay.from(JodaCalendarUtils.getCalendarMinDate()))
                .setMaximumDate(CalendarDay.from(JodaCalendarUtils.getCalendarMaxDate()))
                .commit()
        scheduleViewPagerAdapter = ScheduleSettingsViewPagerAdapter(supportFragmentManager, todayStart)
        scheduleViewPager.setAdapter(scheduleViewPagerAdapter)
        // Page 500 is shown first. Once a state with currentDay arrives, render moves the pager to
        // the adapter's position for that day.
        scheduleViewPager.setCurrentItem(500)
        // Keeps one neighbouring page on each side alive, so an adjacent day is already built when
        // the user swipes to it.
        scheduleViewPager.setOffscreenPageLimit(1)
    }

    companion object {
        /**
         * Milliseconds to wait after a month swipe before the month intent is emitted.
         */
        const val CALENDAR_SWIPE_ANIMATION_DELAY = 300L
    }

}
