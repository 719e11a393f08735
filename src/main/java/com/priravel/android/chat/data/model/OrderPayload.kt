/*
 * Message payload carrying a non-null order, and serializable with Java serialization.
 */
package com.priravel.android.chat.data.model

import com.badoo.chateau.data.models.payloads.Payload
import com.priravel.android.model.OrderBaseVO
import java.io.Serializable

class OrderPayload(val order: OrderBaseVO) : Payload, Serializable
