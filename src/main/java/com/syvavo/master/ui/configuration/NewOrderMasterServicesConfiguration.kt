/*
 * Gives NewOrderMasterServicesActivity a use case that loads workplace master services through a
 * ServicesManager, and also the application-wide router.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.syvavo.master.app.MasterApplication
import com.syvavo.master.dataManagers.usecase.LoadWorkplaceMasterServices
import com.syvavo.master.ui.activity.NewOrderMasterServicesActivity

import ru.syvavo.master.changerequests.repo.ServicesManager

class NewOrderMasterServicesConfiguration(val context: Context) :
        AppConfiguration<NewOrderMasterServicesActivity>(context) {

    override fun inject(target: NewOrderMasterServicesActivity) {
        // A new ServicesManager is built on every injection from the inherited v2 REST API and
        // user preferences storage.
        val servicesManager = ServicesManager(restApiV2, userPrefsStorage)
        target.loadWorkplaceMasterServices = LoadWorkplaceMasterServices(servicesManager)
        target.router = MasterApplication.INSTANCE.router
    }
}
