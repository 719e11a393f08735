/*
 * Records pending service changes as a net difference keyed by id: adding a service whose id is in
 * the removed set cancels that removal instead of recording an add, and removing works the same
 * way in reverse.
 */
package com.priravel.android.model.categories

class ServicesData {

    val addedServices = hashSetOf<Service>()
    val removeServices = hashSetOf<Service>()

    fun addService(addedService: Service) {
        removeServices.firstOrNull { it.id == addedService.id }?.let {
            removeServices.remove(it)
            return
        }
        addedServices.add(addedService)
    }

    fun removeService(removedService: Service) {
        addedServices.firstOrNull { it.id == removedService.id }?.let {
            addedServices.remove(it)
            return
        }
        removeServices.add(removedService)
    }

    fun hasServices(): Boolean {
        return addedServices.size > 0 || removeServices.size > 0
    }
}
