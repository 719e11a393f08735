/*
 * Converts a stored RealmTimeRange into a ScheduleTimeRangeVO by wrapping its start and end second
 * counts each in its own DayTimeVO, copying nothing else.
 */
package com.priravel.android.mappers.dbToVO

import com.priravel.android.model.DayTimeVO
import com.priravel.android.model.ScheduleTimeRangeVO
import com.priravel.android.realm.model.schedule.RealmTimeRange
import rx.functions.Func1

class ScheduleIntervalDbMapper : Func1<RealmTimeRange, ScheduleTimeRangeVO> {

    override fun call(realmTimeRange: RealmTimeRange): ScheduleTimeRangeVO {

        return ScheduleTimeRangeVO(
            startDate = DayTimeVO(realmTimeRange.startTimeInSec),
            endDate = DayTimeVO(realmTimeRange.endTimeInSec)
        )
    }
}
