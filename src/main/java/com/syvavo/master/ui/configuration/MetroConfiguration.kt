/*
 * Gives MetroPresenter the inherited v2 REST API and a new WorkplaceRepository built from that
 * API, a schedule Realm API and the user preferences storage.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.priravel.android.realm.api.RealmScheduleAPI
import com.syvavo.master.dataManagers.WorkplaceRepository
import com.syvavo.master.mvp.presenter.MetroPresenter

class MetroConfiguration(context: Context) : AppConfiguration<MetroPresenter>(context) {

    /**
     * Created once per configuration, so every presenter injected by this configuration shares it.
     */
    private val realmScheduleAPI = RealmScheduleAPI(context)

    override fun inject(target: MetroPresenter) {
        target.restApi = this.restApiV2
        target.workplaceRepository = WorkplaceRepository(restApiV2, realmScheduleAPI, userPrefsStorage)
    }
}
