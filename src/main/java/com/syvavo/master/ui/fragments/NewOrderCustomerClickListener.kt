/*
 * Callbacks for the new-order customer field: choosing a customer, or editing name or phone.
 */
package com.syvavo.master.ui.fragments

import com.priravel.android.model.Customer

interface NewOrderCustomerClickListener {

    fun onCustomerClicked(customer: Customer?)
    fun onNameChanged(name: String)
    fun onPhoneChanged(phone: String)
}
