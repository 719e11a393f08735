/*
 * Arithmetic operators for Price work on the floored amounts, and each result is wrapped in a new
 * Price, which floors again.
 */
@file:JvmName("PriceKt")

package com.priravel.android.model

import java.math.BigDecimal
import java.math.RoundingMode

fun min(p1: Price, p2: Price): Price {
    // When the amounts are equal, p2 is returned.
    return if (p1.amount >= p2.amount) p2 else p1
}

operator fun Price.plus(price: Price): Price {
    return Price(this.amount.add(price.amount))
}

operator fun Price.minus(price: Price): Price {
    return Price(this.amount.subtract(price.amount))
}

operator fun Price.times(count: Int): Price {
    val countBigDecimal = BigDecimal.valueOf(count.toLong())
    return Price(this.amount.multiply(countBigDecimal))
}

operator fun Price.times(count: Float): Price {
    val countBigDecimal = BigDecimal(count.toString())
    return Price(this.amount.multiply(countBigDecimal))
}

operator fun Price.div(count: Float): Price {
    val countBigDecimal = BigDecimal(count.toString())
    // The result keeps the dividend's zero scale with half-even rounding, so 5 / 2.0 gives 2 and 7
    // / 2.0 gives 4; a zero divisor throws ArithmeticException.
    return Price(this.amount.divide(countBigDecimal, RoundingMode.HALF_EVEN))
}
