/*
 * JSON:API resource of type bonus carrying a bonus offer's attributes, all nullable, with every
 * property annotated for both Gson and the JSON:API library.
 */
package com.priravel.android.rest.entity.jsonapi

import com.google.gson.annotations.SerializedName
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

/**
 * Only properties whose JSON key differs from the property name, such as type for bonusType or
 * min_sum for minSum, carry the JSON:API SerialName; the rest use the same name for the key and
 * the property.
 */
@Type("bonus")
class BonusJsonApi(
    @SerializedName("created")
    val created: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("type")
    @SerialName("type")
    val bonusType: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("amount")
    val amount: Float? = null,
    @SerializedName("min_sum")
    @SerialName("min_sum")
    val minSum: Int? = null,
    @SerializedName("min_services_quantity")
    @SerialName("min_services_quantity")
    val minServicesQuantity: Int? = null,
    @SerializedName("activations_count")
    @SerialName("activations_count")
    val activationsCount: Int? = null,
    @SerializedName("lifetime")
    val lifetime: Int? = null,
    @SerializedName("valid_before")
    @SerialName("valid_before")
    val validBefore: Int? = null,
    @SerializedName("first_order_only")
    @SerialName("first_order_only")
    val firstOrderOnly: Boolean? = null
) : Resource()
