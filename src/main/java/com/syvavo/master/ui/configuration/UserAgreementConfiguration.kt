/*
 * Gives the user agreement fragment an agreement presenter with an update step that marks the
 * privacy policy as checked for the master. That step works through the master repository and user
 * prefs, and the presenter also receives the prefs directly.
 */
package com.syvavo.master.ui.configuration

import android.content.Context
import com.priravel.android.ui.presenters.AgreementPresenter
import com.syvavo.master.dataManagers.usecase.UpdatePrivacyPolicyCheckedMaster
import com.syvavo.master.ui.fragments.register.UserAgreementFragment

class UserAgreementConfiguration(
    context: Context
) : AppConfiguration<UserAgreementFragment>(context) {

    override fun inject(target: UserAgreementFragment) {
        val master = UpdatePrivacyPolicyCheckedMaster(masterRepository, userPrefsStorage)
        target.presenter = AgreementPresenter(master, userPrefsStorage)
    }

}
