/*
 * Stores the current payment tool in PaymentDataPrefs.
 */
package ru.syvavo.p2p.usecase

import ru.syvavo.p2p.model.PaymentDataPrefs
import ru.syvavo.p2p.model.PaymentTool
import rx.Observable

class StoreCurrentPaymentTypeLocally(private val paymentDataPrefs: PaymentDataPrefs) : StoreCurrentPaymentType  {

    override fun put(paymentTool: PaymentTool): Observable<PaymentTool>  {
        // Stores the tool as soon as put is called, whether or not the returned Observable is ever
        // subscribed.
        paymentDataPrefs.storePaymentType(paymentTool)
        return Observable.just(paymentTool)
    }
}
