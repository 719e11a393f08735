/*
 * Shared request codes and intent strings, exposed as static fields to Java through @JvmField.
 */
package ru.syvavo.p2p.ui

object IntentUtils {
    @JvmField val REQUEST_CODE_ADD_CARD = 10001
    @JvmField val REQUEST_CODE_ADDED_CARD_ID = "REQUEST_CODE_ADDED_CARD_ID"
    @JvmField val REQUEST_CODE_HOLD_MONEY = 99
    /**
     * The PRESENT_FROM values are compared with args.presentFrom in PayTypeActivity to choose how
     * back is handled.
     */
    @JvmField val PRESENT_FROM_REGISTER_INTENT_VALUE = "PRESENT_FROM_REGISTER_INTENT_VALUE"
    @JvmField val PRESENT_FROM_ORDER_INTENT_VALUE = "PRESENT_FROM_ORDER_INTENT_VALUE"
    @JvmField val PRESENT_FROM_MENU_INTENT_VALUE = "PRESENT_FROM_MENU_INTENT_VALUE"
}
