/*
 * Injects into a presenter rather than a view. It supplies the presenter with a ServicesManager,
 * the application's router and a change-requests repository backed by the change-request REST
 * client built in AppConfiguration.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.syvavo.master.app.MasterApplication

import ru.syvavo.master.changerequests.mvp.presenter.CategoriesMasterPresenter
import ru.syvavo.master.changerequests.repo.ChangeRequestsRepository
import ru.syvavo.master.changerequests.repo.ServicesManager

class CategoriesMasterConfiguration(context: Context) : AppConfiguration<CategoriesMasterPresenter>(context) {

    override fun inject(target: CategoriesMasterPresenter) {
        target.servicesManager = ServicesManager(
                restApi = restApiV2,
                userPrefs = userPrefsStorage
        )
        // Reads the router from the application singleton at inject time.
        target.router = MasterApplication.INSTANCE.router
        target.changeRequestsRepository = ChangeRequestsRepository(
                api = changeRequestApi,
                masterPrefs = userPrefsStorage
        )
    }
}
