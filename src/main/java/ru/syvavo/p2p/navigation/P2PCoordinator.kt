package ru.syvavo.p2p.navigation

import com.priravel.android.model.DealVO
import com.priravel.android.model.ToolsVO
import ru.syvavo.p2p.DI

/**
 * We use this class for communicate between activity and dialogs. It's depend on the main
 * [NavigationHolder] and forwards events to the navigator that is currently set there.
 */
internal class P2PCoordinator {

    /**
     * Read on every call, so events go to whichever navigator is set at that moment; a navigator
     * of another type ignores the event.
     */
    val navigator: Navigator?
        get() = DI.navHolder.navigator

    // region PayTypeDialog navigation

    fun paymentTypeIsNotSelected() {
        (navigator as? PayTypeDialogNavigator)?.closeDialog()
    }

    fun paymentTypeCardSelected(card: ToolsVO) {
        (navigator as? PayTypeDialogNavigator)?.closeDialogWithCard(card)
    }

    fun paymentTypeCashSelected() {
        (navigator as? PayTypeDialogNavigator)?.closeDialogWithCash()
    }

    // endregion

    // region PaymentTypeActivity navigation

    fun addNewCard() {
        // Copied to a local so the smart casts in the when hold, since the getter may return a
        // different value on each read.
        val navigator = navigator
        when (navigator) {
            is PaymentTypeActivityNavigator -> navigator.showBindCardScreen()
            is PayTypeDialogNavigator -> navigator.showBindCardScreen()
        }
    }

    // endregion

    fun completeHoldMoneyFlowWithCancellation() {
        (navigator as? WalletOneNavigator)?.goBackWithPaymentCancellation()
    }

    fun completeHoldMoneyFlow(result: Boolean, dealVO: DealVO?) {
        (navigator as? WalletOneNavigator)?.goBackWithPaymentResult(result, dealVO)
    }

    fun completeBindCardFlowWithCancellation() {
        (navigator as? WalletOneNavigator)?.goBackWithCancel()
    }

    fun completeBindCardFlow(cardId: String) {
        (navigator as? WalletOneNavigator)?.goBackWithCardId(cardId)
    }
}
