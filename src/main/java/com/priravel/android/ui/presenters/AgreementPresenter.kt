/*
 * Reports that the user accepted the privacy policy, keyed by the uuid held in preferences, and
 * reflects the request on the agreement view. Progress is shown first and hidden on either
 * outcome; only success goes on to sendProceedCallback.
 */
package com.priravel.android.ui.presenters

import com.priravel.android.businesslogic.usecase.UpdatePrivacyPolicyChecked
import com.priravel.android.model.User
import com.priravel.android.pref.UserPrefsStorage
import com.priravel.android.ui.interfaces.AgreementView
import rx.android.schedulers.AndroidSchedulers

class AgreementPresenter<U: User> constructor(
        private val updatePrivacyPolicyChecked: UpdatePrivacyPolicyChecked<U>,
        private val userPrefsStorage: UserPrefsStorage<U>
) : BasePresenter<AgreementView>() {

    fun postAgreementChecked() {
        view?.showProgress()
        updatePrivacyPolicyChecked.execute(UpdatePrivacyPolicyChecked.UpdatePrivacyPolicyCheckedQuery(
                userPrefsStorage.uuid, true
        ))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { throwable -> throwable.printStackTrace() }
        .subscribe({ onCustomerUpdated() }, { view?.hideProgress() })
    }

    private fun onCustomerUpdated() {
        view?.hideProgress()
        view?.sendProceedCallback()
    }

}
