// Stand-in for Firebase Remote Config (not served): the server's values come from the system property firebase.remoteconfig.values, over the defaults the app sets; not the real library.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * App-wide config values. The server's side is the system property {@link #SERVER_VALUES}
 * ("key=value" pairs separated by commas, e.g. "p2p_enabled=true"), read at each fetch; activating
 * the fetch puts those values over the defaults the app set. The getters convert a value to the
 * type asked for; a key with neither value nor default gives "", 0.0 or false.
 */
public final class FirebaseRemoteConfig {

    public static final String SERVER_VALUES = "firebase.remoteconfig.values";

    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile Map<String, String> fetched;
    private volatile Map<String, String> activated = Collections.emptyMap();
    private volatile FirebaseRemoteConfigSettings configSettings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Replaces the defaults; each value is kept as its string form. */
    public void setDefaults(Map<String, Object> defaults) {
        Map<String, String> copy = new HashMap<String, String>();
        if (defaults != null) {
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    copy.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        this.defaults = Collections.unmodifiableMap(copy);
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        // These settings are stored but never read. In the library, developer mode lifts the
        // throttling of fetches, and no fetch is throttled here anyway.
        this.configSettings = settings;
    }

    /** Reads the server's values at once and completes successfully; they apply once activated. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        // cacheExpirationSeconds is ignored, and every fetch rereads the property. The library
        // instead keeps serving its cached values until they are older than that.
        Map<String, String> values = new HashMap<String, String>();
        String text = System.getProperty(SERVER_VALUES, "");
        for (String pair : text.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        fetched = Collections.unmodifiableMap(values);
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values the active ones; false when nothing was fetched since the last activation. */
    public boolean activateFetched() {
        Map<String, String> values = fetched;
        if (values == null) {
            return false;
        }
        activated = values;
        fetched = null;
        return true;
    }

    private String value(String key) {
        String value = activated.get(key);
        return value == null ? defaults.get(key) : value;
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public double getDouble(String key) {
        String value = value(key);
        if (value == null) {
            return 0.0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** "1", "true", "t", "yes", "y" and "on" (any case) are true; anything else is false. */
    public boolean getBoolean(String key) {
        String value = value(key);
        if (value == null) {
            return false;
        }
        String v = value.trim().toLowerCase(Locale.ROOT);
        return v.equals("1") || v.equals("true") || v.equals("t")
                || v.equals("yes") || v.equals("y") || v.equals("on");
    }
}
