/*
 * Registration step that binds the shared access-code screen to the MasterVO model. newInstance
 * puts the phone number into the fragment arguments, onCreate fills the presenter through
 * Injector, and createPresenter hands that injected instance to the base class.
 */
package com.syvavo.master.ui.fragments.register

import android.os.Bundle
import com.priravel.android.di.Injector
import com.priravel.android.model.MasterVO
import com.priravel.android.ui.fragments.AccessCodeBaseFragment
import com.priravel.android.ui.interfaces.presenter.AccessCodePresenterI
import com.priravel.android.ui.presenters.AccessCodePresenter
import javax.inject.Inject

class AccessCodeFragment : AccessCodeBaseFragment<MasterVO>() {
    companion object {
        fun newInstance(phone: String): AccessCodeFragment {
            val fragment = AccessCodeFragment()
            val bundle = Bundle().apply {
                putString("PHONE_INTENT_KEY", phone)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Because this is lateinit, reading it before Injector.inject runs in onCreate throws, so
     * createPresenter works only after onCreate.
     */
    @Inject lateinit var presenter: AccessCodePresenter<MasterVO>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.inject(this)
    }

    override fun createPresenter(): AccessCodePresenterI<MasterVO> = presenter
}
