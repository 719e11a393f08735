/*
 * Fixed snapshot of three row counts, for masters, photos and services, set once in the
 * constructor and read through getters.
 */
package com.priravel.android.realm;

public class RealmState {

    private int mastersSize;
    private int photosSize;
    private int servicesSize;

    public RealmState(int mastersSize, int photosSize, int servicesSize) {
        this.mastersSize = mastersSize;
        this.photosSize = photosSize;
        this.servicesSize = servicesSize;
    }

    public int getServicesSize() {
        return servicesSize;
    }

    public int getPhotosSize() {
        return photosSize;
    }

    public int getMastersSize() {
        return mastersSize;
    }
}
