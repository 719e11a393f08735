/*
 * Gson-read interval with an id and start and finish times; only the two times have getters.
 */
package com.priravel.android.rest.entity.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntervalGson {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Boxed Long, so a missing start key leaves null rather than zero.
     */
    @SerializedName("start")
    @Expose
    private Long startDateInSec; // dateMilli = sec*1000
    /**
     * Same unit as the start value.
     */
    @SerializedName("finish")
    @Expose
    private Long finishDateInSec;

    public Long getStartDateInSec() {
        return startDateInSec;
    }

    public Long getFinishDateInSec() {
        return finishDateInSec;
    }
}
