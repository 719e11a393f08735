/*
 * Builds the schedule settings presenter for the calendar activity. Loading combines daily
 * schedules with scheduled orders, and patching goes through the same daily-schedule repository.
 * The presenter also gets the process-wide changed-schedules manager, the same one the day
 * settings configuration hands out.
 */
package com.syvavo.master.ui.configuration

import android.content.Context
import com.syvavo.master.app.MasterApplication
import com.syvavo.master.dataManagers.usecase.LoadScheduleData
import com.syvavo.master.dataManagers.usecase.order.LoadScheduledOrders
import com.syvavo.master.dataManagers.usecase.schedule.LoadScheduleDailyList
import com.syvavo.master.dataManagers.usecase.schedule.PatchScheduleDailyList
import com.syvavo.master.mvp.presenter.ScheduleSettingsPresenter
import com.syvavo.master.ui.activity.ScheduleSettingsActivity

class ScheduleDaySettingsCalendarConfiguration(context: Context) :
    ScheduleCommonConfiguration<ScheduleSettingsActivity>(context) {

    override fun inject(target: ScheduleSettingsActivity) {
        with(ScheduleSettingsPresenter(
            loadScheduleData = LoadScheduleData(
                loadScheduleDailyList = LoadScheduleDailyList(scheduleDailyRepository),
                loadScheduledOrders = LoadScheduledOrders(ordersRepository)
            ),
            patchSchedules = PatchScheduleDailyList(scheduleDailyRepository),
            prefs = userPrefsStorage,
            changeDailySchedulesManager = changedDailySchedulesManager,
            router = MasterApplication.INSTANCE.router
        )) {
            // Inside with, this is the new presenter, so this line stores it on the activity;
            // without it the activity has no presenter.
            target.presenter = this
        }
    }

}
