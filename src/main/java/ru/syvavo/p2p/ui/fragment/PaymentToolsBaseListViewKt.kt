/*
 * Builds PaymentToolsArgs from a Bundle, or from an Intent's EXTRA_PAYMENT_TOOLS_ARGS bundle
 * extra.
 */
@file:JvmName("PaymentToolsBaseListViewKt")

package ru.syvavo.p2p.ui.fragment

import android.content.Intent
import android.os.Bundle

fun Bundle.toPaymentToolsArgs(): PaymentToolsArgs {
    return PaymentToolsArgs(this)
}

val Intent.paymentToolsArgs: PaymentToolsArgs
    get() = PaymentToolsArgs(this.getBundleExtra("EXTRA_PAYMENT_TOOLS_ARGS"))
