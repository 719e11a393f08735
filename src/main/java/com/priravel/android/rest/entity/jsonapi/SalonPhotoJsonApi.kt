/*
 * Links a titled media item to its salon as a "salon-photo" JSON:API resource with public,
 * read-only, nullable fields.
 */
package com.priravel.android.rest.entity.jsonapi

import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("salon-photo")
class SalonPhotoJsonApi(
        @SerialName("title") val title: String? = null,
        @SerialName("media") val media: MediaJsonApi? = null,
        @SerialName("salon") val salon: SalonJsonApi? = null
) : Resource()
