/*
 * Gson pair of a master object under master and a WorkplaceGson under workplace, read from JSON or
 * set through setters before use.
 */
package com.priravel.android.rest.entity.client;

import com.priravel.android.rest.entity.structure.WorkplaceGson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterMarkerDTO {

    @SerializedName("master")
    @Expose
    private MasterSnapGson master;
    @SerializedName("workplace")
    @Expose
    private WorkplaceGson workplace;

    public MasterSnapGson getMaster() {
        return master;
    }

    /**
     * Setters let a caller replace either part independently; nothing keeps them consistent.
     */
    public void setMaster(MasterSnapGson master) {
        this.master = master;
    }

    public WorkplaceGson getWorkplace() {
        return workplace;
    }

    public void setWorkplace(WorkplaceGson workplace) {
        this.workplace = workplace;
    }
}
