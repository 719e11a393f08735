package com.syvavo.master

import com.airbnb.epoxy.EpoxyController

/** Builds the model with [modelInitializer] and adds it to this controller. */
inline fun EpoxyController.newOrderAddServices(modelInitializer: NewOrderAddServicesBindingModelBuilder.() -> Unit) {
    // Epoxy only accepts models added inside buildModels, and each model needs an id set in
    // modelInitializer. apply runs the initializer before addTo, so the model is complete when it
    // is added.
    NewOrderAddServicesBindingModel_().apply(modelInitializer).addTo(this)
}

/** Builds the model with [modelInitializer] and adds it to this controller. */
inline fun EpoxyController.newOrderCustomer(modelInitializer: NewOrderCustomerBindingModelBuilder.() -> Unit) {
    // The same id and buildModels rules apply to every builder below.
    NewOrderCustomerBindingModel_().apply(modelInitializer).addTo(this)
}

/** Builds the model with [modelInitializer] and adds it to this controller. */
inline fun EpoxyController.newOrderDate(modelInitializer: NewOrderDateBindingModelBuilder.() -> Unit) {
    NewOrderDateBindingModel_().apply(modelInitializer).addTo(this)
}

/** Builds the model with [modelInitializer] and adds it to this controller. */
inline fun EpoxyController.newOrderMasterService(modelInitializer: NewOrderMasterServiceBindingModelBuilder.() -> Unit) {
    NewOrderMasterServiceBindingModel_().apply(modelInitializer).addTo(this)
}

/** Builds the model with [modelInitializer] and adds it to this controller. */
inline fun EpoxyController.newOrderService(modelInitializer: NewOrderServiceBindingModelBuilder.() -> Unit) {
    NewOrderServiceBindingModel_().apply(modelInitializer).addTo(this)
}

/** Builds the model with [modelInitializer] and adds it to this controller. */
inline fun EpoxyController.newOrderServicesOverall(modelInitializer: NewOrderServicesOverallBindingModelBuilder.() -> Unit) {
    NewOrderServicesOverallBindingModel_().apply(modelInitializer).addTo(this)
}

/** Builds the model with [modelInitializer] and adds it to this controller. */
inline fun EpoxyController.newOrderWorkplace(modelInitializer: NewOrderWorkplaceBindingModelBuilder.() -> Unit) {
    NewOrderWorkplaceBindingModel_().apply(modelInitializer).addTo(this)
}
