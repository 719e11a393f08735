/*
 * Declares a view contract: render takes a ViewState of form data, error and progress flag, and
 * three PublishSubjects carry user events outward.
 */
package ru.syvavo.p2p.mvi.view

import com.hannesdorfmann.mosby3.mvp.MvpView

import io.reactivex.subjects.PublishSubject

import ru.syvavo.p2p.model.WalletOneFormData

interface WalletOneView : MvpView {

    data class ViewState(
            val walletOneFormData: WalletOneFormData? = null,
            val exception: Throwable? = null,
            val isInProgress: Boolean = false
    )

    fun render(viewState: ViewState)

    /**
     * A PublishSubject replays nothing, so a subscriber attached after an event is emitted never
     * receives that event.
     */
    val paymentCompletedIntent: PublishSubject<Unit>

    val cardIsBoundIntent: PublishSubject<String>

    val formCancelledIntent: PublishSubject<Unit>
}
