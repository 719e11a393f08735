/*
 * Shows a full-width loading-error row whose retry view reports clicks to an optional listener.
 * Epoxy creates the holder, the generated binding fills its view, and bind attaches the click
 * handler.
 */
package com.syvavo.master.ui.adapters.epoxy

import android.view.View

import butterknife.BindView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.priravel.android.ui.adapters.viewmodels.BaseEpoxyHolder
import com.syvavo.master.R

@EpoxyModelClass(layout = R.layout.loading_error_layout)
abstract class LoadingErrorModel : EpoxyModelWithHolder<LoadingErrorModel.LoadingPostsErrorHolder>() {
  @EpoxyAttribute
  var clickListener: LoadingErrorClickListener? = null

  override fun createNewHolder(): LoadingPostsErrorHolder {
    return LoadingPostsErrorHolder()
  }

  interface LoadingErrorClickListener {

    fun onLoadingErrorClick()
  }

  override fun bind(holder: LoadingPostsErrorHolder) {
    holder.loadAgainView.setOnClickListener {
      // The listener is read at click time, so a null listener makes the click do nothing.
      if (clickListener != null) {
        clickListener!!.onLoadingErrorClick()
      }
    }
  }

  class LoadingPostsErrorHolder : BaseEpoxyHolder() {

    @BindView(R.id.cv_action) lateinit var loadAgainView: View
  }

  /**
   * Spanning every column keeps the error row full width in a grid, for example 3 of 3 columns.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    return totalSpanCount
  }
}
