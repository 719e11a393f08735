/*
 * Gives a WorkplacesActivity a WorkplaceRepository built from the inherited REST client and user
 * preferences, plus one schedule API created with this configuration.
 */
package com.syvavo.master.ui.configuration

import android.content.Context
import com.priravel.android.pref.UserPrefsStorage
import com.priravel.android.realm.api.RealmScheduleAPI
import com.syvavo.master.dataManagers.WorkplaceRepository
import com.syvavo.master.ui.activity.WorkplacesActivity

/**
 * Конфигурация для WorkplacesActivity
 */
class WorkplacesConfiguration(context: Context) : AppConfiguration<WorkplacesActivity>(context) {

    /**
     * Created once, so every activity injected through this configuration object shares the same
     * RealmScheduleAPI instance.
     */
    private val realmScheduleAPI = RealmScheduleAPI(context)

    override fun inject(target: WorkplacesActivity) {
        target.workplaceRepository = WorkplaceRepository(restApiV2, realmScheduleAPI, userPrefsStorage as UserPrefsStorage<*>)
    }
}
