/*
 * Base for the schedule screens' configurations. Each instance builds its own daily-schedule
 * repository over a Realm schedule API and the v2 REST API, plus an orders repository. The changed
 * daily schedules manager lives in the companion instead.
 */
package com.syvavo.master.ui.configuration

import android.content.Context
import com.priravel.android.realm.api.RealmMasterAPI
import com.priravel.android.realm.api.RealmScheduleAPI
import com.syvavo.master.dataManagers.OrdersRepository
import com.syvavo.master.dataManagers.ScheduleDailyRepository
import com.syvavo.master.dataManagers.memory.ChangedDailySchedulesManager

abstract class ScheduleCommonConfiguration<T> constructor(context: Context) : AppConfiguration<T>(context) {

    companion object {
        /**
         * One instance per process, shared by every subclass, so the calendar and day settings
         * configurations hand the same manager to their use cases.
         */
        val changedDailySchedulesManager = ChangedDailySchedulesManager()
    }

    private val realmScheduleAPI = RealmScheduleAPI(context)
    private val realmMasterAPI = RealmMasterAPI(context)

    protected val scheduleDailyRepository = ScheduleDailyRepository(realmScheduleAPI, restApiV2)

    protected val ordersRepository = OrdersRepository(context)
}
