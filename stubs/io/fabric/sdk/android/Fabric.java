// Stand-in for Fabric (crash reporting SDK host, not served): starts the kits the app names; not the real library.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    /**
     * The kits here need no start-up work, so this only hands back a Fabric.
     */
    public static Fabric with(Context context, Kit... kits) {
        // The kits are ignored, whereas the library initialises each kit here.
        return new Fabric();
    }
}
