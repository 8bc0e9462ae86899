// Stand-in for Crashlytics: the crash-reporting service is not served here and nothing is
// reported.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
