/*
 * Turns a day-settings view state into a render state by merging stored and changed daily
 * schedules, pairing each with its order count, and adding one trailing patch item.
 */
package com.syvavo.master.mvp.presentationMappers

import com.syvavo.master.mvp.view.ScheduleDailyAdapterDataItem
import com.syvavo.master.mvp.view.ScheduleDaySettingsView
import rx.functions.Func1

class DaySettingsMapper : Func1<ScheduleDaySettingsView.ViewState, ScheduleDaySettingsView.RenderViewState> {

	override fun call(state: ScheduleDaySettingsView.ViewState): ScheduleDaySettingsView.RenderViewState {
		// Changed entries replace stored ones that have the same key.
		val daysMap = state.scheduleDailies.plus(state.changedScheduleDailies)
		val items = daysMap.values
				.map { ScheduleDailyAdapterDataItem.ScheduleItem(it, state.ordersCount[it.workplace?.id.toString()] ?: 0) }

		// True if at least one day has isDayOff exactly false; a null isDayOff does not count.
		val allOpen = items.any { it.scheduleDaily.isDayOff == false }

		// The patch item is added only when there is at least one schedule item.
		val apiResult = if (items.isNotEmpty()) items + ScheduleDailyAdapterDataItem.PatchOtherDaysItem(allOpen) else items

		return ScheduleDaySettingsView.RenderViewState(apiResult)
	}
}
