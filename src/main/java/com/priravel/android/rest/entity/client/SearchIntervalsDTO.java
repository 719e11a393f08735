/*
 * Gson body listing dates under the key dates.
 */
package com.priravel.android.rest.entity.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchIntervalsDTO {

    @SerializedName("dates")
    @Expose
    private List<Long> dates;

    /**
     * Starts with an empty list so addDate never meets null.
     */
    public SearchIntervalsDTO() {
        dates = new ArrayList<>();
    }

    /**
     * Returns this for chaining, e.g. new SearchIntervalsDTO().addDate(a).addDate(b) writes dates
     * as [a, b].
     */
    public SearchIntervalsDTO addDate(Long date) {
        this.dates.add(date);
        return this;
    }
}
