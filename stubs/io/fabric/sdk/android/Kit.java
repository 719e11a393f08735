// Stand-in for Fabric (crash reporting SDK host, not served): holds the kits the app starts; not the real library.
package io.fabric.sdk.android;

/**
 * A service the app starts through Fabric.with.
 */
public abstract class Kit {
}
