package com.garlelor.driver;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's part in the tests: Play services are there (SUCCESS) unless a test says otherwise.
 * Set for every test in robolectric.properties.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesShadow {
    static int answer = ConnectionResult.SUCCESS;

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return answer;
    }
}
