// Stand-in for Google Maps' GoogleMap: the served Maps releases need AndroidX fragments, and
// nothing is drawn here. It keeps the markers, lines and last camera move it is given, and tests
// read them back with getMarkers, getPolylines and getLastCameraUpdate.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {

    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();
    private CameraUpdate mLastCameraUpdate;

    GoogleMap() {
    }

    /**
     * Removes the markers and lines; the camera stays where it is.
     */
    public void clear() {
        mMarkers.clear();
        mPolylines.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        mMarkers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options.getPoints(), options.getWidth(), options.getColor());
        mPolylines.add(polyline);
        return polyline;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        mLastCameraUpdate = update;
    }

    public void animateCamera(CameraUpdate update) {
        mLastCameraUpdate = update;
    }

    /** For tests: the markers on the map, in the order added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(mMarkers);
    }

    /** For tests: the lines on the map, in the order added. */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(mPolylines);
    }

    /** For tests: the last update given to moveCamera or animateCamera, or null. */
    public CameraUpdate getLastCameraUpdate() {
        return mLastCameraUpdate;
    }
}
