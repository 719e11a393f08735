/*
 * Shows one day of a master's schedule in a calendar day view and passes taps, menu picks and
 * activity results to a presenter. onCreateView inflates and binds the layout, then builds the
 * presenter from the prefs, the repository and scheduleDayStart, attaches this view and applies
 * the scroll mode; onDestroyView detaches it. New day data goes through onScheduleDataChanged to
 * the presenter, and updateSchedules picks between the calendar, an empty-day banner and a set-up
 * prompt. Breaks are edited in a separate screen started for a result, and the result comes back
 * through onActivityResult to the presenter.
 */
package com.syvavo.master.ui.fragments

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.afollestad.materialdialogs.MaterialDialog
import com.priravel.android.di.Injector
import com.priravel.android.model.DateVO
import com.priravel.android.model.DayTimeVO
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.utils.CalendarUtils
import com.priravel.android.utils.activityNonNull
import com.syvavo.library.calendardayview.CalendarDayView
import com.syvavo.library.calendardayview.data.DayTime
import com.syvavo.library.calendardayview.data.DayViewCalendarEvent
import com.syvavo.master.R
import com.syvavo.master.chat.ChatActivity
import com.syvavo.master.dataManagers.ScheduleDailyRepository
import com.syvavo.master.eventbus.ScrollModeChangedInternalEvent
import com.syvavo.master.mvp.presenter.ScheduleDayPresenter
import com.syvavo.master.mvp.view.ScheduleDayView
import com.syvavo.master.ui.activity.BreakActivity
import com.syvavo.master.ui.activity.NewOrderActivity
import com.syvavo.master.ui.activity.ScheduleSettingsActivity
import com.syvavo.master.ui.view.ScheduleEmptyView
import com.syvavo.master.utils.IntentUtils
import com.syvavo.master.vo.converter.CalendarViewDateTimeConverter
import com.syvavo.master.vo.prefs.MasterPrefs
import com.syvavo.master.vo.schedule.CalendarScheduleViewData
import com.syvavo.master.vo.schedule.DayScheduleData
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar

/**
 * Serves both as the presenter's view and as the day view's click listener, so taps on the
 * calendar reach the presenter through this class.
 */
class ScheduleDayFragment : ScheduleDayBaseFragment(), ScheduleDayView, CalendarDayView.CalendarClickListener {

    /**
     * Both this and masterPrefs must be set through their setters before onCreateView runs,
     * because the presenter is built from them there; reading either earlier throws.
     */
    private lateinit var scheduleDailyRepository: ScheduleDailyRepository

    private lateinit var masterPrefs: MasterPrefs

    @BindView(R.id.calendar)
    lateinit var dayView: CalendarDayView

    @BindView(R.id.no_schedules_layout)
    lateinit var noSchedulesLayout: View

    @BindView(R.id.schedule_empty_view)
    lateinit var scheduleEmptyView: ScheduleEmptyView

    @BindView(R.id.tv_setup_schedule)
    lateinit var tvSetupSchedule: TextView

    /**
     * Created anew in each onCreateView, so calls that reach the presenter before the first view
     * exists would fail.
     */
    private lateinit var presenter: ScheduleDayPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs before the view is created, so the lateinit dependencies can be filled
        // before onCreateView needs them.
        Injector.inject(this)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called and the add
        // menu never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_schedule_day, container, false)
        .also { ButterKnife.bind(this, it) }
        .also {
            // Runs only after ButterKnife.bind, so dayView and tvSetupSchedule are bound before
            // they are used below.
            presenter = ScheduleDayPresenter(
                masterPrefs,
                scheduleDailyRepository,
                scheduleDayStart
            )
            presenter.attachView(this)
            dayView.setClickListener(this)
            tvSetupSchedule.setOnClickListener { onSettingsClicked() }
            // Applies the scroll mode to each newly created view; later changes arrive through
            // onEvent.
            presenter.onScrollModeChanged()
        }

    fun setMasterPrefs(masterPrefs: MasterPrefs) {
        this.masterPrefs = masterPrefs
    }

    fun setScheduleDailyRepository(scheduleDailyRepository: ScheduleDailyRepository) {
        this.scheduleDailyRepository = scheduleDailyRepository
    }

    override fun onScheduleDataChanged(dayScheduleData: DayScheduleData) {
        presenter.setUpEventItems(dayScheduleData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onCreateView, so each view instance is attached only while it
        // exists.
        presenter.detachView()
    }

    @Subscribe
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: ScrollModeChangedInternalEvent) {
        presenter.onScrollModeChanged()
    }

