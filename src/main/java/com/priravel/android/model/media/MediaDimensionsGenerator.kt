/*
 * Builds dimension lists as 2^1..2^maxPower multiplied by 1, 3 and 5, concatenated per coefficient
 * and left unsorted; for example, maxPower 3 gives 2, 4, 8, 6, 12, 24, 10, 20, 40.
 */
package com.priravel.android.model.media

// Generates powers of 2 (from 2^1 to 2^maxPower) multiplied by 1, 3 and 5
fun generateDimensions(maxPower: Int): List<Int> {
    val dimensions = ArrayList<Int>()

    val powersOf2 = generatePowersOf2(maxPower)
    dimensions.addAll(powersOf2)

    val powersOf3 = generatePowersOf2(maxPower, 3)
    dimensions.addAll(powersOf3)

    val powersOf5 = generatePowersOf2(maxPower, 5)
    dimensions.addAll(powersOf5)

    return dimensions
}

/**
 * A maxPower below 1 makes the range empty, so the result is an empty list.
 */
fun generatePowersOf2(maxPower: Int, coef: Int = 1): List<Int> {
    return (1..maxPower).map { coef * powerInt(2, it) }
}

fun powerInt(a: Int, b: Int) = Math.pow(a.toDouble(), b.toDouble()).toInt()
