// Stand-in for Google Maps' Marker: the served Maps releases need AndroidX fragments. Made by the
// stand-in GoogleMap.addMarker; it keeps the position and icon it was given.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng mPosition;
    private final BitmapDescriptor mIcon;

    public Marker(LatLng position, BitmapDescriptor icon) {
        mPosition = position;
        mIcon = icon;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    /** For tests. */
    public BitmapDescriptor getIcon() {
        return mIcon;
    }
}
