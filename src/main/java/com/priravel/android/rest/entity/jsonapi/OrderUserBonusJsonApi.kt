/*
 * Pairs a user bonus with the amount to spend from it, parsed as a JSON:API resource.
 */
package com.priravel.android.rest.entity.jsonapi

import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Models.Resource

class OrderUserBonusJsonApi(
        @SerialName("user_bonus") private val userBonus: UserBonusJsonApi,
        @SerialName("use_amount") private val useAmount: Float?) : Resource()
