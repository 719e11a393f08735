/*
 * Maps a service-group resource to ServiceGroupDTO, exposing only its title.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.ServiceGroupDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("service-group")
class ServiceGroupJsonApi : Resource(), ServiceGroupDTO {
    @SerialName("title")
    override var title: String? = null
        private set
    /**
     * Returns 0 for every group, because no oid attribute is read here.
     */
    override val oid: Int
        get() = 0
}
