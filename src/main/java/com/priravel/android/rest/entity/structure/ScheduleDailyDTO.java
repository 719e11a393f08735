/*
 * One day of a schedule: the shared base fields plus the date in seconds, a day-off flag, the
 * owning schedule's id, the nested schedule object and a workplace. Every field is a nullable
 * boxed value or object filled by Gson or the plain setters. Nothing keeps scheduleId consistent
 * with the id inside schedule.
 */
package com.priravel.android.rest.entity.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleDailyDTO extends ScheduleBaseDTO {
	@SerializedName("date")
	@Expose
	private Long dateInSec;
	@SerializedName("dayoff")
	@Expose
	private Boolean dayOff;

	/**
	 * Both the bare id and the full schedule object are mapped, and either can be absent from a
	 * given response.
	 */
	@SerializedName("schedule_id")
	@Expose
	private Integer scheduleId;
	
	@SerializedName("schedule")
	@Expose
	private ScheduleDTO schedule;

	@SerializedName("workplace")
	@Expose
	private WorkplaceGson workplace;

	public Long getDateInSec() {
		return dateInSec;
	}

	public void setDateInSec(Long dateInSec) {
		this.dateInSec = dateInSec;
	}

	public Boolean getDayOff() {
		return dayOff;
	}

	public void setDayOff(Boolean dayOff) {
		this.dayOff = dayOff;
	}

	public Integer getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(Integer scheduleId) {
		this.scheduleId = scheduleId;
	}

	public ScheduleDTO getSchedule() {
		return schedule;
	}

	public void setSchedule(ScheduleDTO schedule) {
		this.schedule = schedule;
	}

	public WorkplaceGson getWorkplace() {
		return workplace;
	}

	public void setWorkplace(WorkplaceGson workplace) {
		this.workplace = workplace;
	}
}
