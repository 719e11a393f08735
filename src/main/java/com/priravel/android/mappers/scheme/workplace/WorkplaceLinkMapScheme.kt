/*
 * Workplace mapping setting that sends only the id, so the workplace goes out as a bare reference.
 */
package com.priravel.android.mappers.scheme.workplace

import com.priravel.android.mappers.scheme.EntityMapScheme

class WorkplaceLinkMapScheme : WorkplaceMapScheme {

    /**
     * Null, matching mapStations returning false in this scheme.
     */
    override val stationsMapScheme: EntityMapScheme?
        get() = null

    override fun mapTimezoneOffset() = false

    override fun mapOrderType() = false

    override fun mapStations() = false

    override fun mapAddress() = false

    override fun mapTitle() = false

    override fun mapSchedule() = false

    override fun mapId() = true

}
