/*
 * Loads payment form data for an order, either as a raw stream or wrapped in state changes for the
 * UI.
 */
package ru.syvavo.p2p.usecase

import io.reactivex.Observable
import ru.syvavo.p2p.model.WalletOneFormData
import ru.syvavo.p2p.repository.P2PRepository
import timber.log.Timber

class PaymentFormDataUsecase(private val repository: P2PRepository) {
    sealed class StateChanges : ru.syvavo.p2p.usecase.StateChanges {
        class Loaded(val walletOneFormData: WalletOneFormData) : StateChanges()
        class ProgressChanged(val isInProgress: Boolean) : StateChanges()
        class Error(val exception: Throwable) : StateChanges()
    }

    fun execute(orderId: String): Observable<WalletOneFormData> {
         return repository.getPaymentFormData(orderId)
    }

    /**
     * Emits ProgressChanged(true) before the load's items and Loaded for each item; on failure it
     * logs the error and completes with a single Error instead of failing.
     */
    fun executeWithStateChanges(orderId: String) : Observable<StateChanges> {
        return execute(orderId)
            .map<StateChanges> { StateChanges.Loaded(it) }
            .startWith(StateChanges.ProgressChanged(true))
            .doOnError { e -> Timber.e(e) }
            .onErrorReturn { e -> StateChanges.Error(e) }

    }

}
