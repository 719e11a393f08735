/*
 * Renders one cell of a photo gallery grid as an Epoxy model. It loads the item's image through
 * Glide, shows a status label unless the item is accepted, and shrinks the photo while the item is
 * selected. Epoxy creates a GalleryItemViewHolder, the ButterKnife binding fills its views, and
 * then bind applies the attributes. Clicks and long clicks on the photo go to the callback
 * together with the stored adapterPosition.
 */
package com.syvavo.master.ui.adapters.epoxy

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.priravel.android.model.GalleryItem
import com.priravel.android.model.GalleryItemStatusEnum
import com.priravel.android.model.res.GalleyItemStatusTitleRes
import com.priravel.android.rest.configs.ImageLoadingConfig
import com.priravel.android.ui.adapters.viewmodels.BaseEpoxyHolder
import com.priravel.android.utils.CalcUtils
import com.priravel.android.view.SquareByWidthImageView
import com.bumptech.glide.Glide
import com.syvavo.master.R

@EpoxyModelClass(layout = R.layout.gallery_grid_item)
abstract class GalleryItemModel : EpoxyModelWithHolder<GalleryItemModel.GalleryItemViewHolder>() {

    @EpoxyAttribute
    lateinit var galleryItem: GalleryItem

    /**
     * Attributes marked hash = false are left out of the model's hash. Epoxy's diffing therefore
     * ignores a change to the placeholder, the cell width or the callback on its own, and such a
     * change does not rebind the cell.
     */
    @EpoxyAttribute(hash = false)
    lateinit var placeHolder: ColorDrawable

    @EpoxyAttribute(hash = false)
    var cellWidth = 0

    @EpoxyAttribute(hash = false)
    var callback: ClickListener? = null

    @EpoxyAttribute
    var adapterPosition = 0

    /**
     * Selection is part of the hash, so toggling it makes Epoxy rebind the cell and run the scale
     * animation below.
     */
    @EpoxyAttribute
    private var isSelected = false


    fun setIsSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    fun isSelected(): Boolean {
        return isSelected
    }

    interface ClickListener {
        fun onItemClick(index: Int, item: GalleryItem, isSelected: Boolean)

        fun onItemLongClick(index: Int, item: GalleryItem)
    }

    override fun createNewHolder(): GalleryItemViewHolder {
        return GalleryItemViewHolder()
    }

    override fun bind(holder: GalleryItemViewHolder) {
        super.bind(holder)

        val media = galleryItem.media

        // Without media, a null load replaces any earlier request and shows the placeholder. The
        // request size and URL both use cellWidth, so a 300 px cell asks for a 300x300 image.
        if (media != null) {
            val url = ImageLoadingConfig.createImageUrl(media.id, cellWidth, cellWidth)
            Glide.with(holder.itemView.context)
                    .load(url)
                    .dontAnimate()
                    .override(cellWidth, cellWidth)
                    .placeholder(placeHolder)
                    .into(holder.ivPhoto)
        } else {
            Glide.with(holder.itemView.context)
                    .load(null as String?)
                    .placeholder(placeHolder)
                    .into(holder.ivPhoto)
        }

        val status = galleryItem.status
        // Any status other than ACCEPTED shows its title text and clears the photo's activated
        // state. A null status throws at the !! below.
        if (status == GalleryItemStatusEnum.ACCEPTED) {
            holder.tvStatus.visibility = View.GONE
            holder.ivPhoto.isActivated = true
        } else {
            holder.tvStatus.visibility = View.VISIBLE
            holder.ivPhoto.isActivated = false
            holder.tvStatus.text = holder.tvStatus.context.resources.getString(GalleyItemStatusTitleRes.getTitleResId(status!!))
        }

        if (isSelected) {
            holder.ivIsSelected.visibility = View.VISIBLE
            // The animation runs only when the current scale differs from the target, so it does
            // not restart on every rebind. A recycled view left at 0.8 that now shows an
            // unselected item grows back to 1 over 400 ms.
            if (!CalcUtils.equalsFloat(holder.ivPhoto.scaleX, selectedItemScale)) {
                holder.ivPhoto.animate()
                        .scaleY(selectedItemScale).scaleX(selectedItemScale)
                        .setDuration(animationDuration)
                        .setInterpolator(decelerateInterpolator)
                        .start()
            }
        } else {
            holder.ivIsSelected.visibility = View.GONE
            if (!CalcUtils.equalsFloat(holder.ivPhoto.scaleX, unselectedItemScale)) {
                holder.ivPhoto.animate()
                        .scaleY(unselectedItemScale).scaleX(unselectedItemScale)
                        .setDuration(animationDuration)
                        .setInterpolator(decelerateInterpolator)
                        .start()
            }
        }

        // The third argument is the state the item would have after the click, so a tap on a
        // selected item reports false.
        holder.ivPhoto.setOnClickListener { callback?.onItemClick(adapterPosition, galleryItem, !isSelected) }
        holder.ivPhoto.setOnLongClickListener {
            callback?.onItemLongClick(adapterPosition, galleryItem)
            // Returning true consumes the long press, so it does not also fire the click listener.
            true
        }
    }

    /**
     * This only delegates to the base class, which by default calls the full bind, so a diff-based
     * rebind repeats every step above.
     */
    override fun bind(holder: GalleryItemViewHolder, previouslyBoundModel: EpoxyModel<*>) {
        super.bind(holder, previouslyBoundModel)
    }

    class GalleryItemViewHolder : BaseEpoxyHolder() {
        @BindView(R.id.iv_photo) lateinit var ivPhoto: SquareByWidthImageView
        @BindView(R.id.iv_is_selected) lateinit var ivIsSelected: ImageView
        @BindView(R.id.tv_gallery_item_status) lateinit var tvStatus: TextView
    }


    private val decelerateInterpolator = DecelerateInterpolator()

    /**
     * A selected cell is drawn at 80% size on both axes, and an unselected cell at full size.
     */
    private val selectedItemScale = 0.8f
    private val unselectedItemScale = 1f

    private val animationDuration: Long = 400
}
