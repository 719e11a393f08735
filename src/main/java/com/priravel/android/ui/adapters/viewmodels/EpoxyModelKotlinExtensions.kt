/*
 * Kotlin DSL helpers for an EpoxyController: each creates one generated order model, runs the
 * caller's builder block on it, and adds it to the controller. Models appear in the order these
 * functions are called while building.
 */
package com.priravel.android.ui.adapters.viewmodels

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.orderHeader(modelInitializer: OrderHeaderModelBuilder.() -> Unit) {
    // apply sets every attribute before addTo hands the model to the controller.
    OrderHeaderModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.orderMainInfo(modelInitializer: OrderMainInfoModelBuilder.() -> Unit) {
    OrderMainInfoModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.orderTopHeader(modelInitializer: OrderTopHeaderModelBuilder.() -> Unit) {
    OrderTopHeaderModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.orderWorkplace(modelInitializer: OrderWorkplaceModelBuilder.() -> Unit) {
    OrderWorkplaceModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.orderUserInfo(modelInitializer: OrderUserInfoModelBuilder.() -> Unit) {
    OrderUserInfoModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.orderServices(modelInitializer: OrderServicesModelBuilder.() -> Unit) {
    OrderServicesModel_().apply(modelInitializer).addTo(this)
}
