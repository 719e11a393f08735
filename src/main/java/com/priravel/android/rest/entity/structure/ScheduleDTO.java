/*
 * Weekly schedule that adds a one-byte day-off mask to the shared fields; the mask is stored and
 * returned unchanged as a nullable Byte.
 */
package com.priravel.android.rest.entity.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleDTO extends ScheduleBaseDTO {
	@SerializedName("dayoff_mask")
	@Expose
	private Byte dayoffMask;

	public Byte getDayoffMask() {
		return dayoffMask;
	}

	public void setDayoffMask(Byte dayoffMask) {
		this.dayoffMask = dayoffMask;
	}
}
