/*
 * Callbacks for choosing an order's date and its start and end times; the time callbacks accept
 * null.
 */
package com.syvavo.master.ui.fragments

import com.priravel.android.model.DateVO

interface NewOrderDateClickListener {

    fun onDateClicked(startDate: DateVO)
    fun onStartTimeClicked(startDate: DateVO?)
    fun onEndTimeClicked(endDate: DateVO?)
}
