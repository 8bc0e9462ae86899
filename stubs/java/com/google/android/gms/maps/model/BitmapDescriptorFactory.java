// Stand-in for Google Maps' BitmapDescriptorFactory: the served Maps releases need AndroidX
// fragments. No bitmap is loaded.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
