/*
 * Gson-mapped address whose every field is boxed or a String, so any key missing from the JSON
 * simply stays null after parsing.
 */
package com.priravel.android.rest.entity.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An address as the server sends it, in v1 Gson bodies and as a JSON:API attribute.
 */
public class AddressDTO {
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Double rather than double, so a missing coordinate reads as null instead of 0.0.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;
    /**
     * The JSON key is long, a Java keyword, so the field is lon while the accessors are getLong
     * and setLong.
     */
    @SerializedName("long")
    @Expose
    private Double lon;
    @SerializedName("apt")
    @Expose
    private String apt;
    @SerializedName("floor")
    @Expose
    private String floor;
    @SerializedName("comment")
    @Expose
    private String comment;

    public AddressDTO() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLong() {
        return lon;
    }

    public void setLong(Double lon) {
        this.lon = lon;
    }

    public String getApt() {
        return apt;
    }

    public void setApt(String apt) {
        this.apt = apt;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
