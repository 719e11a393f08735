/*
 * Callback for the new-order screen when the add-services action is clicked.
 */
package com.syvavo.master.ui.fragments

interface NewOrderAddServicesClickListener {

    fun onAddServicesClicked()
}
