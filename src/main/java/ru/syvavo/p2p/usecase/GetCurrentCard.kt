/*
 * Supplies the currently selected payment tool as an RxJava 1 Observable.
 */
package ru.syvavo.p2p.usecase

import ru.syvavo.p2p.model.PaymentTool
import rx.Observable

interface GetCurrentCard {
    fun getCurrentPaymentType(): Observable<PaymentTool>
}
