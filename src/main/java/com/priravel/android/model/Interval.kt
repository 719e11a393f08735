/*
 * Serializable time span in milliseconds that tests whether a moment falls inside it, inclusive at
 * both ends.
 */
package com.priravel.android.model

import java.io.Serializable

class Interval(val dateStart: DateVO? = null,
               val dateFinish: DateVO? = null,
               val isDisabled: Boolean = false
) : Serializable {
    fun isDateInside(dateInMs: Long): Boolean {
        // A missing date becomes 0, so with no finish only moments at or before 0 match.
        val startTime = dateStart?.dateInMs ?: 0L
        val finishTime = dateFinish?.dateInMs ?: 0L

        return startTime <= dateInMs && finishTime >= dateInMs
    }

    /**
     * isDisabled is left out, so spans with equal dates are equal and hash alike whatever their
     * flag.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is Interval) {
            return  dateStart == other.dateStart && dateFinish == other.dateFinish
        }
        return false
    }

    override fun hashCode(): Int {
        var result = dateStart?.hashCode() ?: 0
        result = 31 * result + (dateFinish?.hashCode() ?: 0)
        return result
    }

}
