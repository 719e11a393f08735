/*
 * Maps a service resource onto both ServiceDTO and ServiceHolderDTO, so one object serves wherever
 * either interface is expected. Raw attributes sit in private fields and are exposed through
 * getters that widen types or supply defaults.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.ServiceDTO
import com.priravel.android.rest.entity.structure.ServiceGroupDTO
import com.priravel.android.rest.entity.structure.ServiceHolderDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("service")
class ServiceJsonApi(
    @SerialName("oid")
    override val oid: Int? = null,
    @SerialName("title")
    override val title: String? = null,
    @SerialName("gender_type")
    override val genderType: String? = null,
    @SerialName("duration")
    private val _duration: Int? = null,
    @SerialName("index")
    private val _index: Int? = null,
    @SerialName("type")
    override val serviceType: String? = null,
    @SerialName("keyword")
    override val keyword: String? = null,
    @SerialName("service-group")
    override val serviceGroup: ServiceGroupJsonApi? = null,
    @SerialName("service-section")
    override val serviceSection: ServiceSectionJsonApi<ServiceDTO>? = null,
    @SerialName("base_price")
    private val _basePrice: Int? = null,
    @SerialName("is_fixed_price")
    private val _isFixedPrice: Boolean? = null,
    @SerialName("min_price") override val minPrice: Float? = null
) : Resource(), ServiceDTO, ServiceHolderDTO {
    /**
     * The integer duration from the payload is widened to Float, so 45 reads as 45.0; null stays
     * null.
     */
    override val duration: Float?
        get() = if (_duration == null) null else _duration.toFloat()

    /**
     * base_price is widened the same way, so 1500 reads as 1500.0.
     */
    override val basePrice: Float?
        get() = if (_basePrice == null) null else _basePrice.toFloat()

    override val isFixedPrice: Boolean?
        get() = _isFixedPrice

    /**
     * A missing index reads as 0, so callers always get a non-null Int.
     */
    override val index: Int
        get() = if (_index == null) 0 else _index

    /**
     * As its own holder, the service returns itself rather than a wrapper.
     */
    override val service: ServiceJsonApi
        get() = this
}
