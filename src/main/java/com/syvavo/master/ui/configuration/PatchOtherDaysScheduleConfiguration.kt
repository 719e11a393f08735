/*
 * Gives PatchOtherDaysScheduleActivity a presenter whose schedule loading draws on daily schedule
 * lists and scheduled orders. Both come from repositories inherited from
 * ScheduleCommonConfiguration, and the presenter also gets the user preferences storage.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.syvavo.master.dataManagers.usecase.LoadScheduleData
import com.syvavo.master.dataManagers.usecase.LoadScheduleDataPlusCache
import com.syvavo.master.dataManagers.usecase.order.LoadScheduledOrders
import com.syvavo.master.dataManagers.usecase.schedule.LoadScheduleDailyList
import com.syvavo.master.mvp.presenter.PatchOtherDaysPresenter
import com.syvavo.master.ui.activity.PatchOtherDaysScheduleActivity

class PatchOtherDaysScheduleConfiguration(context: Context) : ScheduleCommonConfiguration<PatchOtherDaysScheduleActivity>(context) {
    override fun inject(target: PatchOtherDaysScheduleActivity) {
        // LoadScheduleData takes both loaders, and LoadScheduleDataPlusCache adds
        // changedDailySchedulesManager. That manager is read from the class and not from an
        // instance, so every configuration that reads it shares one object.
        target.presenter = PatchOtherDaysPresenter(
                LoadScheduleDataPlusCache(
                        LoadScheduleData(
                                LoadScheduleDailyList(scheduleDailyRepository),
                                LoadScheduledOrders(ordersRepository)
                        ),
                        ScheduleCommonConfiguration.changedDailySchedulesManager
                ),
                userPrefsStorage
        )

    }
}
