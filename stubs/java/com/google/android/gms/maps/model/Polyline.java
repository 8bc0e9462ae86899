// Stand-in for Google Maps' Polyline: the served Maps releases need AndroidX fragments. Made by
// the stand-in GoogleMap.addPolyline; it keeps the points, width and colour it was given.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final List<LatLng> mPoints;
    private final float mWidth;
    private final int mColor;

    public Polyline(List<LatLng> points, float width, int color) {
        mPoints = new ArrayList<>(points);
        mWidth = width;
        mColor = color;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(mPoints);
    }

    public float getWidth() {
        return mWidth;
    }

    public int getColor() {
        return mColor;
    }
}
