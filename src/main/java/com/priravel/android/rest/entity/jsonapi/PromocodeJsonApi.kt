/*
 * Holds a promo code's attributes, registered as a "promocode-campaign" JSON:API resource. Field
 * keys come from Gson's SerializedName rather than the SerialName annotation the neighbouring
 * resources use. Every field is public, nullable and defaults to null, so absent keys leave null.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.client.promocode.BonusActivation
import com.google.gson.annotations.SerializedName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("promocode-campaign")
class PromocodeJsonApi(
        @SerializedName("created") val created: String? = null,
        @SerializedName("type") val promocodeType: String? = null,
        @SerializedName("code") val code: String? = null,
        @SerializedName("enabled") val enabled: Boolean? = null,
        @SerializedName("from") val validFrom: Int? = null,
        @SerializedName("to") val validTo: Int? = null,
        @SerializedName("activations_remain") val activationsLeft: Int? = null,
        @SerializedName("activations_init_count") val activationsInitCount: Int? = null,
        @SerializedName("bonus_activation") val bonusActivation: BonusActivation? = null,
        @SerializedName("referrer_id") val referrerId: Int? = null
) : Resource()
