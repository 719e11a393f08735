/*
 * Shows the payment type bottom sheet from an activity under a fixed fragment tag. It later finds
 * the sheet by that tag to pass on the card binding result, and it starts the card binding screen
 * for a result. Because both showing and lookup use the same tag and the same fragment manager, a
 * change to either breaks result forwarding.
 */
package ru.syvavo.p2p.navigation

import android.content.Intent
import android.support.v7.app.AppCompatActivity
import ru.syvavo.p2p.model.PaymentTool
import ru.syvavo.p2p.ui.CashVisibilty
import ru.syvavo.p2p.ui.activity.WalletOneActivity
import ru.syvavo.p2p.ui.activity.WalletOneActivityCodes
import ru.syvavo.p2p.ui.fragment.PayTypeDialog
import ru.syvavo.p2p.ui.fragment.PaymentToolsArgs

internal class PaymentTypeActivityNavigatorImpl(private val activity: AppCompatActivity)
    : PaymentTypeActivityNavigator {

    override fun showPaymentTypeBottomSheet(cashVisibilty: CashVisibilty,
                                            storePaymentTool: Boolean,
                                            currentPaymentTool: PaymentTool?) {
        // This overload wraps its inputs in arguments with a fixed presentFrom value and hands
        // them to the other overload.
        val paymentToolsArgs =
            PaymentToolsArgs(presentFrom = "PRESENT_FROM_ORDER_INTENT_VALUE",
                storePaymentType = storePaymentTool,
                currentPaymentTool = currentPaymentTool,
                isCashAvailable = cashVisibilty)
        showPaymentTypeBottomSheet(paymentToolsArgs)
    }

    override fun showPaymentTypeBottomSheet(paymentToolsArgs: PaymentToolsArgs) {
        PayTypeDialog.createFragment(paymentToolsArgs)
            .show(activity.supportFragmentManager, PAY_TYPE_DIALOG)
    }

    /**
     * If no fragment has the tag, for example after the sheet was dismissed, the result is
     * silently dropped. A fragment of another type under this tag would make the cast throw.
     */
    override fun addedCardResult(requestCode: Int, resultCode: Int, data: Intent?) {
        (activity.supportFragmentManager.findFragmentByTag(PAY_TYPE_DIALOG) as PayTypeDialog?)
            ?.onActivityResult(requestCode, resultCode, data)
    }

    override fun showBindCardScreen() {
        WalletOneActivity.startForResult(WalletOneActivityCodes.REQUEST_CODE_ADD_CARD, activity)
    }

    companion object {
        /**
         * Both show and findFragmentByTag use this tag, so they must stay equal.
         */
        private const val PAY_TYPE_DIALOG = "PayTypeDialog"
    }
}
