/*
 * Persists device identity data in SharedPreferences: a device id, a device token, a push token,
 * and a marker that the push token was sent. Each value has store, get and presence-check methods,
 * and some also have a clear method. Every presence check is a null test on the stored string.
 */
package com.priravel.android.pref;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.annotations.Nullable;

public class DevicePrefs implements DeviceStorage {

    private static final String DEVICE_ID_PREF_KEY = "DEVICE_ID_PREF_KEY";
    private static final String DEVICE_TOKEN_PREF_KEY = "DEVICE_TOKEN_PREF_KEY";
    private static final String PUSH_TOKEN_PREF_KEY = "PUSH_TOKEN_PREF_KEY";
    private static final String PUSH_TOKEN_SENT_PREF_KEY = "PUSH_TOKEN_SENT_PREF_KEY";

    private SharedPreferences mPreferences;

    public DevicePrefs(Context context) {
        // Uses the same preferences file name as ClientPrefs, so these keys sit beside the
        // client's own entries and must not collide with them.
        mPreferences = context.getSharedPreferences(ClientPrefs.Companion.getCLIENT_PREFS(), Context.MODE_PRIVATE);
    }

    @Override
    public void storeId(String id) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(DEVICE_ID_PREF_KEY, id);
        editor.apply();
    }

    @Override
    @Nullable
    public String getId() {
        return mPreferences.getString(DEVICE_ID_PREF_KEY, null);
    }

    public boolean hasId() {
        return getId() != null;
    }

    @Override
    public void storeDeviceToken(String deviceToken) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(DEVICE_TOKEN_PREF_KEY, deviceToken);
        editor.apply();
    }

    @Override
    @Nullable
    public String getDeviceToken() {
        return mPreferences.getString(DEVICE_TOKEN_PREF_KEY, null);
    }

    public boolean hasDeviceToken() {
        return getDeviceToken() != null;
    }

    @Override
    public void storePushToken(String pushToken) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(PUSH_TOKEN_PREF_KEY, pushToken);
        editor.apply();
    }

    @Override
    @Nullable
    public String getPushToken() {
        return mPreferences.getString(PUSH_TOKEN_PREF_KEY, null);
    }

    public boolean hasPushToken() {
        return getPushToken() != null;
    }

    /**
     * The stored string is not interpreted; only its presence makes isPushTokenSent return true.
     */
    @Override
    public void storePushTokenSent(String pushTokenSent) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(PUSH_TOKEN_SENT_PREF_KEY, pushTokenSent);
        editor.apply();
    }

    @Override
    public String getPushTokenSent() {
        return mPreferences.getString(PUSH_TOKEN_SENT_PREF_KEY, null);
    }

    @Override
    public boolean isPushTokenSent() {
        return getPushTokenSent() != null;
    }

    /**
     * Removing the key makes isPushTokenSent false again, while the push token itself stays
     * stored.
     */
    @Override
    public void clearPushTokenSent() {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.remove(PUSH_TOKEN_SENT_PREF_KEY);
        editor.apply();
    }

    /**
     * Removes only the device token; the id and the push entries are left in place.
     */
    @Override
    public void clearToken() {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.remove(DEVICE_TOKEN_PREF_KEY);
        editor.apply();
    }

    @Override
    public void clearId() {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.remove(DEVICE_ID_PREF_KEY);
        editor.apply();
    }

}
