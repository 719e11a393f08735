/*
 * Stores a payment tool as current and echoes it back as an Observable.
 */
package ru.syvavo.p2p.usecase

import ru.syvavo.p2p.model.PaymentTool
import rx.Observable

interface StoreCurrentPaymentType {
    fun put(paymentTool: PaymentTool): Observable<PaymentTool>
}
