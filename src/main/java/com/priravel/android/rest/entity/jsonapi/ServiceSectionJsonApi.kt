/*
 * Maps a service-section resource: a titled, indexed group of services with an optional category,
 * layout and two images. T is covariant and bounded by ServiceHolderDTO, so a section of
 * ServiceJsonApi can be used as a section of any holder supertype.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.ServiceSectionLayouts
import com.priravel.android.rest.entity.structure.ServiceHolderDTO
import com.priravel.android.rest.entity.structure.ServiceSectionDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

import java.io.Serializable
import java.util.Collections

@Type("service-section")
data class ServiceSectionJsonApi<out T : ServiceHolderDTO>(
    @SerialName("title")
    override val title: String? = null,
    @SerialName("services")
    override val services: List<T> = Collections.emptyList(),
    @SerialName("service-category")
    override val category: CategoryJsonApi<T>? = null,
    @SerialName("layout")
    override val layouts: ServiceSectionLayouts? = null,
    @SerialName("image-m")
    override val imageM: MediaJsonApi?= null,
    @SerialName("image-f")
    override val imageF: MediaJsonApi?= null,
    @SerialName("index")
    private val _index: Int? = null,
) : Resource(), ServiceSectionDTO<T>, Serializable {
    /**
     * Always 0 for sections.
     */
    override val oid: Int
        get() = 0

    /**
     * A missing index reads as 0.
     */
    override val index: Int
        get() = _index ?: 0

    /**
     * Equality rests only on the inherited id, so two sections with the same id but different
     * titles compare equal. hashCode uses the same id to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other !is ServiceSectionJsonApi<*> -> false
            else -> id == other.id
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Lists the fields but not the id, and shows the raw nullable index rather than the defaulted
     * one.
     */
    override fun toString(): String {
        return "ServiceSectionJsonApi(title=$title, services=$services, category=$category, layouts=$layouts, imageM=$imageM, imageF=$imageF, index=$_index)"
    }
}
