/*
 * Holds one daily-interval resource: a typed time span with an optional workplace and comment,
 * with the times kept as raw strings and never parsed.
 */
package com.priravel.android.rest.entity.jsonapi

import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

/**
 * The comment field defaults to an empty string in the constructor, while every other field
 * defaults to null.
 */
@Type("daily-interval")
class DailyIntervalJsonApi(

        @SerialName("interval_type")
        val intervalType: String? = null,

        @SerialName("from")
        val fromDate: String? = null,

        @SerialName("to")
        val toDate: String? = null,

        @SerialName("workplace")
        val workplaceDTO: WorkplaceJsonApi? = null,

        @SerialName("comment")
        val comment: String? = ""
) : Resource()

const val AVAILABLE_INTERVAL_TYPE = "available"
const val BREAK_INTERVAL_TYPE = "break"
