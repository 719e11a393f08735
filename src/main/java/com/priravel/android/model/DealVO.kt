/*
 * DealVO carries a deal's parties, amount, hold time, payer tool and raw service state as strings.
 * The nested Status maps that state string to flags for whether the deal can still be handled or
 * paid.
 */
package com.priravel.android.model

import java.io.Serializable

data class DealVO(
        val id:  String,
        val benefeciaryId: String,
        val payerId: String,
        val amount: String,
        val workAt:  String,
        val holdAt: String?,
        val payerTool: ToolsVO?,
        val serviceState: String
): Serializable {


    /**
     * text must equal the serviceState string exactly.
     */
    enum class Status(val text: String, val isPossibleToHandle: Boolean, val isPossibleToPay: Boolean){
        CREATED("Created", isPossibleToHandle = true, isPossibleToPay = false),
        READY_FOR_HOLD("ReadyForHold", isPossibleToHandle = true, isPossibleToPay = true),
        HOLDED("Hold", isPossibleToHandle = false, isPossibleToPay = false),
        ERROR("Error", isPossibleToHandle = true, isPossibleToPay = true),
        COMPLETED("Completed", isPossibleToHandle = false, isPossibleToPay = false),
        CANCELLED("Canceled", isPossibleToHandle = false, isPossibleToPay = false),
        UNKNOWN("Unknown", isPossibleToHandle = false, isPossibleToPay = false);

        companion object {
            /**
             * Scans the values in order; any string with no exact, case-sensitive match, including
             * an empty one, yields UNKNOWN rather than an error.
             */
            fun fromText(text: String): Status {
                values().forEach { if (it.text == text) return it }
                return UNKNOWN
            }
        }
    }

}
