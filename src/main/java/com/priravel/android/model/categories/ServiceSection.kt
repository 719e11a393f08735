/*
 * Holds one section of service list items with its layout, optional category and image, and an
 * expandable flag. Filter and sort return copies holding a new list, and equality uses only the
 * id.
 */
package com.priravel.android.model.categories

import com.priravel.android.model.media.Media
import com.priravel.android.rest.entity.ServiceSectionLayout
import java.io.Serializable

data class ServiceSection<T : ServiceHolder<T>>(
    val id: String,
    val title: String?,
    val services: List<ServiceListItem<T>> = emptyList(),
    val category: Category<T>? = null,
    var isExpanded: Boolean = true,
    val layout: ServiceSectionLayout,
    val image: Media? = null,
    val index: Int = 0,
) : Serializable {
    fun servicesCount(): Int = services.size
    fun checkedServicesCount(): Int {
        // Filters into a copy and counts it, so 5 services with 2 checked give 2.
        return filterServices { it.isChecked }.servicesCount()
    }

    fun filterServices(filterFunction: ((ServiceListItem<T>) -> Boolean)): ServiceSection<T> {
        val filteredServices = services.filter(filterFunction)
        return copy(services = filteredServices)
    }

    fun sortServices(sortFunction: (ServiceListItem<T>) -> Int): ServiceSection<T> {
        // sortedBy is stable, so items with equal keys keep their order.
        val sortedServices = services.sortedBy(sortFunction)
        return copy(services = sortedServices)
    }

    // Sections are identified by id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceSection<*>) return false

        return id == other.id
    }

    /**
     * Matches equals, so a filtered or sorted copy compares and hashes equal to its source.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
