/*
 * Gson-mapped customer behind CustomerDTO, read from five JSON fields. Password, device, privacy
 * flag and avatar are not in this body and always return null, so code using the interface must
 * check them.
 */
package com.priravel.android.rest.entity.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priravel.android.rest.entity.SerializeWithRootValue;
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi;

/**
 * The customer of a v1 order or review, written under "customer".
 */
public class CustomerGson implements CustomerDTO, SerializeWithRootValue {
	@SerializedName("id")
	@Expose
	private String id;
	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("lastname")
	@Expose
	private String lastName;
	/**
	 * full_name arrives ready from the server and is not built here from name and lastname.
	 */
	@SerializedName("full_name")
	@Expose
	private String fullName;
	@SerializedName("phone")
	@Expose
	private String phone;

	@Override
	public String getId() {
		return id;
	}

	/**
	 * Returns the same id value, because this body has no separate uuid.
	 */
	@Override
	public String getUuid() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLastName() {
		return lastName;
	}

	@Override
	public String getFullName() {
		return fullName;
	}

	@Override
	public String getPhone() {
		return phone;
	}

	@Override
	public String getPassword() {
		return null;
	}

	@Override
	public DeviceDTO getDevice() {
		return null;
	}

	@Override
	public Boolean isPrivacyPolicyChecked() {
		return null;
	}

	@Override
	public MediaJsonApi getAvatarImage() {
		return null;
	}

	@Override
	public String getRootValue() {
		return "customer";
	}
}
