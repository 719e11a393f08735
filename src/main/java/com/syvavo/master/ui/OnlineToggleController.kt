/*
 * Binds the left and right halves of an online toggle view and serves as the view side of the
 * online-toggle presenter. render copies the online flag into both bindings, and toggleClicked
 * reports the button's checked state on each click. presenter is lateinit, so it must be assigned
 * before onStart.
 */
package com.syvavo.master.ui

import android.app.Activity
import android.content.Context
import com.priravel.android.di.Injector
import com.syvavo.master.databinding.ViewToggleOnlineLeftPartBinding
import com.syvavo.master.databinding.ViewToggleOnlineRightPartBinding
import com.syvavo.master.mvp.presenter.OnlineToogleViewPresenter
import com.syvavo.master.mvp.view.OnlineToggleViewI
import com.syvavo.master.ui.view.OnlineToggleView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class OnlineToggleController(
        private val viewToggleOnline: OnlineToggleView

): OnlineToggleViewI {

    private val startPublisher: PublishSubject<Boolean> = PublishSubject.create()
    private val leftBinding: ViewToggleOnlineLeftPartBinding
    internal val rightBinding: ViewToggleOnlineRightPartBinding

    init {
        Injector.inject(this)
        leftBinding = ViewToggleOnlineLeftPartBinding.bind(viewToggleOnline.leftView)
        rightBinding = ViewToggleOnlineRightPartBinding.bind(viewToggleOnline.rightView)

        leftBinding.root.setOnClickListener { viewToggleOnline.scrollToLeft() }
    }

    override fun getContext(): Context = viewToggleOnline.context
    /**
     * Throws ClassCastException when the view's context is not itself an Activity, for example
     * when it is a ContextWrapper.
     */
    override fun getActivity(): Activity = viewToggleOnline.context as Activity
    lateinit var presenter: OnlineToogleViewPresenter

    fun onStart() {
        presenter.attachView(this)
        // Emits after attaching because a PublishSubject delivers only to observers that are
        // already subscribed and does not replay earlier values.
        startPublisher.onNext(true)
    }

    fun onStop() {
        presenter.detachView()
    }

    override fun toggleClicked(): Observable<Boolean> {
        // Each subscription sets a new click listener on the button, so only the most recent
        // subscriber receives clicks.
        return Observable.create { emitter ->
            rightBinding.btnToggle.setOnClickListener { emitter.onNext(rightBinding.btnToggle.isChecked) }
        }
    }

    override fun render(state: OnlineToggleViewI.OnlineStatusViewState) {
        leftBinding.isOnline = state.isOnline
        rightBinding.isOnline = state.isOnline
    }

    override fun startIntent(): Observable<Boolean> = startPublisher
}
