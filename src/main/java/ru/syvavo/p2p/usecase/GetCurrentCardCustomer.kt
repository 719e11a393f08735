/*
 * Reads the current payment tool from PaymentDataPrefs.
 */
package ru.syvavo.p2p.usecase

import ru.syvavo.p2p.model.PaymentDataPrefs
import ru.syvavo.p2p.model.PaymentTool
import rx.Observable

class GetCurrentCardCustomer(private val paymentDataPrefs: PaymentDataPrefs) : GetCurrentCard {
    /**
     * just reads the preference when this method is called, not when a subscriber subscribes.
     */
    override fun getCurrentPaymentType(): Observable<PaymentTool> =
        Observable.just(paymentDataPrefs.getPaymentType())
}
