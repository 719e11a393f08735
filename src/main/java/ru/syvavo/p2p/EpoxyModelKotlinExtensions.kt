/*
 * Adds three builder-style extensions to EpoxyController. Each creates a new binding model, runs
 * the caller's initializer lambda on it, and then adds the configured model to the controller.
 */
package ru.syvavo.p2p

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.addNewCard(modelInitializer: AddNewCardBindingModelBuilder.() -> Unit) {
    AddNewCardBindingModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.cardItem(modelInitializer: CardItemBindingModelBuilder.() -> Unit) {
    CardItemBindingModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.cashAvailable(modelInitializer: CashAvailableBindingModelBuilder.() -> Unit) {
    CashAvailableBindingModel_().apply(modelInitializer).addTo(this)
}
