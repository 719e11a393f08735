/*
 * Workplace mapping setting that sends the id and stations but leaves timezone, order type,
 * address, title and schedule out.
 */
package com.priravel.android.mappers.scheme.workplace

import com.priravel.android.mappers.scheme.EntityLinkMapScheme
import com.priravel.android.mappers.scheme.EntityMapScheme

class WorkplacePatchMapScheme : WorkplaceMapScheme {

    /**
     * This is a getter, so each read builds a new EntityLinkMapScheme, and stations are mapped
     * with that link scheme.
     */
    override val stationsMapScheme: EntityMapScheme
        get() = EntityLinkMapScheme()

    override fun mapTimezoneOffset() = false

    override fun mapOrderType() = false

    override fun mapStations() = true

    override fun mapAddress() = false

    override fun mapTitle() = false

    override fun mapSchedule() = false

    override fun mapId() = true

}
