/*
 * Implemented by the host activity to receive the payment choice: card, cash or none.
 */
package ru.syvavo.p2p.navigation

import com.priravel.android.model.ToolsVO

interface PayTypeSelectionCallback {

    fun cardSelected(card: ToolsVO)

    fun cashSelected()

    fun nothingSelected()
}
