/*
 * Photo upload metadata with a type set at construction and an optional title. getRootValue
 * supplies the fixed "photo" as its root value.
 */
package com.priravel.android.rest.entity.structure;

import com.priravel.android.rest.entity.SerializeWithRootValue;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadPhotoMetadata implements SerializeWithRootValue {

	public UploadPhotoMetadata(String type) {
		this.type = type;
	}

	/**
	 * Public and not set by the constructor, so it stays null unless assigned directly.
	 */
	@Expose
	@SerializedName("title")
	public String title;

	@Expose
	@SerializedName("type")
	public String type;

	@Override
	public String getRootValue() {
		return "photo";
	}
}
