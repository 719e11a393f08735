/*
 * Reshapes flat service lists for display and linking. One path takes service holders and builds a
 * mixed list of loose services and multi-service groups. Another path groups master services first
 * into sections and then into categories, rebuilding each container typed for master services. The
 * rest matches services against a bucket by service id, or by a case-insensitive title search.
 */
package com.priravel.android.businesslogic.extensions

import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.Service
import com.priravel.android.model.categories.ServiceGroup
import com.priravel.android.model.categories.ServiceHolder
import com.priravel.android.model.categories.ServiceInBucket
import com.priravel.android.model.categories.ServiceListItem
import com.priravel.android.model.categories.ServicesBucket
import com.priravel.android.rest.entity.jsonapi.CategoryJsonApi
import com.priravel.android.rest.entity.jsonapi.MasterServiceJsonApi
import com.priravel.android.rest.entity.jsonapi.ServiceSectionJsonApi
import com.priravel.android.rest.entity.structure.ServiceDTO

/**
 * Output order is ungrouped holders first, then holders from single-service groups, then groups
 * with more than one service, e.g. A(no group), B(g1), C(g2), D(g2) gives [A, B, g2{C, D}];
 * groupBy keeps the order in which groups first appear.
 */
fun <T : ServiceHolder<T>> List<T>.groupServices(): List<ServiceListItem<T>> {
    val res: MutableList<ServiceListItem<T>> = mutableListOf()

    val servicesWithoutGroup: List<ServiceListItem<T>> =
        filter { it.group == null }
    res.addAll(servicesWithoutGroup)

    val groups: MutableList<ServiceGroup<T>> =
        asSequence().filter { it.group != null }
            .groupBy { it.group }
            .mapKeys { it.key!! }
            .map {
                // Holders whose group values compare equal share one key, and copy replaces that
                // group's services with the collected holders.
                val mapVal: List<T> = it.value
                it.key.copy(services = mapVal)
            }.toMutableList()

    val groupsWithMoreThanOneServicesPredicate: (ServiceGroup<T>) -> Boolean = {
        it.services != null
            && it.services.size > 1
    }

    val multipleLevelItems: MutableList<ServiceListItem<T>> =
        groups.filter(groupsWithMoreThanOneServicesPredicate).toMutableList()

    // Groups with a single service are flattened into plain services
    val groupedServices: List<T> =
        groups.filterNot(groupsWithMoreThanOneServicesPredicate).map {
            it.services ?: emptyList()
        }.flatten()

    res.addAll(groupedServices)
    res.addAll(multipleLevelItems)

    return res
}

/**
 * Services with no section are dropped, and each section is rebuilt typed for master services,
 * carrying over title, layouts and id.
 */
internal fun List<MasterServiceJsonApi>.groupServicesInSections(): List<ServiceSectionJsonApi<MasterServiceJsonApi>> {
    return groupBy { serviceSectionJsonApi ->
            serviceSectionJsonApi.serviceSection
        }
        .filterKeys { it != null }
        .mapKeys { it.key!! }
        .map {
            val serviceSection: ServiceSectionJsonApi<ServiceDTO> = it.key
            val category: CategoryJsonApi<ServiceDTO>? = serviceSection.category
            ServiceSectionJsonApi(
                title = serviceSection.title,
                services = it.value,
                category = category?.run {
                    // The rebuilt category carries only id and title, not the source category's
                    // sections.
                    CategoryJsonApi<MasterServiceJsonApi>().apply {
                        id = category.id
                        title = category.title
                    }
                },
                layouts = serviceSection.layouts
            ).apply {
                id = serviceSection.id
            }
        }
}

/**
 * Sections with a null category are dropped, and each category key is replaced by a copy holding
 * its sections, with the id assigned again after copy as in the section step.
 */
internal fun List<MasterServiceJsonApi>.groupServicesInCategories(): List<CategoryJsonApi<MasterServiceJsonApi>> {
    return groupServicesInSections()
        .groupBy { categoryJsonApi ->
            categoryJsonApi.category
        }
        .mapKeys {
            it.key
                ?.copy(serviceSections = it.value)
                ?.apply { id = it.key?.id }
        }
        .filterKeys { it != null }
        .mapKeys { it.key!! }
        .keys.toList()
}

internal fun List<MasterService>.linkServicesBucket(
    servicesInBucket: ServicesBucket<ServiceInBucket>
): List<Pair<MasterService, Int>> {
    // Services missing from the bucket are dropped, and each remaining service is paired with its
    // bucket _count.
    return mapNotNull { masterService ->
        servicesInBucket.getServiceWithId(masterService.service.id)?.let {
            masterService to it._count
        }
    }
}

internal fun List<ServiceInBucket>.notLinkedServices(
    linkedServices: List<Service>?
): List<ServiceInBucket> {
    // When linkedServices is null the count is null, null != 0 holds, and every entry is filtered
    // out, so the result is empty.
    return filterNot { serviceInBucket ->
        linkedServices?.count { it.id == serviceInBucket.service.id } != 0
    }
}

internal fun <T : ServiceHolder<T>> List<T>.filterByTitle(
    titleToSearch: String
): List<T> {
    // Null titles never match, and an empty search string matches every non-null title.
    return filter {
        it.title?.contains(titleToSearch, ignoreCase = true) ?: false
    }
}

internal fun <T : ServiceHolder<T>> List<T>.containsTitle(
    titleToSearch: String
): Boolean {
    return any {
        it.title?.contains(titleToSearch, ignoreCase = true) ?: false
    }
}
