package com.priravel.android.stats.remoteconfig

import rx.Observable

/**
 * fetch is callback-based. fetchObservable wraps it, emitting one Unit and completing on success,
 * or erroring on failure.
 */
interface RemoteConfig {

	/**
	 * Asynchronously fetches config values.
	 *
	 * @param successCallback is called on success
	 * @param failCallback is called on failure
	 */
	fun fetch(successCallback: (() -> Unit)? = null, failCallback: ((Throwable) -> Unit)? = null)

	/**
	 * Creates observable for fetching. Converts callbacks to Rx world.
	 */
	fun fetchObservable(): Observable<Unit> = Observable.unsafeCreate { subscriber ->
		fetch(
			successCallback = {
				subscriber.onNext(Unit)
				subscriber.onCompleted()
			},
			failCallback = subscriber::onError)
	}

	fun getDouble(key: String): Double
	fun getString(key: String): String
	fun getBoolean(key: String): Boolean

}
