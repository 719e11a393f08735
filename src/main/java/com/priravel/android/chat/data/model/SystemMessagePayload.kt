package com.priravel.android.chat.data.model

import com.badoo.chateau.data.models.payloads.Payload
import java.io.Serializable

/**
 * A message the server writes into an order's chat, such as a status change.
 */
data class SystemMessagePayload(val message: String) : Payload, Serializable
