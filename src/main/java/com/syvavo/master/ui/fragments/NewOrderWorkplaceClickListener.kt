/*
 * Callback for tapping the workplace row of a new order.
 */
package com.syvavo.master.ui.fragments

import com.priravel.android.model.WorkplaceVO

interface NewOrderWorkplaceClickListener {

    fun onWorkplaceClicked(workplace: WorkplaceVO)

}
