/*
 * Small list helpers for folding over adjacent pairs, conditional mapping, swapping, content
 * comparison and capped sub-lists; none of them changes the receiver.
 */
package com.priravel.android.utils.extensions

fun <T, R> List<T>.foldWithNext(initial: R, operation: (T, T, R) -> R): R {
    if (isEmpty()) return initial

    var accumulator: R = initial
    // For [a, b, c] the operation runs on (a, b) then (b, c); a one-element list returns initial
    // unchanged.
    for (index in 0 until lastIndex) {
        val currentElement = this[index]
        val nextElement = this[index + 1]

        accumulator = operation(currentElement, nextElement, accumulator)
    }
    return accumulator
}

// The last element is paired with null as its next element.
fun <T, R> List<T>.foldWithNextTillLast(initial: R, operation: (T, T?, R) -> R): R {
    if (isEmpty()) return initial

    var accumulator: R = initial
    for (index in indices) {
        val currentElement = this[index]
        val nextElement = getOrNull(index + 1)

        accumulator = operation(currentElement, nextElement, accumulator)
    }
    return accumulator
}

fun <T> List<T>.mapIf(condition: (T) -> Boolean, transform: (T) -> T): List<T> {
    return map { itemStop ->
        if (condition(itemStop)) {
            transform(itemStop)
        } else {
            itemStop
        }
    }
}

fun <T> List<T>.contains(condition: (T) -> Boolean): Boolean {
    return firstOrNull(condition) != null
}

/**
 * For example, swap(0, 2) on [a, b, c] gives [c, b, a].
 */
fun <T> List<T>.swap(index1: Int, index2: Int): List<T> {
    return mapIndexed { index, item ->
        when (index) {
            index1 -> this[index2]
            index2 -> this[index1]
            else -> item
        }
    }
}

fun <T> Collection<T>.sameContentWith(collection: Collection<T>?): Boolean? {
    // A null argument gives null; because only size and containsAll are checked, [a, a, b] matches
    // [a, b, b].
    return collection?.let { this.size == it.size && this.containsAll(it) }
}

fun <T> List<T>.subListIfHasIndexes(fromIndex: Int, toIndex: Int): List<T> {
    // A fromIndex at or past size gives an empty list, and toIndex is capped at size, so (1, 10)
    // on [a, b, c] gives [b, c].
    return if(fromIndex < this.size) {
        subList(fromIndex, minOf(toIndex, this.size))
    } else {
        emptyList()
    }
}
