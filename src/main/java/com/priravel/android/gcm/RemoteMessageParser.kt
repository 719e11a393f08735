package com.priravel.android.gcm

import com.google.firebase.messaging.RemoteMessage

import org.json.JSONException
import org.json.JSONObject

import rx.Observable
import rx.functions.Func1

/**
 * Data have to look like this:

 * "data": {
 * "a": {
 * "url": "https://push.example/orders/..."
 * }
 * }
 *
 * followed by "message" and an optional "title".
 */

class RemoteMessageParser : Func1<RemoteMessage, Observable<PushMessage>> {
    companion object {
        private const val NOT_VALID_ARGUMENT_EXCEPTION_MESSAGE: String = "Remote Message has not valid data"
    }

    /**
     * Reads data, message and an optional title by their keys. A map without data and message, or
     * a missing "a.url", is emitted as an IllegalArgumentException error, not thrown.
     */
    override fun call(remoteMessage: RemoteMessage): Observable<PushMessage> {
        val data = remoteMessage.data["data"]
                ?: return Observable.error(IllegalArgumentException(NOT_VALID_ARGUMENT_EXCEPTION_MESSAGE))
        val message = remoteMessage.data["message"]
                ?: return Observable.error(IllegalArgumentException(NOT_VALID_ARGUMENT_EXCEPTION_MESSAGE))
        val title = remoteMessage.data["title"]
        try {
            val uriString = JSONObject(data).getJSONObject("a").getString("url")
            // An absent title becomes an empty string, since PushMessage takes a non-null title.
            val pushMessage = PushMessage(uriString, message, title ?: "")
            return Observable.just(pushMessage)
        } catch (e: JSONException) {
            return Observable.error(IllegalArgumentException(NOT_VALID_ARGUMENT_EXCEPTION_MESSAGE))
        }

    }

}
