/*
 * Gson body carrying one id string, reporting master as its root value.
 */
package com.priravel.android.rest.entity.client;

import com.priravel.android.rest.entity.SerializeWithRootValue;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterFavDTO implements SerializeWithRootValue{

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * The id has no setter, so it is fixed once built.
     */
    public MasterFavDTO(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getRootValue() {
        return "master";
    }
}
