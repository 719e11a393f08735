/*
 * Builds the rows of a payment-method list each time the controller receives its four data values:
 * an optional "add new card" row, one row per saved card, then an optional cash row. Rows are
 * always added in that order, and all of them share the one callback for clicks. The isFromMenu
 * flag is fixed at construction. It decides whether the current card is marked by text or by an
 * image, and whether cards can be deleted.
 */
package ru.syvavo.p2p.ui.adapters

import android.content.Context
import com.airbnb.epoxy.Typed4EpoxyController
import com.priravel.android.model.ToolsVO
import com.priravel.android.rest.entity.structure.PaymentType
import ru.syvavo.p2p.AddNewCardBindingModel_
import ru.syvavo.p2p.CardItemBindingModel_
import ru.syvavo.p2p.CashAvailableBindingModel_
import ru.syvavo.p2p.model.PaymentTool
import ru.syvavo.p2p.mvi.view.BankCardViewI
import ru.syvavo.p2p.ui.CashVisibilty
import ru.syvavo.p2p.ui.adapters.epoxy.CashNotAvailableModel_
import ru.syvavo.p2p.vo.res.getPaymentResources

class CardsEpoxyAdapter(
    private val context: Context,
    private val callback: BankCardViewI.CardCallback,
    private val isFromMenu: Boolean
) : Typed4EpoxyController<List<ToolsVO>, PaymentTool?, Boolean, CashVisibilty>() {

    override fun buildModels(
        cards: List<ToolsVO>, currentPaymentTool: PaymentTool?,
        isCacheEnabled: Boolean, cashVisibilty: CashVisibilty
    ) {
        // The add row is shown when there is at least one card or cash is available, so with no
        // cards and cash not available the list is empty.
        if (cards.isNotEmpty() || cashVisibilty == CashVisibilty.AVAILABLE) {
            AddNewCardBindingModel_().apply {
                id("addNewCardModel")
                clickListener(callback)
            }.addTo(this)
        }
        for (card in cards) {
            // A card counts as current only when the current tool is a card with the same id; cash
            // or null marks no card.
            val isTools = currentPaymentTool is PaymentTool.Card && card.id == currentPaymentTool.card.id
            CardItemBindingModel_().apply {
                id(card.id)
                card(card)
                payTypeResources(context.getPaymentResources(card, PaymentType.CARD))
                // Only one of the two indicators can be true for a card, chosen by isFromMenu.
                isCurrentTextIndicator(isFromMenu && isTools)
                isCurrentImageIndicator(!isFromMenu && isTools)
                isDeleteEnabled(isFromMenu)
                clickListener(callback)
            }.addTo(this)
        }
        if (cashVisibilty == CashVisibilty.AVAILABLE) {
            CashAvailableBindingModel_().apply {
                id("cashAvailableModel")
                clickListener(callback)
                isCurrent(currentPaymentTool is PaymentTool.Cash)
            }.addTo(this)
        }

        // The not-available notice is only added beneath existing cards, never to an empty list.
        if (cards.isNotEmpty() && cashVisibilty == CashVisibilty.NOT_AVAILABLE) {
            CashNotAvailableModel_().apply {
                id("cashNotAvailableModel")
                clickListener(callback)
            }.addTo(this)
        }
    }
}
