/*
 * Represents a gallery-item resource: a titled media entry tied to a master and a list of
 * services, exposed as GalleryItemDTO. The master and the creation time are stored privately in
 * wire form and exposed through getters, and the creation time is converted when read.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.GalleryItemDTO
import com.priravel.android.rest.entity.structure.MasterDTO
import com.priravel.android.utils.CalendarUtils
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("gallery-item")
class GalleryItemJsonApi(

        @SerialName("title")
        override val title: String? = null,

        @SerialName("media")
        override val media: MediaJsonApi? = null,

        @SerialName("master")
        private val masterValue: MasterJsonApi? = null,

        @SerialName("services")
        override val services: List<ServiceJsonApi>? = null,

        @SerialName("status")
        override val status: String? = null,

        @SerialName("created_at")
        private val createdAtValue: String? = null

) : Resource(), GalleryItemDTO {

    /**
     * Reparsed on every access with a pattern that expects a trailing zone offset; yields null
     * whenever CalendarUtils returns null.
     */
    override val createdAt: Long?
        get() = CalendarUtils.parseFormattedDate(createdAtValue, "yyyy-MM-dd'T'HH:mm:ssZ")?.timeInMillis

    override val master: MasterDTO?
        get() = masterValue
}
