/*
 * Shows one day's daily schedules in a list and turns the user's edits into streams for an MVI
 * presenter. The presenter is built from four injected use cases and the day taken from the
 * arguments. It reads the three subjects this fragment exposes, and the fragment draws each state
 * it sends back in render. Row clicks from the adapter become edited copies of a ScheduleDaily
 * pushed to the change subject. The patch button opens another activity, whose result comes back
 * as a list of day starts.
 */
package com.syvavo.master.ui.fragments

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.util.DiffUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import com.priravel.android.di.Injector
import com.priravel.android.model.DayTimeVO
import com.priravel.android.model.ScheduleDaily
import com.priravel.android.ui.dividers.ItemBottomOffsetDecoration
import com.priravel.android.utils.CalendarUtils
import com.priravel.android.utils.getArgumentsNonNull
import com.priravel.android.utils.getContextNonNull
import com.syvavo.master.R
import com.syvavo.master.dataManagers.usecase.LoadCachedScheduleDataForOneDay
import com.syvavo.master.dataManagers.usecase.schedule.AddChangedDailyScheduleLocal
import com.syvavo.master.dataManagers.usecase.schedule.PatchOtherDaysScheduleLocal
import com.syvavo.master.dataManagers.usecase.schedule.SubscribeToDailyScheduleLocal
import com.syvavo.master.eventbus.ScheduleSettingsChangedEvent
import com.syvavo.master.mvp.presenter.ScheduleDaySettingsPresenter
import com.syvavo.master.mvp.view.ScheduleDaySettingsView
import com.syvavo.master.ui.activity.PatchOtherDaysExtra
import com.syvavo.master.ui.activity.PatchOtherDaysScheduleActivity
import com.syvavo.master.ui.adapters.ScheduleDailyAdapter
import com.syvavo.master.ui.adapters.diffutil.ScheduleDailyDiffUtilCallback
import com.syvavo.master.ui.view.ScheduleDailyItemView
import com.hannesdorfmann.mosby3.mvi.MviFragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ScheduleDaySettingsFragment : MviFragment<ScheduleDaySettingsView, ScheduleDaySettingsPresenter>(),
	ScheduleDaySettingsView {

	companion object {

		/**
		 * Matched in onActivityResult to pick out the result of the patch activity.
		 */
		private const val REQUEST_CODE_PATCH_OTHER_DAYS = 1

		private const val CALENDAR_DAY_ARG_KEY = "CALENDAR_DAY_ARG_KEY"

		/**
		 * Keeps the day in the arguments so it survives recreation; createPresenter and the patch
		 * click both read it back.
		 */
		fun newInstance(dayTimeInMs: Long): ScheduleDaySettingsFragment {
			val fragment = ScheduleDaySettingsFragment()
			val args = Bundle()
			args.putLong(CALENDAR_DAY_ARG_KEY, dayTimeInMs)
			fragment.arguments = args
			return fragment
		}
	}

	@BindView(R.id.rv_schedule_dailies)
	lateinit var rvScheduleDailies: RecyclerView

	lateinit var loadCachedScheduleDataForOneDay: LoadCachedScheduleDataForOneDay

	lateinit var addChangedDailyScheduleLocal: AddChangedDailyScheduleLocal

	lateinit var patchOtherDaysScheduleLocal: PatchOtherDaysScheduleLocal

	lateinit var subscribeToDailyScheduleLocal: SubscribeToDailyScheduleLocal

	/**
	 * A BehaviorSubject replays its last value, so a load asked for before the presenter
	 * subscribes is not lost.
	 */
	private val loadSchedulesIntent = BehaviorSubject.create<Unit>()

	/**
	 * Edits go only to current subscribers and are never replayed.
	 */
	private val scheduleDailyChangeIntent = PublishSubject.create<ScheduleDaily>()

	/**
	 * Seeded with an empty list in onCreate, so a new subscriber gets a value at once.
	 */
	private val patchSelectedDatesIntent = BehaviorSubject.create<List<Calendar>>()


	private lateinit var adapter: ScheduleDailyAdapter

	private val subscriptions = CompositeDisposable()

	override fun getLoadSchedulesIntent(): BehaviorSubject<Unit> {
		return loadSchedulesIntent
	}

	override fun getScheduleDailyChangeIntent(): PublishSubject<ScheduleDaily> {
		return scheduleDailyChangeIntent
	}

	override fun getPatchSelectedDatesIntent(): BehaviorSubject<List<Calendar>> {
		return patchSelectedDatesIntent
	}

	override fun createPresenter(): ScheduleDaySettingsPresenter {
		// A missing key yields 0 from getLong, so the day would fall back to the epoch.
		val calendarTimeMs = getArgumentsNonNull().getLong(CALENDAR_DAY_ARG_KEY)
		val calendar = Calendar.getInstance()
		calendar.timeInMillis = calendarTimeMs

		return ScheduleDaySettingsPresenter(
			loadCachedScheduleDataForOneDay,
			addChangedDailyScheduleLocal,
			patchOtherDaysScheduleLocal,
			subscribeToDailyScheduleLocal,
			calendar
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection comes first so the lateinit use cases are set before createPresenter reads
		// them.
		Injector.inject(this)
		super.onCreate(savedInstanceState)

		patchSelectedDatesIntent.onNext(emptyList())
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val v = inflater.inflate(R.layout.fragment_schedule_day_settings, container, false)

		ButterKnife.bind(this, v)

		setUpRecyclerView()

		return v
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// Registered here and unregistered in onDestroyView, so events only arrive while the view
		// exists.
		EventBus.getDefault().register(this)

		// Triggers the first load of the day's schedules.
		loadSchedulesIntent.onNext(Unit)
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// setUpRecyclerView runs again on every onCreateView, so clearing here stops click
		// handlers from piling up. clear keeps the container usable, unlike dispose.
		subscriptions.clear()

		EventBus.getDefault().unregister(this)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Cancelled results and unknown request codes are ignored.
		if (resultCode == Activity.RESULT_OK) {
			when (requestCode) {
				REQUEST_CODE_PATCH_OTHER_DAYS -> {
					val selectedDays = data?.let { PatchOtherDaysExtra.fromIntent(it) }?.selectedDates
					// Each picked date is cut to its day start. Null data or a missing extra emits
					// nothing.
					selectedDays?.let { patchSelectedDatesIntent.onNext(it.map { day -> CalendarUtils.getDayStart(day.calendar) }) }
				}
			}
		}
	}

	@Subscribe
	fun onEvent(event: ScheduleSettingsChangedEvent) {
		// Any change to the schedule settings reloads the list.
		loadSchedulesIntent.onNext(Unit)
	}

	override fun render(state: ScheduleDaySettingsView.RenderViewState) {
		val newItems = state.actualDailySchedules

		// The first fill, or any fill while the list is empty, redraws everything; later states
		// are diffed.
		if (adapter.scheduleDailyList.isEmpty()) {
			adapter.scheduleDailyList = newItems
			adapter.notifyDataSetChanged()
		} else {
			val oldItems = adapter.scheduleDailyList

			val result = DiffUtil.calculateDiff(
				ScheduleDailyDiffUtilCallback(
					newItems,
					oldItems
				)
			)

			// The list is swapped before dispatching, so rows rebound by the diff read the new
			// items.
			adapter.scheduleDailyList = newItems

			result.dispatchUpdatesTo(adapter)
		}
	}

	private fun setUpRecyclerView() {
		val layoutManager = LinearLayoutManager(context)
		rvScheduleDailies.layoutManager = layoutManager
		rvScheduleDailies.addItemDecoration(
			ItemBottomOffsetDecoration(
				getContextNonNull(),
				R.dimen.schedule_settings_divider_height
			)
		)

		adapter = ScheduleDailyAdapter(
			getContextNonNull()
		)

		rvScheduleDailies.adapter = adapter

		val adapterClicksSubscription = adapter.clickEventsSubject.subscribe { event ->
			val dailySchedule = event.scheduleDaily ?: return@subscribe

			when (event) {
				is ScheduleDailyItemView.ClickEvent.SwitchCheckedChangeEvent -> {
					// Checked means a working day; for example, isChecked true gives isDayOff
					// false.
					val updatedDailySchedule = dailySchedule.copy(isDayOff = !event.isChecked)

					scheduleDailyChangeIntent.onNext(updatedDailySchedule)
				}

				is ScheduleDailyItemView.ClickEvent.MainRangeStartClickEvent -> {
					// The picker opens at the current start, or at 00:00 when there is no main
					// range, in 24-hour mode.
					val scheduleTime = dailySchedule.mainRange?.startDate

					TimePickerDialog(
						activity, TimePickerDialog.OnTimeSetListener { _, hour, minute ->
							val newTime = DayTimeVO(hour, minute)
							// With no main range the copy keeps it null, so the picked time is
							// lost but an update is still emitted.
							val updatedDailySchedule =
								dailySchedule.copy(mainRange = dailySchedule.mainRange?.copy(startDate = newTime))

							scheduleDailyChangeIntent.onNext(updatedDailySchedule)
						},
						scheduleTime?.hourOfDay ?: 0,
						scheduleTime?.minute ?: 0,
						true
					).show()
				}

				is ScheduleDailyItemView.ClickEvent.MainRangeEndClickEvent -> {
					val scheduleTime = dailySchedule.mainRange?.endDate

					TimePickerDialog(
						activity, TimePickerDialog.OnTimeSetListener { _, hour, minute ->
							val newTime = DayTimeVO(hour, minute)
							val updatedDailySchedule =
								dailySchedule.copy(mainRange = dailySchedule.mainRange?.copy(endDate = newTime))

							scheduleDailyChangeIntent.onNext(updatedDailySchedule)
						},
						scheduleTime?.hourOfDay ?: 0,
						scheduleTime?.minute ?: 0,
						true
					).show()
				}

				is ScheduleDailyItemView.ClickEvent.BreaksClearClickEvent -> {
					// Clearing breaks sets them to null rather than to an empty list.
					val updatedDailySchedule =
						dailySchedule.copy(scheduleBreaks = null)

					scheduleDailyChangeIntent.onNext(updatedDailySchedule)
				}
			}
		}

		subscriptions.add(adapterClicksSubscription)


		val adapterPatchSubscription =
			adapter.patchOtherDaysClickSubject.subscribe { dailyScheduleList ->
				val calendarArgument = getArgumentsNonNull().getLong(CALENDAR_DAY_ARG_KEY)
				val context = getContextNonNull()

				val intent =
					PatchOtherDaysScheduleActivity.newIntent(
						context,
						dailyScheduleList,
						calendarArgument
					)

				// The picked dates come back through onActivityResult under this request code.
				startActivityForResult(intent, REQUEST_CODE_PATCH_OTHER_DAYS)
			}

		subscriptions.add(adapterPatchSubscription)
	}
}
