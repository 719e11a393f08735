package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.PhotoDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("photo")
class PhotoJsonApi: Resource(), PhotoDTO {
    /**
     * Mutable fields with null defaults let the class be built with no arguments. title is stored
     * but has no getter.
     */
    @SerialName("oid") private var oid: String? = null
    @SerialName("original_url") private var originalUrl: String? = null
    @SerialName("preview_url") private var previewUrl: String? = null
    @SerialName("title") private var title: String? = null


    override fun getOid(): String? = oid
    override fun getPreviewUrl(): String? = previewUrl
    override fun getOriginalUrl(): String? = originalUrl
}
