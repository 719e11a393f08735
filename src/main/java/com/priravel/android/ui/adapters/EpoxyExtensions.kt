/*
 * Builds an EpoxyController whose buildModels runs the given block, attaches it to this
 * RecyclerView, builds once, and returns it.
 */
package com.priravel.android.ui.adapters

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

inline fun EpoxyRecyclerView.withModels(crossinline buildModelsCallback: EpoxyController.() -> Unit): EpoxyController {
    val controller: EpoxyController = object : EpoxyController() {

        override fun buildModels() {
            // Runs on every rebuild, with the controller as receiver.
            buildModelsCallback()
        }
    }
    setControllerAndBuildModels(controller)
    return controller
}
