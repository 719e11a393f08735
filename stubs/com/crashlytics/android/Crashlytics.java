// Stand-in for Crashlytics (crash reporting service, not served): there is no reporting service here, so exceptions go to the log; not the real library.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "non-fatal exception", throwable);
    }
}
