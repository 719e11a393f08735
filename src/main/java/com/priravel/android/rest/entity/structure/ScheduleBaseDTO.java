/*
 * Shared schedule fields mapped by Gson: id, minimum interval, workday start and end, and a list
 * of breaks, which subclasses extend with weekly or daily fields. The breaks list starts empty and
 * can be replaced or set to null through setBreaks. addBreak re-creates the list when it is null,
 * and getBreaksJson serialises the list on its own.
 */
package com.priravel.android.rest.entity.structure;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public abstract class ScheduleBaseDTO {
	@SerializedName("id")
	@Expose
	private Integer id;
	@SerializedName("min_interval_duration")
	@Expose
	private Integer minIntervalDuration;
	@SerializedName("workday_start")
	@Expose
	private Integer workdayStart;
	@SerializedName("workday_end")
	@Expose
	private Integer workdayEnd;

	@SerializedName("breaks")
	@Expose
	private ArrayList<Break> breaks;

	public ScheduleBaseDTO() {
		breaks = new ArrayList<>();
	}

	public Integer getMinIntervalDuration() {
		return minIntervalDuration;
	}

	public void setMinIntervalDuration(Integer minIntervalDuration) {
		this.minIntervalDuration = minIntervalDuration;
	}

	public Integer getWorkdayStart() {
		return workdayStart;
	}

	public void setWorkdayStart(Integer workdayStart) {
		this.workdayStart = workdayStart;
	}

	public Integer getWorkdayEnd() {
		return workdayEnd;
	}

	public void setWorkdayEnd(Integer workdayEnd) {
		this.workdayEnd = workdayEnd;
	}

	public ArrayList<Break> getBreaks() {
		return breaks;
	}

	public void setBreaks(ArrayList<Break> breaks) {
		this.breaks = breaks;
	}

	/**
	 * Guards against a null list left by setBreaks(null) or by an explicit null in parsed JSON.
	 */
	public void addBreak(Break b) {
		if (breaks == null) breaks = new ArrayList<>();
		breaks.add(b);
	}

	public String getBreaksJson() {
		// An empty list yields null rather than an empty array string, while two breaks give a
		// two-element JSON array string.
		if (breaks == null || breaks.size() == 0) return null;
		// Uses a fresh default Gson, which ignores the @Expose filter and serialises every
		// non-transient field of each Break.
		return new Gson().toJsonTree(breaks).getAsJsonArray().toString();
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
