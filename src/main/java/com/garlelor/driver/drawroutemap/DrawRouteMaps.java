package com.garlelor.driver.drawroutemap;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.garlelor.driver.R;

/**
 * Draws the route between two points on a map. No directions service is used, so the route is a
 * straight line from origin to destination.
 */
public class DrawRouteMaps {

    private static final float ROUTE_WIDTH = 8f;

    private Context context;

    private DrawRouteMaps(Context context) {
        this.context = context;
    }

    /**
     * Returns a new instance each time, so no Activity context is kept in a static field.
     */
    public static DrawRouteMaps getInstance(Context context) {
        return new DrawRouteMaps(context);
    }

    public DrawRouteMaps draw(LatLng origin, LatLng destination, GoogleMap googleMap) {
        googleMap.addPolyline(new PolylineOptions()
                .add(origin, destination)
                .width(ROUTE_WIDTH)
                .color(ContextCompat.getColor(context, R.color.colorPrimary)));
        return this;
    }
}
