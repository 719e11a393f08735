/*
 * Parses the push URI once at construction. It exposes order, event and chat ids from its query
 * parameters, each null when absent, and flags whether the authority is order-chat.
 */
package com.priravel.android.gcm

import android.net.Uri

open class PushMessage constructor(uriString: String, val message: String, val title: String) {

    val uri: Uri = Uri.parse(uriString)
    val orderId: String? = if (uri.getQueryParameter("order_uuid") != null) uri.getQueryParameter("order_uuid") else null
    /**
     * A non-numeric event_id makes the constructor throw NumberFormatException.
     */
    val eventId: Int? = if (uri.getQueryParameter("event_id") != null) Integer.parseInt(uri.getQueryParameter("event_id")) else null
    val chatId: String? = if (uri.getQueryParameter("chat_uuid") != null) uri.getQueryParameter("chat_uuid") else null
    val isCommented: Boolean = uri.authority == "order-chat"

    fun uriString(): String {
        return uri.toString()
    }
}
