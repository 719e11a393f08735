/*
 * Describes a bonus held by a customer. It links the bonus, customer and promocode campaign
 * relations and carries an enabled flag, a deposit amount, and counts of remaining activations and
 * uses.
 */
package com.priravel.android.rest.entity.jsonapi

import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

/**
 * created_at and to are kept as raw strings; nothing here parses them.
 */
@Type("user-bonus")
class UserBonusJsonApi(
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("enabled")
    val enabled: Boolean? = null,
    @SerialName("to")
    val to: String? = null,
    @SerialName("deposit")
    val deposit: Float? = null,
    @SerialName("activations_remain")
    val activationsRemain: Int? = null,
    @SerialName("uses_count")
    val usesCount: Int? = null,
    @SerialName("bonus")
    val bonus: BonusJsonApi? = null,
    @SerialName("customer")
    val customer: CustomerJsonApi? = null,
    @SerialName("promocode-campaign")
    val promocode: PromocodeJsonApi? = null
) : Resource() {
}
