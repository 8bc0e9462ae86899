// Stand-in for Fabric: the crash-reporting service is not served here and nothing is reported.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    /**
     * Does nothing: no kit is started.
     */
    public static void with(Context context, Kit... kits) {
    }
}
