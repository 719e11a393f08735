/*
 * Maps a "photo" JSON:API resource to PhotoDTO through mutable properties the parser sets after
 * construction; title is read from the wire but stays private.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.PhotoDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("photo")
class PhotoJsonApi: Resource(), PhotoDTO {
    @SerialName("oid") override var oid: String? = null
    @SerialName("original_url") override var originalUrl: String? = null
    @SerialName("preview_url") override var previewUrl: String? = null
    @SerialName("title") private var title: String? = null
}
