/*
 * Filled only by Gson: with no constructor arguments or setters, code and name come solely from
 * JSON and stay null when a key is missing.
 */
package com.priravel.android.rest.entity.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A country of the phone code picker: its dialling code and its name.
 */
public class CountryDTO implements Serializable {
	@SerializedName("code")
	@Expose
	private String code;
	@SerializedName("name")
	@Expose
	private String name;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
