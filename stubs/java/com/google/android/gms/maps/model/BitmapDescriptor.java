// Stand-in for Google Maps' BitmapDescriptor: the served Maps releases need AndroidX fragments.
// Nothing is drawn, so it holds nothing.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
