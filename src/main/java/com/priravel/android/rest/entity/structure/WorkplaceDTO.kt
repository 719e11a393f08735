/*
 * Read-only contract for a workplace linking a master or salon with its address, metro stations,
 * schedule, payment options, prices and services. Every property is nullable, so consumers must
 * handle absent values.
 */
package com.priravel.android.rest.entity.structure

import com.priravel.android.rest.entity.client.AddressDTO
import com.priravel.android.rest.entity.jsonapi.ServicePriceJsonApi

interface WorkplaceDTO {

    val id: String?

    val enabled: Boolean?

    val orderType: String?

    val timeOffsetInMin: Int?

    val master: MasterDTO?

    val salon: SalonDTO?

    val addressDTO: AddressDTO?

    val stations: List<MetroStationDTO>?

    val hasOrderConfirmation: Boolean?

    val scheduleDTO: ScheduleDTO?

    val isCardAvailable: Boolean?

    val isCashAvailable: Boolean?

    val title: String?

    val servicePrices: List<ServicePriceJsonApi>?

    val masterServices: List<MasterServiceDTO>?
}
