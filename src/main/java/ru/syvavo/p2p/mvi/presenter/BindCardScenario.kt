/*
 * Drives a card-binding screen by passing the view's cancel and card-bound intents to the
 * constructor callbacks, and by folding the use case's state changes into one view state. That
 * state is rendered on the Android main thread.
 */
package ru.syvavo.p2p.mvi.presenter

import android.annotation.SuppressLint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import ru.syvavo.p2p.mvi.view.WalletOneView
import ru.syvavo.p2p.usecase.BindCardFormDataUsecase
import ru.syvavo.p2p.usecase.StateChanges

import timber.log.Timber

class BindCardScenario(
    private val bindCardFormDataUseCase: BindCardFormDataUsecase,
    private val bindCardCompleted: (String) -> Unit,
    private val bindCardCancelled: () -> Unit
) : WalletOnePresenter() {
    @SuppressLint("CheckResult")
    override fun bindIntents() {
        val scan = bindCardFormDataUseCase.execute()
        intent { it.formCancelledIntent }
            .doOnNext { bindCardCancelled() }
            .subscribe({}, { Timber.e(it) })
        // The String from cardIsBoundIntent goes to bindCardCompleted unchanged.
        intent { it.cardIsBoundIntent }
            .doOnNext { bindCardCompleted(it) }
            .subscribe({}, { Timber.e(it) })
        // scan emits this seed before any change arrives, so the view first renders a default
        // state.
        val initialState = WalletOneView.ViewState()
        subscribeViewState(
            scan.scan(initialState, BiFunction(::reduce))
                .observeOn(AndroidSchedulers.mainThread()),
            WalletOneView::render
        )
    }

    /**
     * Each change yields a copy of the previous state, so fields the change doesn't touch carry
     * over. Any other StateChanges subtype throws, which errors the state stream.
     */
    private fun reduce(state: WalletOneView.ViewState, changes: StateChanges): WalletOneView.ViewState {
        // Loading results and errors always clear the progress flag
        val result: WalletOneView.ViewState = when (changes) {
            is BindCardFormDataUsecase.StateChanges.Loaded -> state.copy(walletOneFormData = changes.walletOneFormData, isInProgress = false)
            is BindCardFormDataUsecase.StateChanges.Error -> state.copy(exception = changes.exception, isInProgress = false)
            is BindCardFormDataUsecase.StateChanges.ProgressChanged -> state.copy(isInProgress = changes.isInProgress)
            else -> throw IllegalStateException("Unsupported StateChanges")
        }
        Timber.v("Ready to render state: $result")
        return result
    }
}
