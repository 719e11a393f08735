/*
 * Epoxy adapter for a gallery grid with drag selection. setData rebuilds the model list as an add
 * tile, then one cell per gallery item, then optional loading and error rows, and lets diffing
 * update the view. Because the add tile comes first, adapter positions and item indexes differ by
 * preGalleryItemsCount. The drag-select callbacks use lastItems from the latest setData to convert
 * between the two.
 */
package com.syvavo.master.ui.adapters.epoxy

import android.content.Context
import com.afollestad.dragselectrecyclerview.IDragSelectAdapter
import com.airbnb.epoxy.EpoxyAdapter
import com.priravel.android.model.GalleryItem
import com.priravel.android.utils.ScreenUtils
import com.syvavo.master.R
import com.syvavo.master.ui.adapters.PlaceHoldersColorDrawable

class GalleryEpoxyAdapter(
        context: Context
) : EpoxyAdapter(), IDragSelectAdapter, GalleryItemModel.ClickListener {

    /**
     * Number of rows before the first gallery item, which is only the add tile, so adapter
     * position 3 is item index 2.
     */
    private val preGalleryItemsCount = 1

    private val placeHolders =
            PlaceHoldersColorDrawable(context, R.styleable.GalleryItem, 0)

    var lastItems: Set<GalleryItem> = emptySet()

    var lastSelectedItems: Set<GalleryItem> = emptySet()

    /**
     * Three cells per row; for example, a screen 1080 pixels wide gives cells 360 pixels wide.
     */
    private val cellWidth = ScreenUtils.getScreenWidth(context) / 3

    var callback: GalleryAdapterListener? = null

    fun setData(items: Set<GalleryItem>,
                selectedItems: Set<GalleryItem>?,
                isLoading: Boolean?,
                hasError: Boolean?) {

        // A null selection keeps the stored lastSelectedItems, while isSelected below treats every
        // item as unselected.
        if (selectedItems != null) {
            lastSelectedItems = selectedItems
        }
        lastItems = items

        models.clear()

        models.add(AddGalleryItemModel_()
                .id("add")
                .clickListener(callback))

        items.forEachIndexed { index, item ->

            val isSelected = selectedItems?.contains(item) ?: false

            // adapterPosition receives the item's index among items, which is one lower than its
            // position in the list.
            models.add(GalleryItemModel_()
                    .id("items", item.id)
                    .galleryItem(item)
                    .isSelected(isSelected)
                    .adapterPosition(index)
                    .callback(this)
                    .cellWidth(cellWidth)
                    .placeHolder(placeHolders.getPlaceHolderForPosition(index)))
        }

        if (isLoading == true) {
            models.add(LoadingModel_()
                    .id("loader"))
        }

        if (hasError == true) {
            models.add(LoadingErrorModel_()
                    .id("loadingError"))
        }

        notifyModelsChanged()
    }

    override fun isIndexSelectable(adapterPosition: Int): Boolean {
        return adapterPosition >= preGalleryItemsCount &&
                adapterPosition < preGalleryItemsCount + lastItems.size
    }

    /**
     * elementAt follows the set's iteration order, the same order setData used, so adapter
     * position 1 maps to the first item.
     */
    override fun setSelected(adapterPosition: Int, isSelected: Boolean) {
        if (isIndexSelectable(adapterPosition)) {
            callback?.setSelected(
                    lastItems.elementAt(adapterPosition - preGalleryItemsCount), isSelected)
        }
    }

    override fun onItemClick(index: Int, item: GalleryItem, isSelected: Boolean) {
        callback?.onItemClick(index, item, isSelected)
    }

    /**
     * Long clicks are reported with the adapter position, while plain clicks are reported with the
     * item index.
     */
    override fun onItemLongClick(index: Int, item: GalleryItem) {
        callback?.onItemLongClick(index + preGalleryItemsCount, item)
    }

    init {

        // notifyModelsChanged in setData only works once diffing has been enabled.
        enableDiffing()
    }

    interface GalleryAdapterListener : AddGalleryItemModel.AddGalleryItemClickListener {
        fun onItemClick(index: Int, item: GalleryItem, isSelected: Boolean)
        fun setSelected(item: GalleryItem, isSelected: Boolean)
        fun onItemLongClick(adapterPosition: Int, item: GalleryItem)
    }
}
