/*
 * Declares the loading row, a plain View inflated from the layout in the annotation, whose span
 * size always equals the grid's full span count.
 */
package com.syvavo.master.ui.adapters.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.syvavo.master.R

/**
 * The spinner cell shown after the loaded items while the next page loads.
 */
@EpoxyModelClass(layout = R.layout.chats_list_item_loading)
abstract class LoadingModel : EpoxyModel<View>() {

  /**
   * Takes every span of the row, so in a grid the spinner sits on its own line.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    // With 3 spans this returns 3 at any position or item count.
    return totalSpanCount
  }
}
