/*
 * Wraps Firebase Remote Config behind RemoteConfig. Construction installs the defaults and the
 * developer-mode setting. fetch activates values fetched earlier, requests fresh ones and
 * activates those on success. The getters return whatever is active, falling back to the defaults.
 */
package com.priravel.android.stats.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import timber.log.Timber
import java.util.concurrent.TimeUnit

class FirebaseRemoteConfiguration(private val firebaseRemoteConfig: FirebaseRemoteConfig,
                                  private val isDeveloperModeEnabled: Boolean,
                                  defaultValues: Map<String, Any>
) : RemoteConfig {

	init {
		firebaseRemoteConfig.setDefaults(defaultValues)
	    firebaseRemoteConfig.setConfigSettings(FirebaseRemoteConfigSettings.Builder()
	            .setDeveloperModeEnabled(isDeveloperModeEnabled).build())
	}

	override fun fetch(successCallback: (() -> Unit)?, failCallback: ((Throwable) -> Unit)?) {
	    // Activating first lets values from an earlier fetch take effect even if this fetch fails.
	    firebaseRemoteConfig.activateFetched()
		// Zero expiry in developer mode makes every fetch hit the server. Otherwise cached values
		// younger than 43,200 seconds are reused.
		val cacheExpiration: Long = if (isDeveloperModeEnabled) {
            0
        } else {
            cacheExpirationSeconds
        }
	    firebaseRemoteConfig
	            .fetch(cacheExpiration)
	            .addOnSuccessListener {
		            firebaseRemoteConfig.activateFetched()
		            successCallback?.invoke()
	            }
	            .addOnFailureListener {
		            // The previously active or default values stay in use after a failure.
		            Timber.d(it)
		            failCallback?.invoke(it)
	            }
	}

	private val cacheExpirationSeconds = TimeUnit.HOURS.toSeconds(12)

	override fun getDouble(key: String): Double = firebaseRemoteConfig.getDouble(key)
	override fun getString(key: String): String = firebaseRemoteConfig.getString(key)
	override fun getBoolean(key: String): Boolean = firebaseRemoteConfig.getBoolean(key)


}
