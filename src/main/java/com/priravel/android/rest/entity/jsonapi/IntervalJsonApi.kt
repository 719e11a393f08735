/*
 * Plain interval resource holding raw from and to strings plus an interval_type, shaped like
 * DailyIntervalJsonApi without the workplace or comment.
 */
package com.priravel.android.rest.entity.jsonapi

import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("interval")
class IntervalJsonApi(

        @SerialName("from")
        val fromDate: String? = null,

        @SerialName("to")
        val toDate: String? = null,

        @SerialName("interval_type")
        val intervalType: String? = null

) : Resource()
