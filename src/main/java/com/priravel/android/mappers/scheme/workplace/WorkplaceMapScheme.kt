/*
 * Per-field flags that tell a workplace mapper which attributes to copy.
 */
package com.priravel.android.mappers.scheme.workplace

import com.priravel.android.mappers.scheme.EntityMapScheme

interface WorkplaceMapScheme {

    fun mapTimezoneOffset(): Boolean

    fun mapStations(): Boolean

    fun mapOrderType(): Boolean

    fun mapAddress(): Boolean

    fun mapTitle(): Boolean

    fun mapSchedule(): Boolean

    fun mapId(): Boolean

    /**
     * Scheme for nested stations; the implementations here return null when mapStations is false.
     */
    val stationsMapScheme: EntityMapScheme?

}
