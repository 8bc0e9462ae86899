// Stand-in for Google Maps' UiSettings: the served Maps releases need AndroidX fragments. It
// takes the two settings the app makes; with nothing drawn, they change nothing.
package com.google.android.gms.maps;

public class UiSettings {

    UiSettings() {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
