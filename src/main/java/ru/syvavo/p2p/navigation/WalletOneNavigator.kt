/*
 * Ends the hosting activity by setting a result and finishing it, for either the payment flow or
 * the card binding flow.
 */
package ru.syvavo.p2p.navigation

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import com.priravel.android.model.DealVO
import ru.syvavo.p2p.ui.activity.WalletOneActivity

/**
 * We use this class inside the [WalletOneActivity] for the handling coordinator messages inside
 * particular fragments.
 */
internal class WalletOneNavigator(val activity: WalletOneActivity) : Navigator {

    fun goBackWithPaymentCancellation() {
        // A cancelled payment still sends PaymentResultData, with isResultSuccess left null and
        // cancelled set to true.
        activity.setResult(RESULT_CANCELED, PaymentResultData(cancelled = true).toIntent())
        activity.finish()
    }

    fun goBackWithPaymentResult(result: Boolean, deal: DealVO?) {
        // RESULT_OK is sent even when result is false, because the success flag travels inside the
        // data.
        activity.setResult(RESULT_OK, PaymentResultData(result, deal, false).toIntent())
        activity.finish()
    }

    fun goBackWithCancel() {
        // A cancelled card binding sends no data intent at all.
        activity.setResult(RESULT_CANCELED)
        activity.finish()
    }

    fun goBackWithCardId(cardId: String) {
        // The caller must read the card id with this exact string key.
        activity.setResult(RESULT_OK, Intent().apply { putExtra("REQUEST_CODE_ADDED_CARD_ID", cardId) })
        activity.finish()
    }
}
