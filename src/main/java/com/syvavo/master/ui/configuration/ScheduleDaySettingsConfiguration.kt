/*
 * Fills the day settings fragment with use cases for one day: reading cached orders and schedules,
 * recording a changed schedule, subscribing to changes and patching other days. Changes go to the
 * changed-schedules manager shared through the base's companion. Reads come from the cached
 * daily-schedule and orders repositories.
 */
package com.syvavo.master.ui.configuration

import android.content.Context
import com.syvavo.master.dataManagers.interactors.AddOrUpdateScheduleDailyForDay
import com.syvavo.master.dataManagers.interactors.LoadLastCachedSchedulesTimeRangesForWorkplace
import com.syvavo.master.dataManagers.usecase.LoadCachedScheduleDataForOneDay
import com.syvavo.master.dataManagers.usecase.order.LoadScheduledCachedOrdersForOneDay
import com.syvavo.master.dataManagers.usecase.schedule.AddChangedDailyScheduleLocal
import com.syvavo.master.dataManagers.usecase.schedule.LoadCachedSchedulesForOneDay
import com.syvavo.master.dataManagers.usecase.schedule.PatchOtherDaysScheduleLocal
import com.syvavo.master.dataManagers.usecase.schedule.SubscribeToDailyScheduleLocal
import com.syvavo.master.ui.fragments.ScheduleDaySettingsFragment

class ScheduleDaySettingsConfiguration(
    context: Context
) : ScheduleCommonConfiguration<ScheduleDaySettingsFragment>(context) {

    override fun inject(target: ScheduleDaySettingsFragment) {

        // Built once and passed to both the one-day data loader and the other-days patcher, so
        // both read cached schedules through the same instance.
        val cachedSchedulesForOneDay = LoadCachedSchedulesForOneDay(
            scheduleDailyRepository = scheduleDailyRepository
        )
        target.apply {
            loadCachedScheduleDataForOneDay = LoadCachedScheduleDataForOneDay(
                loadCachedOrdersOneDayQuery = LoadScheduledCachedOrdersForOneDay(
                    ordersRepository = ordersRepository
                ),
                loadCachedSchedulesOneDay = cachedSchedulesForOneDay
            )

            // Pairs the shared manager, where a day's schedule is added or updated, with a lookup
            // of a workplace's last cached time ranges from the repository.
            addChangedDailyScheduleLocal = AddChangedDailyScheduleLocal(
                AddOrUpdateScheduleDailyForDay(changedDailySchedulesManager),
                LoadLastCachedSchedulesTimeRangesForWorkplace(scheduleDailyRepository)
            )

            // Subscribes to the same shared manager the add and patch use cases write to.
            subscribeToDailyScheduleLocal = SubscribeToDailyScheduleLocal(changedDailySchedulesManager)

            patchOtherDaysScheduleLocal = PatchOtherDaysScheduleLocal(
                changedDailySchedulesManager = changedDailySchedulesManager,
                loadCachedSchedulesOneDay = cachedSchedulesForOneDay
            )
        }
    }

}
