/*
 * DurationVO wraps a whole number of minutes. Arithmetic returns new instances, and equality,
 * hashing and ordering depend only on value. getTitle splits value into hours and minutes and
 * formats them with localized unit strings.
 */
package com.priravel.android.model

import android.content.Context
import com.priravel.android.R
import java.io.Serializable

class DurationVO(val value: Int) : Serializable, Comparable<DurationVO> {
    private val durationMin: Int = value%60
    private val durationHours: Int = value/60

    fun sumWith(duration: DurationVO?): DurationVO {
        return DurationVO(value + (duration?.value ?: 0))
    }

    fun multiply(multiplier: Int): DurationVO {
        return DurationVO(this.value*multiplier)
    }

    /**
     * For value 90 this appends 1, the hours string, 30 and the minutes string; a part equal to
     * zero is omitted, so zero gives an empty string.
     */
    fun getTitle(context: Context): String {
        val sb = StringBuilder()

        if (durationHours != 0) {
            sb.append(durationHours)
            sb.append(" ")
            sb.append(context.getString(R.string.hours_short))
        }
        if (durationMin != 0) {
            if (sb.isNotEmpty()) sb.append(" ")
            sb.append(durationMin)
            sb.append(" ")
            sb.append(context.getString(R.string.min_short))
        }

        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (other != null && other is DurationVO){
            return other.value == this.value
        }
        return false
    }

    override fun hashCode(): Int {
        return value
    }

    override fun compareTo(other: DurationVO): Int {
        return this.value - other.value
    }

    companion object {
        /**
         * A null date counts as 0 ms; ends 300000 ms apart give 5, with leftover seconds
         * truncated.
         */
        fun createDurationFromDates(start: DateVO?, end: DateVO?): DurationVO  {
            val msStart = start?.dateInMs ?: 0L
            val msEnd = end?.dateInMs ?: 0L
            return DurationVO(((msEnd - msStart)/1000/60).toInt())
        }

        fun maxDuration() = DurationVO(Int.MAX_VALUE)
    }
}
