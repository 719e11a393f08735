/*
 * Holds an optional start and finish DateVO for client searches, with a factory for windows that
 * begin today.
 */
package com.priravel.android.rest.entity.client.search

import com.priravel.android.model.DateVO
import com.priravel.android.utils.CalendarUtils
import com.priravel.android.utils.extensions.addDays

class SearchInterval(
    val startDateInSec: DateVO? = null,
    val finishDateInSec: DateVO? = null
) {
    companion object {
        /**
         * Start is the day start from CalendarUtils and finish adds intervalDaysCount days to it,
         * so 7 gives a one-week window.
         */
        fun createIntervalFromNow(intervalDaysCount: Int): SearchInterval {
            val startInSec = CalendarUtils.getDayStart()
            val finishInSec = startInSec.addDays(intervalDaysCount)
            return SearchInterval(DateVO(startInSec), DateVO(finishInSec))
        }
    }
}
