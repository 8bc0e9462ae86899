// Stand-in for Google Maps' Marker: the served Maps releases need AndroidX fragments. Made by the
// stand-in GoogleMap.addMarker; it keeps the position it was given.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng mPosition;

    public Marker(LatLng position) {
        mPosition = position;
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
