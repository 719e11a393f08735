/*
 * Maps the two WalletOneActivity modes to the integers used as activity request codes and Intent
 * extras.
 */
package ru.syvavo.p2p.ui.activity

enum class WalletOneActivityCodes(val code: Int) {
    REQUEST_CODE_HOLD_MONEY(99),
    REQUEST_CODE_ADD_CARD(10001);

    companion object {
        /**
         * first throws NoSuchElementException when no constant has the given code.
         */
        fun fromCode(fromCode: Int) = values().first{ it.code == fromCode }
    }
}
