/*
 * Holds a photo mapped from JSON that extends Structure and implements PhotoDTO. The URLs come
 * from preview_url and original_url, and only deserialization or this class can set them.
 */
package com.priravel.android.rest.entity.structure

import com.priravel.android.rest.entity.Structure
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PhotoGson(

    @SerializedName("id")
    @Expose
    override val id: String? = null

): Structure(), PhotoDTO {

    /**
     * Mirrors id, so oid and id always return the same value.
     */
    override val oid: String?
        get() = id

    @SerializedName("preview_url")
    @Expose
    override var previewUrl: String? = null
        private set

    @SerializedName("original_url")
    @Expose
    override var originalUrl: String? = null
        private set

    var title: String? = null
}
