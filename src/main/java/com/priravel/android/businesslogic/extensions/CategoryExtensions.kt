/*
 * returns transformed copies of a Category and leaves the receiver unchanged: it searches titles,
 * sorts services and sections, filters services by sex and moves a section to the front. Each
 * function rebuilds serviceSections through copy, so calls can be chained; search and the sex
 * filter also drop sections left without services.
 */
package com.priravel.android.businesslogic.extensions

import com.priravel.android.model.ServiceSexFilterEnum
import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.OrderService
import com.priravel.android.model.categories.ServiceHolder
import com.priravel.android.model.categories.ServiceListItem
import com.priravel.android.model.categories.ServiceSection
import com.priravel.android.utils.extensions.swap

/* builds an order service from a master service and a quantity,
* taking over its service, duration and price */
val orderServiceFactory : (MasterService, Int) -> OrderService = { masterService, quantity ->
    OrderService(
        _quantity = quantity,
        _service = masterService.service,
        _duration = masterService.duration,
        _price = masterService.price
    )
}

/**
 * mapNotNull keeps only items for which titleMatchesQuery is non-null, then empty sections are
 * removed, so a query matching nothing yields a category with no sections.
 */
infix fun <T : ServiceHolder<T>> Category<T>.searchTextInCategory(query: String): Category<T> {
    val services = this.serviceSections.map { serviceSection ->
        val newServiceList = serviceSection.services.mapNotNull { it.titleMatchesQuery(query) }
        serviceSection.copy(
            services = newServiceList
        )
    }.filter { it.services.isNotEmpty() }
    return this.copy(serviceSections = services)
}

fun <T : ServiceHolder<T>> Category<T>.sortServicesInServiceSections(): Category<T> =
    copy(serviceSections = serviceSections.map { it.sortServices { it.position } })


fun <T : ServiceHolder<T>> Category<T>.sortSectionsByLayoutPosition() = copy(
    serviceSections = serviceSections.sortedBy { it.layout.position }
)

/**
 * services are filtered first, then empty sections dropped, then services sorted by position; the
 * sections themselves keep their order.
 */
fun <T : ServiceHolder<T>> Category<T>.filterBySexAndSortBySectionPosition(
    sex: ServiceSexFilterEnum?
): Category<T> = copy(
    serviceSections = serviceSections.map {
        it.filterServices { service ->
            rightSexOrNotDefined(service, sex)
        }
    }
        .filter { it.services.isNotEmpty() }
        .map { it.sortServices { service -> service.position } })

/**
 * indexOf finds the first equal section; if none is found, the index is -1 and the receiver is
 * returned unchanged.
 */
fun <T : ServiceHolder<T>> Category<T>.moveSectionToFirstPos(firstServiceSection: ServiceSection<T>): Category<T> {
    val serviceSectionIndex = serviceSections.indexOf(firstServiceSection)
    return if (serviceSectionIndex >= 0)
        copy(
            serviceSections = serviceSections.swap(0, serviceSectionIndex)
        )
    else
        this
}

/**
 * a null sex matches only services whose serviceSex is null, plus every NOT_DEFINED service, which
 * passes for any sex.
 */
private fun <T : ServiceHolder<T>> rightSexOrNotDefined(service: ServiceListItem<T>, sex: ServiceSexFilterEnum?): Boolean =
    service.serviceSex == sex ||
        service.serviceSex == ServiceSexFilterEnum.NOT_DEFINED
