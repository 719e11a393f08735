/*
 * Keeps a nested list of categories, sections and services, plus a workplace, and derives edited
 * copies of it. Each handler walks the whole tree and rebuilds it with copy rather than mutating
 * it. It then emits the new list once and writes it back to data, so nothing changes until the
 * returned Observable is subscribed.
 */
package com.priravel.android.model.categories

import com.priravel.android.model.WorkplaceVO
import rx.Observable

class CategoriesServiceState(
    var data: List<Category<Service>>?,
    var workplace: WorkplaceVO?
) {
    fun onCategoryChangeExpandState(serviceSection: ServiceSection<Service>): Observable<List<Category<Service>>> {
        // Every section whose id matches is toggled; the others are reused as they are.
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

    fun onServiceCheckedChange(service: Service): Observable<List<Category<Service>>> {
        return onServiceChange(service) {
            // Flips the flag of the stored item, not of the service passed in.
            it.copy(_isChecked = !it.isChecked)
        }
    }

    fun onServiceDurationChange(newService: Service): Observable<List<Category<Service>>> {
        return onServiceChange(newService) {
            // Only the duration is taken from newService; the matched item keeps its other fields.
            it.copy(_duration = newService.duration)
        }
    }

    private fun onServiceChange(service: Service, changeFunction: (Service) -> Service): Observable<List<Category<Service>>> {
        return Observable.from(data)
            .flatMap { category ->
                Observable.from(category.serviceSections).flatMap { section ->
                    Observable.from(section.services).map { serviceListItem ->
                        if (serviceListItem is Service && serviceListItem.id == service.id) {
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
