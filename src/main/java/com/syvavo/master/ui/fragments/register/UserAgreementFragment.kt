/*
 * Registration step that shows the user agreement. newInstance puts a fixed agreement address into
 * the arguments under WEB_VIEW_URL_INTENT_KEY, and onCreate injects the presenter that
 * createPresenter then returns to the base class.
 */
package com.syvavo.master.ui.fragments.register

import android.os.Bundle
import com.priravel.android.di.Injector
import com.priravel.android.ui.fragments.UserAgreementBaseFragment
import com.priravel.android.ui.presenters.AgreementPresenter
import javax.inject.Inject

class UserAgreementFragment : UserAgreementBaseFragment() {
    companion object {
        private const val SYVAVO_AGREEMENT_URL = "https://agreements.example/master_agreement.html"

        fun newInstance(): UserAgreementFragment {
            val fragment = UserAgreementFragment()
            val bundle = Bundle().apply {
                putString("WEB_VIEW_URL_INTENT_KEY", SYVAVO_AGREEMENT_URL)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject lateinit var presenter: AgreementPresenter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter field is already set while the
        // base class's own onCreate runs.
        Injector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun createPresenter(): AgreementPresenter<*> = presenter
}
