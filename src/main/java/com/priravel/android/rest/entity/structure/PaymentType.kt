/*
 * Lists the payment methods, each with its wire key: card or cash.
 */
package com.priravel.android.rest.entity.structure

enum class PaymentType(val key: String) {

    CARD("card"),
    CASH("cash");

    companion object {

        /**
         * Matches the key exactly and case-sensitively, so unknown keys give null: "CARD" yields
         * null.
         */
        fun parse(key: String): PaymentType? {
            return values().firstOrNull { it.key == key }
        }
    }
}
