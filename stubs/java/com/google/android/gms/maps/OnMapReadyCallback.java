// Stand-in for Google Maps' OnMapReadyCallback: the served Maps releases need AndroidX fragments,
// and this app's fragments are the support library's.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
