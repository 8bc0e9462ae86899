// Stand-in for Fabric's Kit: Fabric (crash reporting) is not served here. A kit does nothing.
package io.fabric.sdk.android;

public abstract class Kit {
}
