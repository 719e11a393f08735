/*
 * Gson wrapper that reads the master_intervals array into IntervalGson items.
 */
package com.priravel.android.rest.entity.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntervalsDTO {

    @SerializedName("master_intervals")
    @Expose
    private List<IntervalGson> intervals;

    public List<IntervalGson> getIntervals() {
        return intervals;
    }

}