    override fun changeScrollMode(isScrollMode: Boolean) {
        dayView.setScrollMode(isScrollMode)
        // The mode change only shows after a redraw, hence the refresh.
        dayView.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.schedule_day_menu, menu)
    }

    /**
     * Three cases: at least one schedule with isDayOff == false shows only the calendar;
     * otherwise, if any schedule has an order event, the calendar shows with the empty-day banner;
     * otherwise only the set-up prompt shows. For example, two day-off schedules, one holding an
     * order, take the second case. A null isDayOff does not count as a working day, and an empty
     * list falls to the prompt.
     */
    override fun updateSchedules(dailyItems: MutableList<out CalendarScheduleViewData>?) {
        //При отсутствии графика или заказов присрахваем кнопку "Составить график"

        if (!dailyItems.isNullOrEmpty() &&
            dailyItems.count { it.scheduleDaily.isDayOff == false } != 0
        ) {
            noSchedulesLayout.visibility = View.GONE
            scheduleEmptyView.visibility = View.GONE
            dayView.visibility = View.VISIBLE
            showDayView(dailyItems)
        } else if (dailyItems != null &&
            dailyItems.count { it -> it.events.count { it.isOrder } > 0 } > 0
        ) {  //день выходной но у нас есть зказ в шедуле день выходной
            noSchedulesLayout.visibility = View.GONE
            scheduleEmptyView.visibility = View.VISIBLE
            dayView.visibility = View.VISIBLE
            showDayView(dailyItems)
        } else {
            noSchedulesLayout.visibility = View.VISIBLE
            scheduleEmptyView.visibility = View.GONE
            dayView.visibility = View.GONE
        }
    }

    private fun showDayView(dailyItems: MutableList<out CalendarScheduleViewData>?) {
        dayView.setData(dailyItems)
        // The current-time marker is set only when the present moment falls inside the day shown.
        if (CalendarUtils.isCurrentTimeInsideDay(scheduleDayStart)) {
            dayView.setCurrentTime(
                CalendarViewDateTimeConverter.createDayTimeFromDateVO(DateVO(Calendar.getInstance().timeInMillis)))
        }
        dayView.refresh()
    }

    override fun showOrderActivity(order: OrderBaseVO) {
        // The chat screen opens only if the order has a chat id; otherwise the tap does nothing.
        order.orderChat?.id?.let {
            val intent = Intent(activity, ChatActivity::class.java)
                .putExtra("ORDER_EXTRA_KEY", order)
            startActivity(intent)
        }
    }

    override fun showEditBreakActivity(dayTimeStart: DayTimeVO, dayTimeEnd: DayTimeVO?) {
        val intent = Intent(activity, BreakActivity::class.java)
            .putExtra("START_DAY_TIME_EXTRA_KEY", dayTimeStart)
            .putExtra("FINISH_DAY_TIME_EXTRA_KEY", dayTimeEnd)
        // REQUEST_CODE_BREAKS must match the check in onActivityResult. dayTimeEnd may be null.
        startActivityForResult(intent, IntentUtils.REQUEST_CODE_BREAKS)
    }

    override fun showEditScheduleStartBoundTimeDialog(time: DayTimeVO) {
        // Shows a 24-hour picker starting at the current bound; the chosen hour and minute go to
        // the presenter as a new start bound.
        TimePickerDialog(activity,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                presenter.onStartScheduleChanged(DayTimeVO(hourOfDay, minute))
            }, time.hourOfDay, time.minute, true).show()
    }

    override fun showEditScheduleEndBoundTimeDialog(time: DayTimeVO) {
        // Same as the start-bound picker, but the result updates the end bound.
        TimePickerDialog(activity,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                presenter.onEndScheduleChanged(DayTimeVO(hourOfDay, minute))
            }, time.hourOfDay, time.minute, true).show()
    }

    override fun onSettingsClicked() {
        // Passes the day under the same key that newInstance uses for the fragment argument.
        startActivity(
            Intent(activity, ScheduleSettingsActivity::class.java)
                .putExtra("CALENDAR_DAY_ARG_KEY", scheduleDayStart)
        )
    }

    //region -- Handle Day View interface Clicks
    override fun onEventClicked(event: DayViewCalendarEvent, scheduleIndex: Int) {
        presenter.onHandleEventClick(event, scheduleIndex)
    }

    override fun onScheduleStartTimeChangeClicked(scheduleIndex: Int) {
        presenter.handleScheduleStartTimeClick(scheduleIndex)
    }

    override fun onScheduleEndTimeChangeClicked(scheduleIndex: Int) {
        presenter.handleScheduleEndTimeClick(scheduleIndex)
    }

    override fun onScheduleDayRangeClicked(scheduleIndex: Int, time: DayTime) {
        presenter.onHandleScheduleDayRangeClick(scheduleIndex, time)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        // Other request codes and cancelled results are ignored.
        if (requestCode == IntentUtils.REQUEST_CODE_BREAKS && resultCode == Activity.RESULT_OK) {


            // Either value becomes null if the result or the extra is missing or is not a
            // DayTimeVO, and the presenter receives those nulls.
            val start = result?.getSerializableExtra("START_DAY_TIME_EXTRA_KEY") as? DayTimeVO
            val end = result?.getSerializableExtra("FINISH_DAY_TIME_EXTRA_KEY") as? DayTimeVO


            presenter.onScheduleBreakAdded(start, end)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_new_item -> {
            // The item order fixes the positions in the callback: 0 for a new order, 1 for a
            // break.
            MaterialDialog.Builder(activityNonNull)
                .items(
                    listOf(
                        getString(R.string.add_order_dialog_item),
                        getString(R.string.add_break_dialog_item)
                    )
                )
                .itemsCallback { _, _, position, _ ->
                    when (position) {
                        //Создание нового заказа
                        0 -> startActivity(Intent(activity, NewOrderActivity::class.java))
                        // The presenter starts the break screen for a result, as a tap on the
                        // day does.
                        1 -> presenter.onAddBreakClicked()
                    }
                }
                .show()
            // Returning true consumes the menu item; any other item returns false so it can be
            // handled elsewhere.
            true
        }
        else -> false
    }

    override fun showCompleteDialog(order: OrderBaseVO) {

    }


    companion object {
        /**
         * The day's start in milliseconds is stored as the fragment argument under
         * CALENDAR_DAY_ARG_KEY.
         */
        fun newInstance(dayTimeInMs: Long) = ScheduleDayFragment().apply {
            arguments = Bundle().apply {
                putLong("CALENDAR_DAY_ARG_KEY", dayTimeInMs)
            }
        }
    }
}
