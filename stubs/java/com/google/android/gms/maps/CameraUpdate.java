// Stand-in for Google Maps' CameraUpdate: the served Maps releases need AndroidX fragments. It
// keeps what CameraUpdateFactory was given: either bounds (with the view size and padding) or a
// target with a zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class CameraUpdate {

    private final LatLngBounds mBounds;
    private final int mWidth;
    private final int mHeight;
    private final int mPadding;
    private final LatLng mTarget;
    private final float mZoom;

    CameraUpdate(LatLngBounds bounds, int width, int height, int padding, LatLng target, float zoom) {
        mBounds = bounds;
        mWidth = width;
        mHeight = height;
        mPadding = padding;
        mTarget = target;
        mZoom = zoom;
    }

    /** For tests: the bounds of a newLatLngBounds update, else null. */
    public LatLngBounds getBounds() {
        return mBounds;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getPadding() {
        return mPadding;
    }

    /** For tests: the target of a newLatLngZoom update, else null. */
    public LatLng getTarget() {
        return mTarget;
    }

    public float getZoom() {
        return mZoom;
    }
}
