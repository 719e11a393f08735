/*
 * Wraps a list of photos under the JSON key "photos". The constructor stores the given list
 * reference as is, and there are no accessors.
 */
package com.priravel.android.rest.entity.structure;

import com.priravel.android.rest.entity.Structure;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * used to create post json
 */
public class PhotosDTO extends Structure {
	@SerializedName("photos")
	@Expose
	private List<PhotoGson> photos;

	public PhotosDTO(List<PhotoGson> photos) {
		super();
		this.photos = photos;
	}
}
