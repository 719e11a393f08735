package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.client.AddressDTO
import com.priravel.android.rest.entity.structure.MasterDTO
import com.priravel.android.rest.entity.structure.MetroStationDTO
import com.priravel.android.rest.entity.structure.SalonDTO
import com.priravel.android.rest.entity.structure.ScheduleDTO
import com.priravel.android.rest.entity.structure.WorkplaceDTO
import com.google.gson.annotations.Expose
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

/**
 * JSON:API "workplace" resource exposed as WorkplaceDTO. Every attribute defaults to null, so a
 * key the server omits reads as null.
 */
@Type("workplace")
class WorkplaceJsonApi(
  @SerialName("enabled") private val _enabled: Boolean? = null,
  @SerialName("address") @Expose private val _addressDTO: AddressDTO? = null,
  @SerialName("salon") private val salonDTO: SalonJsonApi? = null,
  @SerialName("title") private val _title: String? = null,
  @SerialName("order_type") private val _orderType: String? = null,
  @SerialName("time_offset") private val timeOffset: Int? = null,
  @SerialName("schedule") private val _scheduleDTO: ScheduleDTO? = null,
  @SerialName("metro-stations") private val _stations: List<MetroStationJsonApi>? = null,
  @SerialName("master-services") private val _masterServices: List<MasterServiceJsonApi>? = null,
  @SerialName("prices") private val prices: List<ServicePriceJsonApi>? = null,
  @SerialName("order_confirmation") private val _hasOrderConfirmation: Boolean? = null,
  @SerialName("master") private val master: MasterJsonApi? = null,
  @SerialName("is_cash_available") private val _isCashAvailable: Boolean? = null,
  @SerialName("is_card_available") private val _isCardAvailable: Boolean? = null
):Resource(),WorkplaceDTO{
  /**
   * The value is passed through as received from time_offset, with no unit conversion here.
   */
  override fun getTimeOffsetInMin(): Int? {
    return timeOffset
  }

  override fun getEnabled(): Boolean? {
    return _enabled
  }

  // Salon data takes precedence over the workplace's own
  override fun getAddressDTO(): AddressDTO? {
    return salonDTO?.getAddressDTO() ?: _addressDTO
  }

  override fun getTitle(): String? {
    // Same precedence as the address: a non-null salon title wins, and the workplace's own title
    // is used only without one.
    return salonDTO?.title ?: _title
  }

  override fun getScheduleDTO(): ScheduleDTO? {
    return _scheduleDTO
  }

  override fun getOrderType(): String? {
    return _orderType
  }

  override fun getHasOrderConfirmation(): Boolean? {
    return _hasOrderConfirmation
  }

  override fun getSalon(): SalonDTO? {
    return salonDTO
  }

  /**
   * List is covariant, so the MetroStationJsonApi list can be returned as MetroStationDTO entries
   * without conversion.
   */
  override fun getStations(): List<MetroStationDTO?>? {
    return _stations
  }

  override fun getMasterServices(): List<MasterServiceJsonApi>? {
    return _masterServices
  }

  override fun getMaster(): MasterDTO? {
    return master
  }

  override fun getServicePrices(): List<ServicePriceJsonApi>? {
    return prices
  }

  /**
   * Null means the key was absent; callers must not read it as false.
   */
  override fun isCardAvailable(): Boolean? {
    return _isCardAvailable
  }

  override fun isCashAvailable(): Boolean? {
    return _isCashAvailable
  }
}
