/*
 * Maps a "salon" JSON:API resource to SalonDTO; title, type, address and cover bind straight from
 * their wire keys without conversion, and the type key lands in salonType.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.client.AddressDTO
import com.priravel.android.rest.entity.structure.SalonDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("salon")
class SalonJsonApi(
        @SerialName("title") override val title: String? = null,
        @SerialName("type") override val salonType: String? = null,

        @SerialName("address") override val addressDTO: AddressDTO? = null,
        // cover uses MediaJsonApi, the same type OrderJsonApi.avatarImage returns.
        @SerialName("cover") override val cover: MediaJsonApi? = null
) : Resource(), SalonDTO
