/*
 * Gson-backed MasterServiceDTO. Its exposed private constructor fields are filled from "id",
 * "service", "title", "duration" and "enabled", and its getters return them. Only part of the
 * interface comes from that data: oid, price and serviceSection are constants.
 */
package com.priravel.android.rest.entity.structure

import com.priravel.android.rest.entity.jsonapi.ServicePriceJsonApi
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MasterServiceGson(
    @field:Expose @field:SerializedName("id")
    private var _id: String = "",

    @field:Expose @field:SerializedName("service")
    private var _serviceDTO: ServiceGson? = null,

    @field:Expose @field:SerializedName("title")
    private var _title: String? = null,

    @field:Expose @field:SerializedName("duration")
    private var _duration: Int? = null,

    @field:Expose @field:SerializedName("enabled")
    private var _isEnabled: Boolean? = null
) : MasterServiceDTO, ServiceHolderDTO {

    override val id: String
        get() = _id

    override val oid: Int
        get() = 0

    override val title: String?
        get() = _title

    override val duration: Int?
        get() = _duration

    override val service: ServiceGson?
        get() = _serviceDTO

    /**
     * A missing or null "enabled" counts as enabled; only an explicit false disables the service.
     */
    override val isEnabled: Boolean
        get() = _isEnabled != false

    override val price: ServicePriceJsonApi?
        get() = null

    /**
     * Nothing? narrows the inherited nullable type, so null is the only possible value.
     */
    override val serviceSection: Nothing?
        get() = null
}
