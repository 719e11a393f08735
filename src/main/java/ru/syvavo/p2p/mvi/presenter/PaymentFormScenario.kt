/*
 * Runs a payment form screen in the MVI style: state changes from the payment-form usecase are
 * folded by reduce into a ViewState, which is rendered on the main thread. Separately, a
 * payment-completed intent loads the deal and passes the router whether it is HOLDED, and a cancel
 * intent calls the cancel route.
 */
package ru.syvavo.p2p.mvi.presenter

import android.annotation.SuppressLint

import com.priravel.android.model.DealVO
import com.priravel.android.model.status
import com.hannesdorfmann.mosby3.mvi.MviBasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.syvavo.p2p.mvi.view.WalletOneView
import ru.syvavo.p2p.usecase.GetDealUsecase
import ru.syvavo.p2p.usecase.PaymentFormDataUsecase
import ru.syvavo.p2p.usecase.StateChanges

import timber.log.Timber

class PaymentFormScenario(
        private val dealId: String,
        private val getPaymentFormDataUsecase: PaymentFormDataUsecase,
        private val getDealUsecase: GetDealUsecase,
        private val holdMoneyCompletedRouterAction: (isHolded: Boolean, cachedDeal: DealVO?) -> Unit,
        private val formCancelledRouterAction: () -> Unit) : WalletOnePresenter() {

    @SuppressLint("CheckResult")
    override fun bindIntents() {
        val usecaseStream = getPaymentFormDataUsecase.executeWithStateChanges(dealId)

        // Each completion intent starts a new deal fetch. An error ends this subscription, and the
        // router then gets false with a null deal.
        intent { it.paymentCompletedIntent }
                .flatMap { getDealUsecase.execute(dealId) }
                .doOnNext { deal ->
                    val isHolded = deal.status() == DealVO.Status.HOLDED
                    holdMoneyCompletedRouterAction.invoke(isHolded, deal)
                }
                .subscribe({ /*do nothing*/ }, {
                    Timber.e(it)
                    holdMoneyCompletedRouterAction.invoke(false, null)
                })

        intent { it.formCancelledIntent }
                .doOnNext {
                    formCancelledRouterAction.invoke()
                }
                .subscribe({ }, { Timber.e(it) })

        // scan emits this default state first, so the view renders it before any change arrives.
        val initialState = WalletOneView.ViewState()
        val stateStream = usecaseStream
                .scan(initialState, ::reduce)
                .observeOn(AndroidSchedulers.mainThread())

        subscribeViewState(stateStream, MviBasePresenter.ViewStateConsumer { view, state -> view.render(state) })
    }

    /**
     * Error and Loaded both clear progress; ProgressChanged sets only the flag. For example, a
     * state with progress on plus Loaded gives the form data with progress off. Any other
     * StateChanges type throws, which errors the state stream.
     */
    private fun reduce(state: WalletOneView.ViewState, changes: StateChanges): WalletOneView.ViewState {
        val result = when (changes) {
            is PaymentFormDataUsecase.StateChanges.Error -> state.copy(exception = changes.exception, isInProgress = false)
            is PaymentFormDataUsecase.StateChanges.Loaded -> state.copy(walletOneFormData = changes.walletOneFormData, isInProgress = false)
            is PaymentFormDataUsecase.StateChanges.ProgressChanged -> state.copy(isInProgress = changes.isInProgress)
            else -> throw IllegalStateException("Unsupported StateChanges")
        }
        Timber.v("Ready to render state: $result")
        return result
    }
}
