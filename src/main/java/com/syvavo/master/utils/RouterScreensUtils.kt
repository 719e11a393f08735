/*
 * Holds string keys for the order-creation success and failure dialog screens.
 */
package com.syvavo.master.utils

object RouterScreensUtils {
    const val CREATE_ORDER_SUCCESS_DIALOG = "CreateOrderSuccessDialog"
    const val CREATE_ORDER_FAIL_DIALOG = "CreateOrderFailDialog"
}
