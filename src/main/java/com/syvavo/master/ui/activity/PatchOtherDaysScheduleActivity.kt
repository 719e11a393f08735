/*
 * Shows a multi-select month calendar and a list of workplace time ranges, and returns the days
 * the user ticked as the activity result. Launch data (schedules and a current date in millis)
 * travels in a PatchOtherDaysExtra built by newIntent and read back lazily through extra. Mosby's
 * MVI presenter subscribes to the Observable intent methods for month changes, the initial month
 * and date taps, and pushes each ViewState into render. render refreshes the shared decorator
 * instances and the selection. onCreate must inject before using presenter, and must build the
 * decorators before initCalendar registers them.
 */
package com.syvavo.master.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout

import com.priravel.android.di.Injector
import com.priravel.android.model.ScheduleDailyWithColor
import com.priravel.android.utils.CalendarUtils
import com.priravel.android.utils.rx.dateSelected
import com.priravel.android.utils.rx.monthChange
import com.syvavo.master.R
import com.syvavo.master.mvp.presenter.PatchOtherDaysPresenter
import com.syvavo.master.mvp.view.PatchOtherDaysView
import com.syvavo.master.ui.decorations.schedule.CalendarDayHasEventDecorator
import com.syvavo.master.ui.decorations.schedule.CalendarDayHasEventSelectedDecorator
import com.syvavo.master.ui.decorations.schedule.CalendarDayMainDecorator
import com.syvavo.master.ui.decorations.schedule.CalendarDayOffDecorator
import com.syvavo.master.ui.decorations.schedule.CalendarOldDayHasEventSelectedDecorator
import com.syvavo.master.ui.decorations.schedule.OldDaysDecorator
import com.syvavo.master.ui.decorations.schedule.OneDayDecorator
import com.syvavo.master.ui.view.WorkplaceTimeRangeView
import com.hannesdorfmann.mosby3.mvi.MviActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import io.reactivex.Observable

import java.util.Calendar
import java.util.concurrent.TimeUnit

class PatchOtherDaysScheduleActivity : MviActivity<PatchOtherDaysView, PatchOtherDaysPresenter>(), PatchOtherDaysView {

    /**
     * Filled by Injector.inject in onCreate; createPresenter returns this field, so injection has
     * to happen before it is read.
     */
    lateinit var presenter: PatchOtherDaysPresenter

    private lateinit var todayDecorator: OneDayDecorator
    private lateinit var selectedDayDecorator: OneDayDecorator
    private lateinit var oldDaysDecorator: OldDaysDecorator
    private lateinit var calendarDayOffDecorator: CalendarDayOffDecorator
    private lateinit var calendarDayHasEventDecorator: CalendarDayHasEventDecorator
    /**
     * Declared with the base type but assigned a CalendarDayHasEventSelectedDecorator in
     * initCalendarDecorators.
     */
    private lateinit var calendarDayHasEventSelectedDecorator: CalendarDayHasEventDecorator
    private lateinit var calendarOldDayHasEventSelectedDecorator: CalendarOldDayHasEventSelectedDecorator

    private val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val calendarView: MaterialCalendarView by lazy { findViewById<MaterialCalendarView>(R.id.calendar_view) }
    private val workplacesContainer: ViewGroup by lazy { findViewById<ViewGroup>(R.id.workplace_timerange_container) }

