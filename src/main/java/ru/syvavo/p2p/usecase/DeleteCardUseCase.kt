/*
 * Deletes a card for the user type given at construction and reports progress as payment-type
 * state changes.
 */
package ru.syvavo.p2p.usecase

import io.reactivex.Observable
import ru.syvavo.p2p.mvi.presenter.PayTypePresenter.PaymentTypeStateChanges
import ru.syvavo.p2p.repository.P2PRepository
import timber.log.Timber

class DeleteCardUseCase(private val p2PRepository: P2PRepository,
                        private val userType: P2PRepository.UserType) {
    /**
     * Emits DeleteCardProgress first and DeleteCardFinish for each repository item; on failure it
     * logs at debug level and ends with DeleteCardError carrying the same id.
     */
    fun execute(paymentToolId: String): Observable<PaymentTypeStateChanges> =
        p2PRepository.deleteCard(userType,paymentToolId)
            .map<PaymentTypeStateChanges> { PaymentTypeStateChanges.DeleteCardFinishStateChanges(paymentToolId) }
            .startWith(PaymentTypeStateChanges.DeleteCardProgressStateChanges(paymentToolId))
            .doOnError { e -> Timber.d(e) }
            .onErrorReturn { PaymentTypeStateChanges.DeleteCardErrorStateChanges(paymentToolId) }
}
