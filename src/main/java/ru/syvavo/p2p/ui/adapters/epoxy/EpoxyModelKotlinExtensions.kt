/*
 * Let an EpoxyController configure a BankCardModel_ or a CashNotAvailableModel_ in a lambda and
 * add it to itself in one call.
 */
package ru.syvavo.p2p.ui.adapters.epoxy

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.bankCard(modelInitializer: BankCardModelBuilder.() -> Unit) {
    BankCardModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.cashNotAvailable(modelInitializer: CashNotAvailableModelBuilder.() -> Unit) {
    CashNotAvailableModel_().apply { modelInitializer() }.addTo(this)
}
