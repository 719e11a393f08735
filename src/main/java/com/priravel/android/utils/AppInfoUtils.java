/*
 * Reads identifying details of the running app from its Context: the package name and the manifest
 * version name.
 */
package com.priravel.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtils {

    /**
     * The app's package name: it names the app in the X-User-Agent header, whose value must be
     * plain ASCII, which the app's Russian label is not.
     */
    public static String getAppName(Context context) {
        return context.getPackageName();
    }

    /**
     * The manifest's versionName, or null when the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package details, since only versionName is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
