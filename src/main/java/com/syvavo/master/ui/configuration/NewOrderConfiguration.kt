/*
 * Builds a NewOrderPresenter for each NewOrderFragment from two use cases. One loads workplaces
 * through a WorkplaceRepository and the other posts orders through an OrdersRepository. Both
 * repositories use the inherited v2 REST API and user preferences storage.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.priravel.android.realm.api.RealmOrderAPI
import com.priravel.android.realm.api.RealmScheduleAPI
import com.syvavo.master.app.MasterApplication
import com.syvavo.master.dataManagers.OrdersRepository
import com.syvavo.master.dataManagers.WorkplaceRepository
import com.syvavo.master.dataManagers.usecase.LoadWorkplacesDBUseCase
import com.syvavo.master.dataManagers.usecase.order.PostOrderUseCase
import com.syvavo.master.mvp.presenter.NewOrderPresenter
import com.syvavo.master.ui.fragments.NewOrderFragment
import com.syvavo.master.vo.prefs.MasterPrefs

class NewOrderConfiguration(val context: Context) : AppConfiguration<NewOrderFragment>(context) {
    override fun inject(newOrderFragment: NewOrderFragment) {
        // The Realm APIs and repositories are created inside inject, so each injected fragment
        // gets its own instances and none are shared between injections.
        val realmScheduleAPI = RealmScheduleAPI(context)
        val realmOrderAPI = RealmOrderAPI(context)
        val workplaceRepository = WorkplaceRepository(restApiV2, realmScheduleAPI, userPrefsStorage)
        val ordersRepository = OrdersRepository(realmOrderAPI, restApiV2, userPrefsStorage)
        // The router comes from the application singleton, so this presenter uses the same router
        // that other configurations read from MasterApplication.INSTANCE.
        newOrderFragment.newOrderPresenter = NewOrderPresenter(LoadWorkplacesDBUseCase(workplaceRepository),
                                                               PostOrderUseCase(ordersRepository),
                                                               MasterApplication.INSTANCE.router,
                                                               MasterPrefs((context) ))
    }
}
