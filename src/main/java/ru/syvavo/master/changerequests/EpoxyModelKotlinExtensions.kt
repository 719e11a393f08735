package ru.syvavo.master.changerequests

import com.airbnb.epoxy.EpoxyController

/**
 * DSL-style method for building and adding models to a collection without needing to explicitly call build().
 */
public inline fun EpoxyController.changedServicePrice(modelInitializer: ChangedServicePriceBindingModelBuilder.() -> Unit) {
  // The block runs on a fresh model before addTo, so every field set inside it is already in place
  // when the controller receives the model. Being inline, the block adds no lambda object per
  // call.
  ChangedServicePriceBindingModel_().apply(modelInitializer).addTo(this)
}

/**
 * DSL-style method for building and adding models to a collection without needing to explicitly call build().
 */
public inline fun EpoxyController.itemModerationServices(modelInitializer: ItemModerationServicesBindingModelBuilder.() -> Unit) {
  // Each call adds a new model instance; calling it twice adds two models rather than updating the
  // first.
  ItemModerationServicesBindingModel_().apply(modelInitializer).addTo(this)
}

/**
 * DSL-style method for building and adding models to a collection without needing to explicitly call build().
 */
public inline fun EpoxyController.moderatedService(modelInitializer: ModeratedServiceBindingModelBuilder.() -> Unit) {
  ModeratedServiceBindingModel_().apply(modelInitializer).addTo(this)
}

/**
 * DSL-style method for building and adding models to a collection without needing to explicitly call build().
 */
public inline fun EpoxyController.moderatedServicesHeader(modelInitializer: ModeratedServicesHeaderBindingModelBuilder.() -> Unit) {
  ModeratedServicesHeaderBindingModel_().apply(modelInitializer).addTo(this)
}

/**
 * DSL-style method for building and adding models to a collection without needing to explicitly call build().
 */
public inline fun EpoxyController.moderatedServicesSeparator(modelInitializer: ModeratedServicesSeparatorBindingModelBuilder.() -> Unit) {
  ModeratedServicesSeparatorBindingModel_().apply(modelInitializer).addTo(this)
}

/**
 * DSL-style method for building and adding models to a collection without needing to explicitly call build().
 */
public inline fun EpoxyController.moderatedServicesTitle(modelInitializer: ModeratedServicesTitleBindingModelBuilder.() -> Unit) {
  // The functions below follow the same rule: set everything inside the block, since the model has
  // already been added once the call returns.
  ModeratedServicesTitleBindingModel_().apply(modelInitializer).addTo(this)
}

/**
 * DSL-style method for building and adding models to a collection without needing to explicitly call build().
 */
public inline fun EpoxyController.servicePrice(modelInitializer: ServicePriceBindingModelBuilder.() -> Unit) {
  ServicePriceBindingModel_().apply(modelInitializer).addTo(this)
}
