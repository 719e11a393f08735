/*
 * Gives a CategoriesActivity a workplace repository, a MasterManager and a ServicesManager. The
 * repository and the ServicesManager both use the shared restApiV2 client and the user
 * preferences.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.priravel.android.realm.api.RealmScheduleAPI
import com.syvavo.master.dataManagers.MasterManager
import com.syvavo.master.dataManagers.WorkplaceRepository
import com.syvavo.master.ui.activity.CategoriesActivity

import ru.syvavo.master.changerequests.repo.ServicesManager

class CategoriesConfiguration(
        private val context: Context
) : AppConfiguration<CategoriesActivity>(context) {

    /**
     * Created once per configuration and reused by every inject call. The repositories themselves
     * are rebuilt on each call.
     */
    private val realmScheduleAPI = RealmScheduleAPI(context)

    override fun inject(target: CategoriesActivity) {
        target.workplaceRepository = WorkplaceRepository(
                restApi = restApiV2,
                realmScheduleAPI = realmScheduleAPI,
                userPrefsStorage = userPrefsStorage
        )
        target.masterManager = MasterManager(context)
        target.servicesManager = ServicesManager(
                restApi = restApiV2,
                userPrefs = userPrefsStorage
        )
    }
}
