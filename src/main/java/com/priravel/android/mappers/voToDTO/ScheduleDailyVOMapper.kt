/*
 * Builds the daily-schedule request entity from a ScheduleDaily, sending the workplace only by id
 * and the date as null. The daily intervals come from mapIntervals, which splits the main working
 * range into alternating available and break intervals around the listed breaks. Each interval is
 * built by the local buildInterval, which turns day times into timestamp strings on the schedule's
 * date using the workplace timezone offset.
 */
package com.priravel.android.mappers.voToDTO

import com.priravel.android.model.DayTimeVO
import com.priravel.android.model.ScheduleDaily
import com.priravel.android.model.ScheduleTimeRangeGenerator
import com.priravel.android.model.ScheduleTimeRangeVO
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.rest.entity.jsonapi.DailyIntervalJsonApi
import com.priravel.android.rest.entity.jsonapi.ScheduleDailyJsonApi
import com.priravel.android.rest.entity.jsonapi.WorkplaceJsonApi
import com.priravel.android.utils.extensions.dayTimeToDate
import rx.functions.Func1

/**
 * Only the workplace id is sent. The working day (date) is always null here.
 */
class ScheduleDailyVOMapper : Func1<ScheduleDaily, ScheduleDailyJsonApi> {
    override fun call(dailySchedule: ScheduleDaily): ScheduleDailyJsonApi {
        // The return inside also exits call itself, so the stub workplace built here is the one
        // passed as workplaceDTO.
        WorkplaceJsonApi().apply { id = dailySchedule.workplace?.id }.also { workplaceJsonApi ->
            return ScheduleDailyJsonApi(
                dayOff = dailySchedule.isDayOff,
                workplaceDTO = workplaceJsonApi,
                date = null,
                dailyIntervals = mapIntervals(
                    scheduleDateInMs = dailySchedule.dateInMs,
                    mainRange = if (dailySchedule.mainRange != null) {
                        // A missing main range on a day off is replaced by the generator's default
                        // range. On a working day it stays null, and mapIntervals then yields no
                        // intervals.
                        dailySchedule.mainRange
                    } else if (dailySchedule.isDayOff == true) {
                        ScheduleTimeRangeGenerator.newDefaultInstance()
                    } else {
                        null
                    },
                    scheduleBreaks = dailySchedule.scheduleBreaks,
                    workplace = dailySchedule.workplace
                )
            ).apply { id = dailySchedule.id }
        }
    }

    private fun mapIntervals(
        scheduleDateInMs: Long?,
        mainRange: ScheduleTimeRangeVO?, scheduleBreaks: List<ScheduleTimeRangeVO>?, workplace: WorkplaceVO?
    ): List<DailyIntervalJsonApi>? {
        // Yields null, so the interval is skipped, when the schedule date is unknown, either time
        // is missing, or start equals end.
        fun buildInterval(intervalType: String, startTime: DayTimeVO?, endTime: DayTimeVO?): DailyIntervalJsonApi? {
            if (scheduleDateInMs == null) {
                return null
            }
            if (startTime == null || endTime == null || startTime == endTime) {
                return null
            }
            return DailyIntervalJsonApi(
                intervalType = intervalType,
                fromDate = dayTimeToDate(
                    startTime,
                    scheduleDateInMs,
                    "yyyy-MM-dd'T'HH:mm:ssZ",
                    workplace?.timezoneOffsetInMin
                ),
                toDate = dayTimeToDate(
                    endTime,
                    scheduleDateInMs,
                    "yyyy-MM-dd'T'HH:mm:ssZ",
                    workplace?.timezoneOffsetInMin
                ),
            ).apply {
                // The id joins the workplace id with the start time, formatted without zone and
                // without the workplace offset. A null workplace id interpolates as the text null.
                id = "${workplace?.id}-${dayTimeToDate(startTime, scheduleDateInMs, "yyyy-MM-dd'T'HH:mm:ss")}"
            }
        }
        // Without both ends of the main range the result is null rather than an empty list.
        if (mainRange?.startDate == null || mainRange.endDate == null) {
            return null
        } else {
            return if (scheduleBreaks.isNullOrEmpty()) {
                listOfNotNull(
                    buildInterval(
                        intervalType = "available",
                        startTime = mainRange.startDate,
                        endTime = mainRange.endDate
                    )
                )
            } else {
                // Breaks are used in list order and are not sorted here.
                val availableBeforeFirstBreak = buildInterval(
                    intervalType = "available",
                    startTime = mainRange.startDate,
                    endTime = scheduleBreaks.getOrNull(0)?.startDate ?: mainRange.endDate
                )
                val availableAndUnavailable = mutableListOf<DailyIntervalJsonApi?>().apply {
                    if (scheduleBreaks.isNotEmpty()) {
                        // Example: main 09:00–18:00 with breaks 12:00–13:00 and 15:00–15:30 gives
                        // available 09:00–12:00, break 12:00–13:00, available 13:00–15:00, break
                        // 15:00–15:30 and available 15:30–18:00. After the last break, the
                        // available interval runs to the main range end.
                        scheduleBreaks.forEachIndexed { index, lastSchedule ->
                            val breakIndex = index + 1
                            val nextSchedule = scheduleBreaks.getOrNull(breakIndex)
                            add(
                                buildInterval(
                                    intervalType = "break",
                                    startTime = lastSchedule.startDate,
                                    endTime = lastSchedule.endDate
                                )
                            )
                            add(
                                buildInterval(
                                    intervalType = "available",
                                    startTime = lastSchedule.endDate,
                                    endTime = nextSchedule?.startDate ?: mainRange.endDate
                                )
                            )
                        }
                    }
                }
                // filterNotNull drops the skipped intervals, for instance the empty available
                // interval when a break ends exactly at the main range end.
                listOf(availableBeforeFirstBreak) + availableAndUnavailable
            }.filterNotNull()
        }
    }

    /**
     * Converts the day time to a date on the schedule day, shifted by the optional offset, and
     * then formats it with the given pattern.
     */
    private fun dayTimeToDate(
        dayTime: DayTimeVO,
        scheduleDateInMs: Long,
        dateFormat: String,
        workplaceTimezoneOffsetInMin: Int? = null
    ): String =
        dayTime.dayTimeToDate(scheduleDateInMs, workplaceTimezoneOffsetInMin).getDisplayDateStr(dateFormat)
}
