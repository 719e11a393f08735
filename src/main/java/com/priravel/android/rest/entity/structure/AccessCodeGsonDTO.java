/*
 * Phone holder seen through AccessCodeDTO. With no setter or constructor argument, phone is filled
 * only by Gson and is otherwise null.
 */
package com.priravel.android.rest.entity.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priravel.android.rest.entity.SerializeWithRootValue;

/**
 * The v1 access-code body, written under "access_code".
 */
public class AccessCodeGsonDTO implements AccessCodeDTO, SerializeWithRootValue {
	@SerializedName("phone")
	@Expose
	private String phone;

	@Override
	public String getPhone() {
		return phone;
	}

	@Override
	public String getRootValue() {
		return "access_code";
	}
}
