/*
 * Each helper creates a generated model, runs the caller's block on it through the model's builder
 * interface and adds it to the receiving controller. Being inline, the blocks run at once inside
 * buildModels and can read the controller's fields, such as clickListener.
 */
package ru.syvavo.master.changerequests.ui.adapters.epoxy

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.categoryMaster(
    modelInitializer: CategoryMasterModelBuilder.() -> Unit
) = CategoryMasterModel_().apply(modelInitializer).addTo(this)

inline fun EpoxyController.serviceMaster(
    modelInitializer: ServiceMasterModelBuilder.() -> Unit
) = ServiceMasterModel_().apply(modelInitializer).addTo(this)

inline fun EpoxyController.metroStations(
    modelInitializer: MetroStationsModelBuilder.() -> Unit
) = MetroStationsModel_().apply(modelInitializer).addTo(this)

inline fun EpoxyController.categoriesMaster(
    modelInitializer: CategoriesMasterModelBuilder.() -> Unit
) = CategoriesMasterModel_().apply(modelInitializer).addTo(this)

inline fun EpoxyController.categoriesMasterHeader(
    modelInitializer: CategoriesMasterHeaderModelBuilder.() -> Unit
) = CategoriesMasterHeaderModel_().apply(modelInitializer).addTo(this)
