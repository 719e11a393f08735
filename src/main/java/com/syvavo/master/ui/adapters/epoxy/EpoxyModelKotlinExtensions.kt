/*
 * Kotlin DSL helpers for building Epoxy models inside an EpoxyController. Each function creates
 * the matching underscore-suffixed model, runs the caller's block on it to set attributes, and
 * then adds the model to the receiving controller. They are meant to be called from that
 * controller's buildModels.
 */
package com.syvavo.master.ui.adapters.epoxy

import com.airbnb.epoxy.EpoxyController

/**
 * The block should set an id, because Epoxy rejects models that are added without one; for
 * example, scheduleDailyItem { id(1) } adds a single model.
 */
fun EpoxyController.scheduleDailyItem(
        modelInitializer: ScheduleDailyItemModelBuilder.() -> Unit
) {
    ScheduleDailyItemModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.newOrderCustomer(
        modelInitializer: NewOrderCustomerModelBuilder.() -> Unit
) {
    NewOrderCustomerModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.serviceSectionMasterService(
        modelInitializer: ServiceSectionMasterServiceModelBuilder.() -> Unit
) {
    ServiceSectionMasterServiceModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.galleryItem(
        modelInitializer: GalleryItemModelBuilder.() -> Unit
) {
    GalleryItemModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.addGalleryItem(
        modelInitializer: AddGalleryItemModelBuilder.() -> Unit
) {
    AddGalleryItemModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.loadingError(
        modelInitializer: LoadingErrorModelBuilder.() -> Unit
) {
    LoadingErrorModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.service(
        modelInitializer: ServiceModelBuilder.() -> Unit
) {
    ServiceModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.categoryServiceMaster(
        modelInitializer: CategoryServiceMasterModelBuilder.() -> Unit
) {
    CategoryServiceMasterModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.station(
        modelInitializer: StationModelBuilder.() -> Unit
) {
    StationModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.orderActions(
        modelInitializer: OrderActionsModelBuilder.() -> Unit
) {
    OrderActionsModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.stationsSection(
        modelInitializer: StationsSectionModelBuilder.() -> Unit
) {
    StationsSectionModel_().apply(modelInitializer).addTo(this)
}

/**
 * GalleryEpoxyAdapter does not use this helper; it adds LoadingModel_ directly to its own model
 * list.
 */
fun EpoxyController.loading(modelInitializer: LoadingModelBuilder.() -> Unit) {
    LoadingModel_().apply(modelInitializer).addTo(this)
}
