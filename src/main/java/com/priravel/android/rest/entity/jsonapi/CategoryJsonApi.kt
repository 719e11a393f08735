/*
 * JSON:API resource of type service-category holding a title and its service sections, generic
 * over the service holder type T that it shares with CategoryDTO.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.CategoryDTO
import com.priravel.android.rest.entity.structure.ServiceHolderDTO
import com.google.gson.annotations.Expose
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("service-category")
data class CategoryJsonApi<out T: ServiceHolderDTO>(
    @Expose
    @SerialName("title")
    override var title: String? = null,

    @Expose
    @SerialName("service-sections")
    override val serviceSections: List<ServiceSectionJsonApi<T>> = listOf()

) : Resource(), CategoryDTO<T> {
    /**
     * Returns 0 for every instance; no oid is read from the resource.
     */
    override val oid: Int
        get() = 0
}
