/*
 * Resolves the instance-id action through the package manager to prove the manifest routes it to
 * FirebaseIdService. It then starts that service and waits until DevicePrefs records a sent push
 * token. Finally it compares the stored token with the one the server holds for the device's id.
 * Signing in first gives the device the id that the server lookup uses.
 */
package com.syvavo.master.service;

import static com.syvavo.master.MasterBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import com.priravel.android.pref.DevicePrefs;
import com.syvavo.master.MasterBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A token refresh, started as the manifest routes the instance-id event: the phone keeps the
 * installation's push token and the backend's record of the device gets it.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseIdServiceTest {
    @Test
    public void aTokenRefreshStoresThePushTokenAndPutsItOnTheDevice() {
        Context context = RuntimeEnvironment.getApplication();
        MasterBackend.signIn(context);
        // setPackage limits resolution to this app, so only this app's manifest entry can answer.
        Intent refresh = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(context.getPackageName());
        assertEquals(FirebaseIdService.class.getName(),
                context.getPackageManager().resolveService(refresh, 0).serviceInfo.name);

        Robolectric.buildService(FirebaseIdService.class, refresh).create().startCommand(0, 1);

        DevicePrefs prefs = new DevicePrefs(context);
        // Waits on the sent-token mark, which is set asynchronously; only after it exists are the
        // stored token and the server's copy compared.
        idleUntil(() -> prefs.getPushTokenSent() != null);
        assertNotNull(prefs.getPushToken());
        assertEquals(prefs.getPushToken(), MasterBackend.server().pushToken(prefs.getId()));
    }
}
