package ru.syvavo.p2p.navigation

import android.content.Intent
import ru.syvavo.p2p.model.PaymentTool
import ru.syvavo.p2p.ui.CashVisibilty
import ru.syvavo.p2p.ui.fragment.PaymentToolsArgs

/**
 * P2PCoordinator casts to this type only in addNewCard.
 */
interface PaymentTypeActivityNavigator : Navigator {

    fun showPaymentTypeBottomSheet(paymentToolsArgs: PaymentToolsArgs)

    fun showPaymentTypeBottomSheet(cashVisibilty: CashVisibilty,
                                   storePaymentTool: Boolean,
                                   currentPaymentTool: PaymentTool?)
    /**
     * Forwards the result of the card binding screen to the shown payment type dialog.
     */
    fun addedCardResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * PayTypeDialogNavigator has the same method; addNewCard calls whichever one is current.
     */
    fun showBindCardScreen()
}
