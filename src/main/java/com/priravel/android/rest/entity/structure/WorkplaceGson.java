/*
 * Gson-mapped workplace implementing WorkplaceDTO, with an address, title, schedule, order
 * settings, an optional nested salon and metro stations. The title and address are taken from the
 * salon first and from the workplace's own fields second. getRootValue returns "workplace" unless
 * a transient flag, off by default, has been set through setIgnoreSerializeRootValue. Several
 * interface getters have no backing field here and return null.
 */
package com.priravel.android.rest.entity.structure;

import android.support.annotation.NonNull;

import com.priravel.android.rest.entity.SerializeWithRootValue;
import com.priravel.android.rest.entity.client.AddressDTO;
import com.priravel.android.rest.entity.jsonapi.ServicePriceJsonApi;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class WorkplaceGson implements WorkplaceDTO, SerializeWithRootValue {
	@Expose
	@SerializedName("enabled")
	private Boolean enabled;

	@Expose
	@SerializedName("address")
	private AddressDTO addressDTO;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("id")
	private String id;

	@Expose
	@SerializedName("schedule")
	private ScheduleDTO scheduleDTO;

	@Expose
	@SerializedName("order_type")
	private String orderType;

	@Expose
	@SerializedName("salon")
	private SalonGson salonDTO;

	@Expose
	@SerializedName("order_confirmation")
	private Boolean hasOrderConfirmation;

	@Expose
	@SerializedName("metro_stations")
	private List<MetroStationGson> stations;

	/**
	 * Transient, so Gson neither writes nor reads it; it only affects getRootValue.
	 */
	private transient boolean ignoreSerializeRootValue;

	public WorkplaceGson() {
		ignoreSerializeRootValue = false;
	}

	@Override
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * The salon address wins when present. If the salon has no address, or there is no salon, the
	 * workplace's own address is used, and the result is null only when neither exists.
	 */
	@Override
	public AddressDTO getAddressDTO() {
		if (salonDTO != null && salonDTO.getAddressDTO() != null) {
			return salonDTO.getAddressDTO();
		} else if (addressDTO != null) {
			return addressDTO;
		} else {
			return null;
		}
	}

	/**
	 * Named setAddress rather than setAddressDTO. It sets only the workplace's own address, which
	 * getAddressDTO ignores while the salon has an address.
	 */
	public void setAddress(AddressDTO addressDTO) {
		this.addressDTO = addressDTO;
	}

	@NonNull
	@Override
	public String getTitle() {
		// Uses the same precedence as the address but never returns null: with no salon title and
		// no own title, the result is an empty string.
		if (salonDTO != null && salonDTO.getTitle() != null) {
			return salonDTO.getTitle();
		} else if (title != null) {
			return title;
		} else {
			return "";
		}
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public ScheduleDTO getScheduleDTO() {
		return scheduleDTO;
	}

	public void setScheduleDTO(ScheduleDTO scheduleDTO) {
		this.scheduleDTO = scheduleDTO;
	}

	@Override
	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	@Override
	public Boolean getHasOrderConfirmation() {
		return hasOrderConfirmation;
	}

	public void setHasOrderConfirmation(Boolean hasOrderConfirmation) {
		this.hasOrderConfirmation = hasOrderConfirmation;
	}

	/**
	 * No field backs getMaster, getMasterServices, getServicePrices, getTimeOffsetInMin or the two
	 * payment flags, so each returns null.
	 */
	@Nullable
	@Override
	public MasterDTO getMaster() {
		return null;
	}

	@Override
	public List<MasterServiceDTO> getMasterServices() {
		return null;
	}

	@Nullable
	@Override
	public List<ServicePriceJsonApi> getServicePrices() {
		return null;
	}

	@Nullable
	@Override
	public Integer getTimeOffsetInMin() {
		return null;
	}

	@Override
	public List<MetroStationDTO> getStations() {
		return null;
	}

	@Nullable
	@Override
	public Boolean isCardAvailable() {
		return null;
	}

	@Nullable
	@Override
	public Boolean isCashAvailable() {
		return null;
	}

	@Override
	public SalonDTO getSalon() {
		return salonDTO;
	}

	@Override
	public String getRootValue() {
		// Returns null when the flag is set, otherwise the fixed "workplace".
		return ignoreSerializeRootValue ? null : "workplace";
	}

	/**
	 * The flag is read on every getRootValue call, so it affects only serialisation that happens
	 * after it is set.
	 */
	public void setIgnoreSerializeRootValue(boolean ignoreSerializeRootValue) {
		this.ignoreSerializeRootValue = ignoreSerializeRootValue;
	}

	public void setStations(List<MetroStationGson> stations) {
		this.stations = stations;
	}
}