    /**
     * Parsed from the launch intent on first access; onCreate, addWorkplacesItems and both initial
     * intent observables read this same instance.
     */
    private val extra: PatchOtherDaysExtra by lazy {
        PatchOtherDaysExtra.fromIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patch_schedules)
        Injector.inject(this)
        // Hands the presenter the launch date before any intent observable is subscribed.
        presenter.currentDate = extra.currentDate
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_clear_material)
        supportActionBar?.title = ""
        initCalendarDecorators()
        initCalendar()
        addWorkplacesItems()
    }

    /**
     * Colours are resolved once here. The holidays colour is shared by past days, past selected
     * event days and days off.
     */
    private fun initCalendarDecorators() {
        todayDecorator = OneDayDecorator(applicationContext, R.drawable.calendar_settings_today_circle, R.color.font_black_color)
        selectedDayDecorator = OneDayDecorator(applicationContext, R.drawable.calendar_settings_selected_day_circle, R.color.white)
        oldDaysDecorator = OldDaysDecorator(applicationContext, R.color.calendar_schedule_holidays_color)
        calendarDayHasEventDecorator = CalendarDayHasEventDecorator(ContextCompat.getColor(applicationContext, R.color.font_black_color))
        calendarDayHasEventSelectedDecorator = CalendarDayHasEventSelectedDecorator(ContextCompat.getColor(applicationContext, R.color.white))
        calendarOldDayHasEventSelectedDecorator = CalendarOldDayHasEventSelectedDecorator(ContextCompat.getColor(applicationContext, R.color.calendar_schedule_holidays_color))
        calendarDayOffDecorator = CalendarDayOffDecorator(ContextCompat.getColor(applicationContext, R.color.calendar_schedule_holidays_color))
    }

    private fun initCalendar() {
        calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_MULTIPLE
        // Every decorator is registered once here. render later only changes their day sets and
        // calls invalidateDecorators, so they are never added again.
        calendarView.addDecorators(CalendarDayMainDecorator(applicationContext),
                calendarDayHasEventDecorator, calendarOldDayHasEventSelectedDecorator, calendarDayHasEventSelectedDecorator,
                oldDaysDecorator, todayDecorator, selectedDayDecorator, calendarDayOffDecorator)
    }

    override fun createPresenter(): PatchOtherDaysPresenter = presenter

    /**
     * Rebuilds the whole calendar look from state. Day-off and event sets go to their decorators,
     * and selectedDays is converted to CalendarDay for the selected-day decorator and each of the
     * three event decorators. Then calendarView.selectedDates is set to exactly those days. For
     * example, a state with two selected days marks both days selected and gives both to all four
     * decorators.
     */
    override fun render(state: PatchOtherDaysView.ViewState) {
        calendarDayOffDecorator.setDailyVOs(state.dailyDayOffs)
                calendarDayHasEventDecorator.updateEventDays(state.daysHasEvents)
                calendarDayHasEventSelectedDecorator.updateEventDays(state.daysHasEvents)
                calendarOldDayHasEventSelectedDecorator.updateEventDays(state.daysHasEvents)
                // Clearing first drops any day the state no longer holds, so the view selection
                // never keeps stale picks.
                calendarView.clearSelection()
                selectedDayDecorator.setDays(state.selectedDays.map { CalendarDay.from(it) })
                calendarDayHasEventDecorator.setSelectedDays(state.selectedDays.map { CalendarDay.from(it) })
                calendarDayHasEventSelectedDecorator.setSelectedDays(state.selectedDays.map { CalendarDay.from(it) })
                calendarOldDayHasEventSelectedDecorator.setSelectedDays(state.selectedDays.map { CalendarDay.from(it) })
        state.selectedDays.forEach { calendarView.setDateSelected(CalendarDay.from(it), true) }
                // Runs last so the redraw sees every updated day set.
                calendarView.invalidateDecorators()
    }

    /**
     * Each month swipe is reduced to the first day of that month and delayed 300 ms before
     * reaching the presenter.
     */
    override fun monthChangedIntent(): Observable<Calendar> =
            calendarView.monthChange()
                    .map { CalendarUtils.getDateOfBeginningOfMonth(it) }
                    .delay(300, TimeUnit.MILLISECONDS)

    /**
     * Emits once: the launch millis become a Calendar, then the first day of that month, delayed
     * 10 ms.
     */
    override fun initialMonthChangedIntent(): Observable<Calendar> =
            Observable.just(extra.currentDate)
                    .map {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = it
                        calendar
                    }
                    .map { CalendarUtils.getDateOfBeginningOfMonth(it) }
                    .delay(10, TimeUnit.MILLISECONDS)

    /**
     * Same mapping as initialMonthChangedIntent, so it also emits the month's first day rather
     * than the launch day itself.
     */
    override fun initialCurrentDayChangedIntent(): Observable<Calendar> =
            Observable.just(extra.currentDate)
                    .map {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = it
                        calendar
                    }
                    .map { CalendarUtils.getDateOfBeginningOfMonth(it) }
                    .delay(10, TimeUnit.MILLISECONDS)

    override fun dateSelected(): Observable<Pair<Calendar, Boolean>> =
            calendarView.dateSelected()

    /**
     * Returns true for every item, including ids matched by neither branch.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_item_ready -> savePatchedDays()
            android.R.id.home -> finish()
        }
        return true
    }

    /**
     * The result extra carries only a copy of the currently selected dates; workplaces and current
     * date are not put back.
     */
    private fun savePatchedDays() {
        val data = PatchOtherDaysExtra(ArrayList(calendarView.selectedDates))
        val intent = Intent()
        data.toIntent(intent)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.patch_other_days_menu, menu)
        return true
    }

    /**
     * Removing views first means a repeat call does not duplicate rows. A null workplaces list
     * leaves the container empty. Each row is full width with a top margin from R.dimen._8dp.
     */
    fun addWorkplacesItems() {
        workplacesContainer.removeAllViews()
        extra.workplaces?.forEach {
            val view = WorkplaceTimeRangeView(this)
            view.scheduleDaily = it
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = resources.getDimensionPixelOffset(R.dimen._8dp)
            view.layoutParams = params
            workplacesContainer.addView(view)
        }
    }

    companion object {
        /**
         * Packs schedules and currentDate (millis) into the intent, and onCreate reads them back
         * through PatchOtherDaysExtra.fromIntent.
         */
        fun newIntent(context: Context, schedules: ArrayList<ScheduleDailyWithColor>, currentDate: Long): Intent {
            val intent = Intent(context, PatchOtherDaysScheduleActivity::class.java)
            PatchOtherDaysExtra(schedules, currentDate).toIntent(intent)
            return intent
        }
    }
}
