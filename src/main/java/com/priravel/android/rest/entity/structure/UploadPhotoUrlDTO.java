/*
 * Holds one public url string read by Gson, with no accessors.
 */
package com.priravel.android.rest.entity.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * used to retrieve upload_url json
 */
public class UploadPhotoUrlDTO {
	@Expose
	@SerializedName("url")
	public String url;
}
