// Stand-in for Google Maps' UiSettings: the served Maps releases need AndroidX fragments. It only
// keeps the two settings the app makes.
package com.google.android.gms.maps;

public class UiSettings {

    private boolean mScrollGesturesEnabled = true;
    private boolean mZoomControlsEnabled;

    UiSettings() {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        mScrollGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControlsEnabled = enabled;
    }

    /** For tests. */
    public boolean isScrollGesturesEnabled() {
        return mScrollGesturesEnabled;
    }

    /** For tests. */
    public boolean isZoomControlsEnabled() {
        return mZoomControlsEnabled;
    }
}
