/*
 * Declares a single callback for choosing to add a new card.
 */
package ru.syvavo.p2p.ui.adapters.clickListeners

interface NewCardSelectedListener {
    fun newCardSelected()
}
