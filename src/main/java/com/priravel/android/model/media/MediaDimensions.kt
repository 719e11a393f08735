/*
 * Snaps an integer size to the nearest entry of a fixed ascending list running from 16 to 4096. It
 * does this by recursive binary search over halves of that list.
 */
package com.priravel.android.model.media

private val sortedDimensionsList: List<Int> = listOf(
    16, 32, 48, 64, 80, 96, 128,
    144, 160, 192, 240, 256, 288, 320, 384,
    400, 432, 480, 512, 576, 640, 720, 768,
    800, 864, 960, 1024, 1152, 1200, 1280,
    1296, 1440, 1536, 1600, 1728, 1920, 2000,
    2048, 2160, 2304, 2400, 2560, 2592, 2880,
    3072, 3200, 3456, 3600, 3840, 3888, 4000,
    4096
)

fun Int.findClosestDimension(): Int = recursiveFunction(this, sortedDimensionsList)

private fun recursiveFunction(dim: Int, list: List<Int>): Int {
    if (list.isEmpty()) throw IllegalArgumentException("List shouldn't be empty")

    if (list.size == 1) {
        return list[0]
    }

    // Out-of-range input is clamped: 5000 gives 4096, and 0 or any negative gives 16.
    if (dim > list.last()) return list.last()
    if (dim < list.first()) return list.first()

    val midIndex = list.size / 2
    return if (dim >= list[midIndex]) {
        recursiveFunction(dim, list.subList(midIndex, list.size))
    } else {
        val lower = recursiveFunction(dim, list.subList(0, midIndex))
        // Here dim is below list[midIndex], so the answer is either the best lower-half match or
        // list[midIndex]; the strict comparison keeps the lower one on a tie.
        if (list[midIndex] - dim < dim - lower) list[midIndex] else lower
    }
}
