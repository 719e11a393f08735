/*
 * Attaches a presenter to OnlineToggleController. The presenter reads the master's online status
 * and changes it through the same inherited masterRepository, and it also gets the user
 * preferences storage.
 */
package com.syvavo.master.ui.configuration

import android.content.Context

import com.syvavo.master.dataManagers.usecase.master.ChangeMasterOnlineStatus
import com.syvavo.master.dataManagers.usecase.master.LoadMasterOnlineStatus
import com.syvavo.master.mvp.presenter.OnlineToogleViewPresenter
import com.syvavo.master.ui.OnlineToggleController

class OnlineToogleConfiguration(context: Context) : AppConfiguration<OnlineToggleController>(context) {

    override fun inject(target: OnlineToggleController) {
        target.presenter = OnlineToogleViewPresenter(LoadMasterOnlineStatus(masterRepository),
                                                     ChangeMasterOnlineStatus(masterRepository),
                                                     userPrefsStorage)
    }
}
