/*
 * Marks, in a copy of the category tree, each service that the master already offers.
 * linkMasterServices walks categories, their sections and each section's services, runs every
 * service through processService, and rebuilds copies of sections and categories around the
 * results, emitting a single list.
 */
package com.syvavo.master.vo.mappers

import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.Service

import rx.Observable

class CategoriesServicesChecker {
    
    fun linkMasterServices(data: List<Category<Service>>, masterServices: List<MasterService>?): Observable<List<Category<Service>>> {
        return Observable.from(data)
                .flatMap { category ->
                    Observable.from(category.serviceSections)
                            .flatMap { section ->
                                Observable.from(section.services)
                                        .filter { it is Service }
                                        .flatMap { service ->
                                            processService(masterServices, service as Service)
                                        }
                                        .toList()
                                        .map { services -> section.copy(services = services) }
                            }
                            .toList()
                            .map { serviceSection -> category.copy(serviceSections = serviceSection) }
                }
                .toList()
    }
    
    /**
     * Counts the master services whose service id equals this service's id. A count of zero
     * returns the service unchanged, and any match returns a copy with _isChecked set to true. A
     * null list counts as empty.
     */
    private fun processService(masterServices: List<MasterService>?, service: Service): Observable<Service> {
        return Observable.from(masterServices.orEmpty())
                .filter { masterService -> masterService?.service?.id?.equals(service.id) }
                .count()
                .map { number -> if (number == 0) service else service.copy(_isChecked = true) }
    }
    
    
}
