/*
 * Adapts a JSON:API "master-service" resource to MasterServiceDTO. Raw nullable attributes are
 * passed through unchanged, except that serviceSection is taken from the nested service and
 * isEnabled becomes a non-null Boolean where only an explicit false disables.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.MasterServiceDTO
import com.priravel.android.rest.entity.structure.ServiceDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("master-service")
class MasterServiceJsonApi(
    @SerialName("oid") private val rawOid: Int? = null,
    @SerialName("service") private val rawService: ServiceJsonApi? = null,
    @SerialName("title") private val rawTitle: String? = null,
    @SerialName("price") private val rawPrice: ServicePriceJsonApi? = null,
    @SerialName("duration") private val rawDuration: Int? = null,
    @SerialName("enabled") private val rawIsEnabled: Boolean? = null,
) : Resource(), MasterServiceDTO {

    override val service: ServiceJsonApi?
        get() = rawService

    override val oid: Int?
        get() = rawOid

    override val title: String?
        get() = rawTitle

    override val duration: Int?
        get() = rawDuration

	override val price: ServicePriceJsonApi?
		get() = rawPrice

    /**
     * Null whenever the service relationship is absent, even if the other attributes are present.
     */
    override val serviceSection: ServiceSectionJsonApi<ServiceDTO>?
        get() = rawService?.serviceSection

    // A missing "enabled" flag counts as enabled
    override val isEnabled: Boolean
        get() = rawIsEnabled != false
}
