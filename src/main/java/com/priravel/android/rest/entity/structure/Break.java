/*
 * Built in code from ints, for example 13:00 to 14:00 as Break(46800, 50400). The boxed fields are
 * null only when Gson reads a body that lacks a key.
 */
package com.priravel.android.rest.entity.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A break within a workday, in seconds from midnight.
 */
public class Break {
	@SerializedName("start")
	@Expose
	private Integer start;
	@SerializedName("end")
	@Expose
	private Integer end;

	public Break(int start, int end) {
		this.start = start;
		this.end = end;
	}

	public Integer getStart() {
		return start;
	}

	public Integer getEnd() {
		return end;
	}
}
