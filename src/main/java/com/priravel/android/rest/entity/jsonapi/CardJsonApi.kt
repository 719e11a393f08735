/*
 * JSON:API resource of type customer-card giving CardDTO callers the masked card number and the
 * expiry date.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.CardDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("customer-card")
class CardJsonApi(
    @SerialName("active")
    private val active: Boolean? = null,
    @SerialName("masked_pan")
    override val maskedPan: String? = null,
    @SerialName("expiry_date")
    override val expiryDate: String? = null
) : Resource(), CardDTO {
    /**
     * Maps the private active attribute onto the interface's isActive name, which differs from the
     * JSON key.
     */
    override val isActive: Boolean?
        get() = active
}
