package ru.syvavo.p2p.navigation

import android.content.Intent
import com.priravel.android.model.DealVO
import java.io.Serializable

data class PaymentResultData constructor(
    /**
     * true - payment was successful
     * false - payment has been rejected
     */
    val isResultSuccess: Boolean? = null,
    /**
     * Deal. May be null.
     */
    val dealVO: DealVO? = null,
    /**
     * Whether the payment was canceled. If canceled, then isResultSuccess = null
     */
    val cancelled: Boolean
) : Serializable {

    companion object {
        const val EXTRA_RESULT_STATUS_KEY = "EXTRA_RESULT_STATUS_KEY"

        fun fromIntent(intent: Intent?): PaymentResultData? {
            // Returns null when the intent or the extra is missing; a value of another type under
            // this key throws.
            return intent?.getSerializableExtra(EXTRA_RESULT_STATUS_KEY) as PaymentResultData?
        }
    }

    /**
     * Lets Java callers omit the argument; the passed intent is modified and returned.
     */
    @JvmOverloads
    fun toIntent(intent: Intent = Intent()): Intent {
        intent.putExtra(EXTRA_RESULT_STATUS_KEY, this)
        return intent
    }
}
