/*
 * Gson-mapped salon behind SalonDTO: id, title, nested address and type come from JSON, while the
 * cover is not part of this body.
 */
package com.priravel.android.rest.entity.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priravel.android.rest.entity.client.AddressDTO;
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi;

/**
 * The salon of a v1 workplace.
 */
public class SalonGson implements SalonDTO {
	@SerializedName("id")
	@Expose
	private String id;
	@SerializedName("title")
	@Expose
	private String title;
	@SerializedName("address")
	@Expose
	private AddressDTO addressDTO;
	@SerializedName("salon_type")
	@Expose
	private String salonType;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public AddressDTO getAddressDTO() {
		return addressDTO;
	}

	/**
	 * Always null here, so code going through SalonDTO must handle a missing cover.
	 */
	@Override
	public MediaJsonApi getCover() {
		return null;
	}

	@Override
	public String getSalonType() {
		return salonType;
	}
}
