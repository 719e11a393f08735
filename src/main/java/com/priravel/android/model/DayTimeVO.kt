/*
 * Time of day as hour and minute, convertible to and from seconds since midnight.
 */
package com.priravel.android.model

import java.io.Serializable

data class DayTimeVO(val hourOfDay: Int, val minute: Int): Serializable {
    /**
     * 3725 seconds gives hour 1, minute 2; leftover seconds are dropped.
     */
    constructor(secFromMidnight: Int): this(secFromMidnight/3600, secFromMidnight%3600/60)

    val displayTimeStr: String
        get() = "%d:%02d".format(hourOfDay, minute)

    val timeInSec: Int
        get() = (minute + hourOfDay*60)*60

}
