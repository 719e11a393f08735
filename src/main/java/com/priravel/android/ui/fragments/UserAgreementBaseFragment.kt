/*
 * Adds an agreement step on top of WebViewFragment: subclasses supply the presenter, and the
 * inherited next button asks it to post that the agreement was accepted. When the presenter
 * answers through sendProceedCallback, the host activity is told to move on. The presenter exists
 * from onCreate until onDestroy. It is attached only in onActivityCreated, once the parent has
 * bound the views.
 */
package com.priravel.android.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import com.priravel.android.R
import com.priravel.android.ui.interfaces.AgreementView
import com.priravel.android.ui.presenters.AgreementPresenter

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

abstract class UserAgreementBaseFragment : WebViewFragment(), AgreementView {

    private var callback: UserAgreementCallback? = null
    private lateinit var presenter: AgreementPresenter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It is created here so it exists before onActivityCreated attaches it. The detachView in
        // onDestroy pairs with that attach.
        presenter = createPresenter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.attachView(this)

        // nextLayout and progressBar are bound by the parent's onCreateView, which has already run
        // at this point.
        nextLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.postAgreementChecked()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the title and the hidden back button are restored when the
        // user returns from another screen.
        callback?.onActionBarTitleChanged(getString(R.string.agreement_title))
        callback?.showActionBarBackButton(false)
        UIUtil.hideKeyboard(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    // The host activity is required to implement UserAgreementCallback
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The first cast also fails for a context that is not an Activity, and both failures
            // are rethrown with one message.
            callback = (context as Activity) as UserAgreementCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement UserAgreementCallback")
        }
    }

    abstract fun createPresenter(): AgreementPresenter<*>

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun sendProceedCallback() {
        callback?.onAgreementNextClick()
    }

    interface UserAgreementCallback : RegisterBaseFragment.RegisterCommonListener {
        fun onAgreementNextClick()
    }

}
