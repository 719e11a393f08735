// Stand-in for Yandex AppMetrica (analytics service; the served library binds Google services that Robolectric can't give): takes the key and the activity tracking the app asks for and sends nothing; not the real library.
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

public final class YandexMetrica {
    private static final String TAG = "YandexMetrica";

    private YandexMetrica() {
    }

    /**
     * The key must be an API key of the library's form, a UUID; there is no service to send to.
     */
    public static void activate(Context context, String apiKey) {
        UUID.fromString(apiKey);
        Log.i(TAG, "activated");
    }

    public static void enableActivityAutoTracking(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Only logs the resumed activity's name; the library uses these lifecycle
                // callbacks to report sessions, and nothing is sent here.
                Log.i(TAG, "screen " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
