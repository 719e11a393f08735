/*
 * Declares a single callback for a click on the cash option.
 */
package ru.syvavo.p2p.ui.adapters.clickListeners

interface CashSelectedListener {
    fun onCashClicked()
}
