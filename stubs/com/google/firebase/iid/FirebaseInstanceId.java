// Stand-in for com.google.firebase.iid.FirebaseInstanceId (the served one gets its token from Google's registration service, which can't be had here): hands this installation one token of its own; not the real library.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The installation's instance id. Its token is made the first time it is asked for and kept in the
 * app's preferences, so the installation keeps the same one from then on.
 */
public class FirebaseInstanceId {
    private static final String PREFS = "com.google.firebase.iid";
    private static final String TOKEN_KEY = "token";

    private final SharedPreferences prefs;

    private FirebaseInstanceId(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The real one reaches the app through FirebaseApp; this one takes the process's application. */
    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(ActivityThread.currentApplication());
    }

    public String getToken() {
        synchronized (FirebaseInstanceId.class) {
            String token = prefs.getString(TOKEN_KEY, null);
            // A missing token is made on the spot, so this getToken never returns null. The
            // library's getToken returns null until its token has been fetched.
            if (token == null) {
                token = UUID.randomUUID().toString();
                prefs.edit().putString(TOKEN_KEY, token).apply();
            }
            return token;
        }
    }
}
