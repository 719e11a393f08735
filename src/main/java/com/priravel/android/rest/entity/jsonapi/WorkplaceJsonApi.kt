/*
 * Maps a JSON:API "workplace" resource onto WorkplaceDTO: the annotated private constructor fields
 * receive the serialized attributes and relationships, and each override hands one back. Most
 * getters return their field unchanged. Address and title look at the linked salon resource first
 * and use the workplace's own value only when that lookup gives null. Nothing is computed ahead of
 * time or cached, so each read reflects the fields as they were deserialized.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.client.AddressDTO
import com.priravel.android.rest.entity.structure.MetroStationDTO
import com.priravel.android.rest.entity.structure.SalonDTO
import com.priravel.android.rest.entity.structure.ScheduleDTO
import com.priravel.android.rest.entity.structure.WorkplaceDTO
import com.google.gson.annotations.Expose
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

/**
 * The "workplace" type string ties this class to resources of that type in the JSON:API payload.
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
  @SerialName("master") override val master: MasterJsonApi? = null,
  @SerialName("is_cash_available") private val _isCashAvailable: Boolean? = null,
  @SerialName("is_card_available") private val _isCardAvailable: Boolean? = null
):Resource(),WorkplaceDTO{
  /**
   * Returned exactly as received in "time_offset", with no unit conversion; null when the
   * attribute is absent.
   */
  override val timeOffsetInMin: Int? get() {
    return timeOffset
  }

  override val enabled: Boolean? get() {
    return _enabled
  }

  // Salon data takes precedence over the workplace's own
  override val addressDTO: AddressDTO? get() {
    // Example: a salon whose address is null falls back to the workplace address, while a salon
    // with address A yields A even if the workplace has its own.
    return salonDTO?.addressDTO ?: _addressDTO
  }

  override val title: String? get() {
    // Uses the same precedence as the address: no salon, or a salon title of null, falls back to
    // "title".
    return salonDTO?.title ?: _title
  }

  override val scheduleDTO: ScheduleDTO? get() {
    return _scheduleDTO
  }

  override val orderType: String? get() {
    return _orderType
  }

  override val hasOrderConfirmation: Boolean? get() {
    return _hasOrderConfirmation
  }

  override val salon: SalonDTO? get() {
    return salonDTO
  }

  /**
   * The MetroStationJsonApi list is returned as is, typed as MetroStationDTO through List
   * covariance.
   */
  override val stations: List<MetroStationDTO>? get() {
    return _stations
  }

  override val masterServices: List<MasterServiceJsonApi>? get() {
    return _masterServices
  }

  override val servicePrices: List<ServicePriceJsonApi>? get() {
    return prices
  }

  override val isCardAvailable: Boolean? get() {
    return _isCardAvailable
  }

  override val isCashAvailable: Boolean? get() {
    return _isCashAvailable
  }
}
