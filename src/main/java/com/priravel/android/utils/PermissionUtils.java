/*
 * Checks and requests runtime permissions for an Activity or a support Fragment, pairing each
 * permission constant with its own request code. loadPermissions asks only when the permission is
 * not yet granted, forceLoadPermissions always asks, and isPermissionEnabled just reports the
 * current grant. Results arrive in the onRequestPermissionsResult of whichever activity or
 * fragment made the request, keyed by the request code.
 */
package com.priravel.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

    /**
     * Request codes 0 to 4 are distinct, so a result callback can tell these five requests apart.
     */
    public static final int REQUEST_FINE_LOCATION = 0;
    public static final String FINE_LOCATION_PERMISSION = android.Manifest.permission.ACCESS_FINE_LOCATION;

    public static final int REQUEST_READ_PHONE = 1;
    public static final String READ_PHONE_NUMBER_PERMISSION = android.Manifest.permission.READ_SMS;

    public static final int REQUEST_READ_CONTACTS = 2;
    public static final String READ_CONTACTS_PERMISSION = Manifest.permission.READ_CONTACTS;

    public static final int REQUEST_WRITE_EXTERNAL_STORAGE = 3;
    public static final String WRITE_EXTERNAL_STORAGE_PERMISSION = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public static final int REQUEST_CALL_PHONE = 4;
    public static final String CALL_PHONE_PERMISSION = Manifest.permission.CALL_PHONE;

    public static void loadPermissions(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]
                    {permission}, requestCode);
        }
    }

    public static void loadPermissions(Fragment fragment, String permission, int requestCode) {
        // getContext() is null while the fragment is detached, so call this only on an attached
        // fragment.
        if (ContextCompat.checkSelfPermission(fragment.getContext(), permission)
                != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]
                    {permission}, requestCode);
        }
    }

    /**
     * Wraps the single permission in an array and requests it without checking the current grant.
     * The system reports an already granted permission as granted without asking the user.
     */
    public static void forceLoadPermissions(Fragment fragment, String permission, int requestCode) {
        forceLoadPermissions(fragment, new String[]{permission}, requestCode);
    }

    public static void forceLoadPermissions(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    public static boolean isPermissionEnabled(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }
}
