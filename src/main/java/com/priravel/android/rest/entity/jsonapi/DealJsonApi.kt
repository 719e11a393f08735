/*
 * Describes a deal between a payer and a beneficiary, exposed as DealDTO. The amount and
 * timestamps stay strings, and the payer tool is a DealDTO.Card while the beneficiary tool is an
 * Int.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.DealDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

/**
 * Non-null fields default to empty strings or zero, so a value left at its default looks the same
 * as a genuinely empty one.
 */
@Type("deals")
class DealJsonApi(

        @SerialName("beneficiary_id")
        override val benefeciaryId: String = "",

        @SerialName("beneficiary_tool")
        override val benefeciaryTool: Int = 0,

        @SerialName("payer_id")
        override val payerId: String = "",

        @SerialName("payer_tool")
        override val payerTool: DealDTO.Card? = null,

        @SerialName("payer_phone")
        override val payerPhone: String = "",

        @SerialName("amount")
        override val amount: String = "",

        @SerialName("work_at")
        override val workAt: String = "",

        @SerialName("service_state")
        override val serviceState: String = "",

        @SerialName("holded_at")
        override val holdAt: String = ""

) : DealDTO, Resource()
