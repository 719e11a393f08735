/*
 * Holds remote config keys and builds the defaults map for FirebaseRemoteConfiguration, so every
 * key has a value before any fetch succeeds.
 */
package com.priravel.android.stats.remoteconfig

class RemoteConfigValues {

	companion object {

		const val DEFAULT_ZOOM_KEY = "map_default_zoom"
		const val DEFAULT_CENTER_LAT_KEY = "map_default_center_latitude"
		const val DEFAULT_CENTER_LONG_KEY = "map_default_center_longitude"

		const val GET_WORKPLACES_DEFAULT_INTERVAL_DAYS_COUNT_KEY = "get_workplaces_default_filter_interval_days_count"

		private const val DEFAULT_ZOOM = 12F
		private const val DEFAULT_CENTER_LAT = 59.950683
		private const val DEFAULT_CENTER_LONG = 30.341039

		/**
		 * The caller supplies the boolean flag's key. It defaults to false, so the flag stays off
		 * until a fetched value turns it on.
		 */
		fun createDefaultValues(p2pEnabledKey: String): Map<String, Any> {
			val result = hashMapOf<String, Any>()
			result[DEFAULT_ZOOM_KEY] = DEFAULT_ZOOM
			result[DEFAULT_ZOOM_KEY] = DEFAULT_ZOOM
			result[DEFAULT_CENTER_LAT_KEY] = DEFAULT_CENTER_LAT
			result[DEFAULT_CENTER_LONG_KEY] = DEFAULT_CENTER_LONG
			// A 30-day default interval.
			result[GET_WORKPLACES_DEFAULT_INTERVAL_DAYS_COUNT_KEY] = 30

			result[p2pEnabledKey] = false
			return result
		}

	}


}
