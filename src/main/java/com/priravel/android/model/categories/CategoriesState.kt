/*
 * Holds a list of categories of master services and derives edited copies of it. Both handlers
 * rebuild the tree through copy, emit the result once and assign it to data on emission. Each call
 * therefore acts on the list left by the previous subscribed call, and a call whose Observable is
 * never subscribed changes nothing.
 */
package com.priravel.android.model.categories

import rx.Observable

class CategoriesState(
    var data: List<Category<MasterService>> = emptyList()
) {
    fun onCategoryChangeExpandState(serviceSection: ServiceSection<MasterService>): Observable<List<Category<MasterService>>> {
        // Toggles isExpanded on each section whose id equals the given one; when data is empty the
        // result is an empty list.
        return Observable.from(data)
            .flatMap { category ->
                Observable.from(category.serviceSections).map { section ->
                    if (section.id == serviceSection.id) {
                        section.copy(isExpanded = !section.isExpanded)
                    } else {
                        section
                    }
                }.toList().map { category.copy(serviceSections = it) }
            }
            .toList()
            .doOnNext { data = it }
    }

    fun onServiceDurationChange(newService: MasterService): Observable<List<Category<MasterService>>> {
        return onServiceChange(newService) {
            // Copies only the duration from newService onto the matching item.
            it.copy(_duration = newService.duration)
        }
    }

    private fun onServiceChange(service: MasterService, changeFunction: (MasterService) -> MasterService): Observable<List<Category<MasterService>>> {
        return Observable.from(data)
            .flatMap { category ->
                Observable.from(category.serviceSections).flatMap { section ->
                    Observable.from(section.services).map { serviceListItem ->
                        if (serviceListItem is MasterService && serviceListItem.id == service.id) {
                            changeFunction(serviceListItem)
                        } else {
                            serviceListItem
                        }
                    }
                        .toList()
                        .map { section.copy(services = it) }
                }.toList().map { category.copy(serviceSections = it) }
            }
            .toList()
            .doOnNext { data = it }
    }

    // Returns a new list with f applied to every element
    fun <T> List<T>.copy(f: (T) -> T): List<T> = map(f)
}
