/*
 * Holds the three workplace entries of a payload, which Gson fills from the JSON keys delivery,
 * home and saloon; when the Gson instance excludes fields without Expose, these marked fields are
 * still read and written.
 */
package com.priravel.android.rest.entity.structure.workplaces;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Work places object
 */
public class WorkplacesDTO {
    @Expose
    @SerializedName("delivery")
    private Delivery delivery;
    /**
     * Typed as the base class, so Gson builds a plain WorkplaceOldDTO here rather than a HomeDTO.
     */
    @Expose
    @SerializedName("home")
    private WorkplaceOldDTO home;
    @Expose
    @SerializedName("saloon")
    private SaloonDTO saloon;

    public Delivery getDelivery() {
        return delivery;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public WorkplaceOldDTO getHome() {
        return home;
    }

    public void setHome(WorkplaceOldDTO home) {
        this.home = home;
    }

    public SaloonDTO getSaloon() {
        return saloon;
    }

    public void setSaloon(SaloonDTO saloon) {
        this.saloon = saloon;
    }

}
