/*
 * Models one day's schedule: its date, a day-off flag, the workplace and master relations, and the
 * list of daily intervals. Every field is nullable and defaults to null.
 */
package com.priravel.android.rest.entity.jsonapi

import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("daily-schedule")
class ScheduleDailyJsonApi(
    @SerialName("oid")
    val oid: String? = null,
    @SerialName("date")
    val date: String? = null,
    @SerialName("dayoff")
    val dayOff: Boolean? = null,
    @SerialName("workplace")
    val workplaceDTO: WorkplaceJsonApi? = null,
    @SerialName("master")
    val masterDTO: MasterJsonApi? = null,
    @SerialName("daily-intervals")
    val dailyIntervals: List<DailyIntervalJsonApi>? = null
) : Resource() {
}
