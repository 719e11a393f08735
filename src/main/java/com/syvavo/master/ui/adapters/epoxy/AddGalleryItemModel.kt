/*
 * Epoxy model for the gallery's add tile. It inflates gallery_grid_add_item and forwards taps
 * anywhere on the item view to an optional listener.
 */
package com.syvavo.master.ui.adapters.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.priravel.android.ui.adapters.viewmodels.BaseEpoxyHolder
import com.syvavo.master.R

@EpoxyModelClass(layout = R.layout.gallery_grid_add_item)
abstract class AddGalleryItemModel : EpoxyModelWithHolder<AddGalleryItemModel.LoadingPostsErrorHolder>() {

    @EpoxyAttribute
    var clickListener: AddGalleryItemClickListener? = null

    override fun createNewHolder() = LoadingPostsErrorHolder()

    /**
     * The listener is read when the tap happens, so if clickListener is still null the tap does
     * nothing.
     */
    override fun bind(holder: LoadingPostsErrorHolder) {
        holder.itemView.setOnClickListener {
            clickListener?.onAddGalleryItemClick()
        }
    }

    class LoadingPostsErrorHolder : BaseEpoxyHolder()

    interface AddGalleryItemClickListener {
        fun onAddGalleryItemClick()
    }
}
