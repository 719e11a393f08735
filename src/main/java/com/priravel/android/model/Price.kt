/*
 * Holds money floored to whole units at construction (12.99 becomes 12, -1.5 becomes -2), and
 * orders, formats and converts that whole value.
 */
package com.priravel.android.model

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.floor

/**
 * equals and hashCode use _amount, so Price(12.5) and Price(12.3) differ although both amounts are
 * 12.
 */
data class Price(private val _amount: BigDecimal) : Comparable<Price>, Serializable {
    val amount = _amount.setScale(0, RoundingMode.FLOOR)

    override fun compareTo(other: Price): Int {
        return amount.subtract(other.amount).toInt()
    }

    fun formatPrice(): String {
        val formatted = DecimalFormat()
        formatted.maximumFractionDigits = 0
        formatted.minimumFractionDigits = 0
        formatted.isGroupingUsed = false
        formatted.roundingMode = RoundingMode.FLOOR

        return formatted.format(amount)
    }

    fun round(): Float {
        return floor(amount.toDouble()).toFloat()
    }

    fun intStringValue(): String {
        // Throws ArithmeticException when the amount lies outside the Int range.
        return amount.intValueExact().toString()
    }

    companion object {

        private const val maximumFractionDigits = 2

        /**
         * Going through toString keeps 0.1 as 0.1 rather than its binary expansion.
         */
        fun fromDouble(amount: Double) = Price(BigDecimal(amount.toString()))

        fun fromFloat(amount: Float) = Price(BigDecimal(amount.toString()))

        fun fromInt(amount: Int) = Price(BigDecimal.valueOf(amount.toLong()))

    }
}
