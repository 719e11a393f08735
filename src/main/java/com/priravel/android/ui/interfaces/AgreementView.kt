/*
 * View contract for an agreement screen: toggles a progress indicator and signals proceeding
 * onward.
 */
package com.priravel.android.ui.interfaces

interface AgreementView: MvpView{
    fun showProgress()

    fun hideProgress()

    fun sendProceedCallback()
}
