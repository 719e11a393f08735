/*
 * Gson wrapper for a list of daily schedules under "daily_schedules"; both mutators return this so
 * calls can be chained.
 */
package com.priravel.android.rest.entity.structure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ScheduleDailiesDTO {

    @SerializedName("daily_schedules")
    @Expose
    private List<ScheduleDailyDTO> scheduleDailies;

    public List<ScheduleDailyDTO> getScheduleDailies() {
        return scheduleDailies;
    }

    public ScheduleDailiesDTO setScheduleDailies(List<ScheduleDailyDTO> scheduleDailies) {
        this.scheduleDailies = scheduleDailies;
        return this;
    }

    public ScheduleDailiesDTO addScheduleDaily(ScheduleDailyDTO scheduleDailyDTO) {
        // The list starts null, so the first add creates it. After setScheduleDailies, adds go
        // into the list passed there.
        if (null == scheduleDailies) {
            scheduleDailies = new ArrayList<>();
        }
        scheduleDailies.add(scheduleDailyDTO);
        return this;
    }
}
