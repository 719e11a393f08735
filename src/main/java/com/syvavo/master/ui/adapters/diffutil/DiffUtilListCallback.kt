/*
 * DiffUtil asks for sizes and for comparisons by position. Each override here looks up the item in
 * the matching list and passes it to an item-based hook that the subclass implements. Only the
 * identity and content checks are required; the change payload defaults to none.
 */
package com.syvavo.master.ui.adapters.diffutil

import android.support.v7.util.DiffUtil

/**
 * DiffUtil callback over two lists that hands the subclass the items themselves instead of their
 * positions. The new list comes first and the old list second.
 */
abstract class DiffUtilListCallback<T>(
    private val newItems: List<T>,
    private val oldItems: List<T>
) : DiffUtil.Callback() {

    /**
     * Old positions index oldItems and new positions index newItems. Swapping the constructor
     * arguments would make the diff run in reverse.
     */
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        getChangePayload(oldItems[oldItemPosition], newItems[newItemPosition])

    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean

    /**
     * A null payload tells DiffUtil to rebind the whole item. Override to return an object that
     * describes a partial change.
     */
    open fun getChangePayload(oldItem: T, newItem: T): Any? = null
}
