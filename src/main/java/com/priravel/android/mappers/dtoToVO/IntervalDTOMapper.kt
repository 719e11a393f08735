/*
 * Converts a JSON:API interval into an Interval, parsing each bound with the same pattern only
 * when it is present, so a missing bound stays null.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.DateVO
import com.priravel.android.model.Interval
import com.priravel.android.rest.entity.jsonapi.IntervalJsonApi
import com.priravel.android.utils.CalendarUtils

import rx.functions.Func1

class IntervalDTOMapper : Func1<IntervalJsonApi, Interval> {
    override fun call(intervalJsonApi: IntervalJsonApi): Interval {
        val fromDate = intervalJsonApi.fromDate?.let { DateVO(
            CalendarUtils.parseFormattedDate(
                it,
                "yyyy-MM-dd'T'HH:mm:ssZ"
            )) }
        val toDate = intervalJsonApi.toDate?.let { DateVO(
            CalendarUtils.parseFormattedDate(
                it,
                "yyyy-MM-dd'T'HH:mm:ssZ")) }

        // The break flag is true only for the exact lowercase string "break"; any other type,
        // including null, gives false.
        return Interval(fromDate, toDate, intervalJsonApi.intervalType == "break")
    }
}
