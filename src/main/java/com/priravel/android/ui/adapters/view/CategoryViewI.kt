/*
 * Contract for a category row: title, selected and total service counts, arrow animation,
 * background taps.
 */
package com.priravel.android.ui.adapters.view

interface CategoryViewI {
    fun bindTitle(title: String?)
    fun bindServicesCount(selectedCount: Int, totalCount: Int)
    fun animateArrow(isExpanded: Boolean)
    fun setClickListener(clickListener: OnClickListener?)

    interface OnClickListener {
        fun onBackgroundClick()
    }
}
