/*
 * Epoxy holder base that keeps the bound item view and lets ButterKnife fill subclass fields from
 * it.
 */
package com.priravel.android.ui.adapters.viewmodels

import android.support.annotation.CallSuper
import android.view.View
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyHolder

abstract class BaseEpoxyHolder : EpoxyHolder() {

    lateinit var itemView: View

    /**
     * Overrides must call super, or those fields stay unset.
     */
    @CallSuper
    override fun bindView(itemView: View) {
        this.itemView = itemView
        ButterKnife.bind(this, itemView)
    }
}
