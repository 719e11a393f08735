/*
 * Gson model of one service. Gson fills the private underscore fields from the JSON keys named in
 * @SerializedName, and the ServiceDTO overrides read them back. Some overrides are fixed rather
 * than parsed: oid is 0, service is the object itself, and serviceSection and serviceGroup are
 * null. getRootValue supplies the root value that SerializeWithRootValue asks for.
 */
package com.priravel.android.rest.entity.structure

import com.priravel.android.rest.entity.SerializeWithRootValue
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceGson (
        @SerializedName("id")
        @Expose
        private val _id: String = "",

        @SerializedName("title")
        @Expose
        private val _title: String? = null,

        @SerializedName("gender_type")
        @Expose
        private val _genderType: String? = null,

        @SerializedName("duration")
        @Expose
        private val _duration: Float? = null,

        @SerializedName("type")
        @Expose
        private val _serviceType: String? = null,

        @SerializedName("keyword")
        @Expose
        private val _keyword: String? = null,

        @SerializedName("base_price")
        @Expose
        private val _basePrice: Float? = null,

        @SerializedName("is_fixed_price")
        @Expose
        override val isFixedPrice: Boolean = false,

        @SerializedName("index")
        @Expose
        private var _index: Int? = null,

        @SerializedName("min_price")
        @Expose
        override val minPrice: Float? = null
): ServiceDTO, SerializeWithRootValue {

    override val id: String
        get() = _id

    /**
     * A missing or null title reads as an empty string, so callers of title never get null.
     */
    override val title: String
        get() = _title ?: ""

    override val duration: Float?
        get() = _duration

    override val serviceType: String?
        get() = _serviceType

    override val keyword: String?
        get() = _keyword

    override val genderType: String?
        get() = _genderType

    override val basePrice: Float?
        get() = _basePrice

    /**
     * Always 0, whatever the JSON holds.
     */
    override val oid: Int?
        get() = 0

    /**
     * Returns this object, so a ServiceGson serves as its own service holder.
     */
    override val service: ServiceDTO
        get() = this

    override val serviceSection: ServiceSectionDTO<ServiceDTO>?
        get() = null

    override val serviceGroup: ServiceGroupDTO?
        get() = null

    /**
     * Falls back to 0, so JSON with no "index" key gives index 0.
     */
    override val index: Int
        get() = _index ?: 0

    /**
     * The constant "service" is returned for every instance.
     */
    override fun getRootValue(): String? = "service"
}
