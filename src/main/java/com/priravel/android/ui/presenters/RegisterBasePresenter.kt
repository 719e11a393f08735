/*
 * Shared logic for registration screens. It keeps the attached RegisterView in a nullable field
 * that attachView sets and detachView clears. It forwards phone input, the confirmed number and
 * country picker results to that view, and each call does nothing while no view is attached.
 */
package com.priravel.android.ui.presenters

import android.app.Activity
import android.content.Intent
import com.priravel.android.rest.entity.structure.CountryDTO
import com.priravel.android.ui.interfaces.RegisterView
import com.priravel.android.ui.interfaces.presenter.IPresenter
import com.priravel.android.ui.interfaces.presenter.RegisterPresenterI
import com.priravel.android.utils.IntentCommonUtils

abstract class RegisterBasePresenter : IPresenter<RegisterView>, RegisterPresenterI {
    private var view: RegisterView? = null


    override fun onPhoneEditTextChanged(phone: CharSequence) {
        // Non-digits are stripped, so "(912) 345-67-89" counts 10 digits and enables the button;
        // the range 10..10 means exactly ten.
        val digitCount = phone.toString().replace("[^0-9]".toRegex(), "").length
        view?.updateRequestButtonState(digitCount in 10..10)
    }

    override fun proceedToAccessCode(phone: String) {
        // The number gets a leading "7", so "9123456789" is sent as "79123456789".
        view?.sendPhoneComplete("7" + phone)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // REQUEST_CODE_COUNTRY is the country picker
        if (requestCode == IntentCommonUtils.REQUEST_CODE_COUNTRY
                && resultCode == Activity.RESULT_OK) {

            // The extra is keyed by CountryDTO's canonical name; a missing extra or a value of
            // another type fails the check below and is ignored.
            val selectedCountry = data?.getSerializableExtra((CountryDTO::class.java.canonicalName))

            if (selectedCountry is CountryDTO) {
                view?.showCountryCode(selectedCountry.code)
            }
        }
    }

    override fun attachView(view: RegisterView) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }
}
