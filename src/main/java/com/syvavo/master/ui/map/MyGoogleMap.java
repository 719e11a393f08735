/*
 * Wraps a GoogleMap and centres its camera on a point at zoom level 17, either jumping there or
 * animating. A Location is turned into a LatLng and follows the same path.
 */
package com.syvavo.master.ui.map;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MyGoogleMap {

    private GoogleMap mMap;

    public MyGoogleMap(GoogleMap map) {
        this.mMap = map;
    }

    public GoogleMap getMap() {
        return mMap;
    }

    public void initPosition(Location location) {
        // A null location is ignored rather than converted.
        if (location == null) {
            return;
        }
        LatLng target = new LatLng(location.getLatitude(), location.getLongitude());
        initPosition(target);
    }

    public void initPosition(LatLng target) {
        // Nothing happens without a target or map, and any point with latitude exactly 0 is
        // treated as no position; for example, LatLng(0, 30) leaves the camera where it is.
        if (target == null || mMap == null || target.latitude == 0) {
            return;
        }
        // Zoom 17 is applied on every move, so calling this replaces the current zoom level.
        CameraPosition cameraPosition = CameraPosition.builder().target(target).zoom(17f).build();
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    public void animateToPosition(LatLng target) {
        if (target == null || mMap == null || target.latitude == 0) {
            return;
        }
        CameraPosition cameraPosition = CameraPosition.builder().target(target).zoom(17f).build();
        // Same checks and camera as initPosition, but the move is animated instead of instant.
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }
}
