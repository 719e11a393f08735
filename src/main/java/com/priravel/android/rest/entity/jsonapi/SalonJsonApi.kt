package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.client.AddressDTO
import com.priravel.android.rest.entity.structure.SalonDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

/**
 * The JSON key "type" is stored as salonType.
 */
@Type("salon")
class SalonJsonApi(
        @SerialName("title") private val title: String? = null,
        @SerialName("type") private val salonType: String? = null,

        @SerialName("address") private val addressDTO: AddressDTO? = null,
        @SerialName("cover") private val cover: MediaJsonApi? = null
) : Resource(), SalonDTO {
    override fun getTitle(): String? = title
    override fun getSalonType(): String? = salonType

    override fun getAddressDTO(): AddressDTO? = addressDTO
    /**
     * cover uses MediaJsonApi, the same type OrderJsonApi.getAvatarImage returns.
     */
    override fun getCover(): MediaJsonApi? = cover
}
