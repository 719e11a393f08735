/*
 * Realm-stored address with coordinates and an optional apartment, floor and comment, keyed by an
 * integer derived from the address text.
 */
package com.priravel.android.realm.model;

import android.support.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmAddress extends RealmObject {

    /**
     * Stays 0 until setUpPrimaryKey runs, so call that method after setting the apartment and
     * before copying the address to Realm.
     */
    @PrimaryKey
    private int id;

    private String fullAddress;
    private Double latitude;
    private Double longitude;
    @Nullable
    private String apartment;
    @Nullable
    private String floor;
    @Nullable
    private String comment;

    public RealmAddress(){}

    public RealmAddress(String fullAddress, Double latitude, Double longitude) {
        this.fullAddress = fullAddress;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setUpPrimaryKey() {
        // Hashes the address and apartment joined by a space: full address "A" with apartment "5"
        // hashes "A 5", and a null apartment gives "A null". Floor and comment don't affect the
        // key.
        id = (fullAddress + " " + apartment).hashCode();
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    @Nullable
    public String getApartment() {
        return apartment;
    }

    public void setApartment(@Nullable String apartment) {
        this.apartment = apartment;
    }

    @Nullable
    public String getFloor() {
        return floor;
    }

    public void setFloor(@Nullable String floor) {
        this.floor = floor;
    }

    @Nullable
    public String getComment() {
        return comment;
    }

    public void setComment(@Nullable String comment) {
        this.comment = comment;
    }
}
