/*
 * Wraps the Bundle that carries the payment-tools screen settings. The secondary constructor
 * writes the values into a new Bundle, and the lazy getters read them back once and cache them.
 * toBundle and putToIntent hand over the same bundle instance.
 */
package ru.syvavo.p2p.ui.fragment

import android.content.Intent
import android.os.Bundle
import ru.syvavo.p2p.model.PaymentTool
import ru.syvavo.p2p.ui.CashVisibilty

class PaymentToolsArgs(private val arguments: Bundle) {

    constructor(
        presentFrom: String,
        storePaymentType: Boolean,
        currentPaymentTool: PaymentTool?,
        isCashAvailable : CashVisibilty
    ) : this(Bundle()) {
        arguments.putString(PRESENT_FROM_INTENT_KEY, presentFrom)
        arguments.putSerializable(IS_CASH_AVAILABLE, isCashAvailable)
        // A null tool is not stored, so currentPaymentTool reads back as null.
        currentPaymentTool?.let { arguments.putSerializable(CURRENT_PAYMENT_TOOL, it) }
        arguments.putBoolean(STORE_PAYMENT_TYPE, storePaymentType)
    }

    val presentFrom: String by lazy {
        // Throws if the bundle lacks this key.
        arguments.getString(PRESENT_FROM_INTENT_KEY) ?: throw IllegalStateException("PRESENT_FROM_INTENT_KEY is required param")
    }

    val storePaymentType: Boolean by lazy {
        // Defaults to false when absent.
        arguments.getBoolean(STORE_PAYMENT_TYPE, false)
    }

    val currentPaymentTool: PaymentTool? by lazy {
        arguments.getSerializable(CURRENT_PAYMENT_TOOL) as PaymentTool?
    }

    val isCashAvailable: CashVisibilty by lazy {
        // The cast fails if the key is missing.
        arguments.getSerializable(IS_CASH_AVAILABLE) as CashVisibilty
    }

    fun toBundle(): Bundle {
        // Returns the wrapped instance, not a copy.
        return arguments
    }

    fun putToIntent(intent: Intent) {
        intent.putExtra(EXTRA_PAYMENT_TOOLS_ARGS, arguments)
    }

    companion object {

        const val EXTRA_PAYMENT_TOOLS_ARGS = "EXTRA_PAYMENT_TOOLS_ARGS"
        private const val PRESENT_FROM_INTENT_KEY = "PRESENT_FROM_INTENT_KEY"
        private const val STORE_PAYMENT_TYPE = "STORE_PAYMENT_TYPE"
        private const val CURRENT_PAYMENT_TOOL= "CURRENT_PAYMENT_TOOL"
        private const val IS_CASH_AVAILABLE = "IS_CASH_AVAILABLE"
    }
}
