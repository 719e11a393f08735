/*
 * Supplies the price-changes presenter with its collaborators: a services manager over the v2 REST
 * API, the application-wide router, and a change-requests repository over the change-request API.
 * Both the manager and the repository also use the user prefs storage.
 */
package com.syvavo.master.ui.configuration

import android.content.Context
import com.syvavo.master.app.MasterApplication
import ru.syvavo.master.changerequests.mvp.presenter.PriceChangesPresenter
import ru.syvavo.master.changerequests.repo.ChangeRequestsRepository
import ru.syvavo.master.changerequests.repo.ServicesManager

class PriceChangesConfiguration(
    context: Context
) : AppConfiguration<PriceChangesPresenter>(context) {

    override fun inject(target: PriceChangesPresenter) {
        target.apply {
            servicesManager = ServicesManager(restApiV2, userPrefsStorage)
            router = MasterApplication.INSTANCE.router
            changeRequestsRepository = ChangeRequestsRepository(
                api = changeRequestApi,
                masterPrefs = userPrefsStorage
            )
        }
    }

}
