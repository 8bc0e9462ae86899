/*
 * Stands in for the phone's Play services under Robolectric (part of the host): they are there
 * (SUCCESS) unless a test says otherwise. Set for every run in robolectric.properties.
 */
package standin.host;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailability.class)
public class PlayServicesShadow {
    public static int answer = ConnectionResult.SUCCESS;

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return answer;
    }
}
