/*
 * Describes an order chat as a serializable conversation keyed by id, optionally linking its
 * order, latest message and customer and master owners.
 */
package com.priravel.android.chat.data.model

import com.badoo.chateau.core.model.Conversation
import com.priravel.android.model.ChatOwner
import com.priravel.android.model.OrderBaseVO
import java.io.Serializable

data class OrderChat(override val id: String,
                     val order: OrderBaseVO? = null,
                     val lastMessage: OrderMessage? = null,
                     val customerOwner : ChatOwner? = null,
                     val masterOwner: ChatOwner? = null) : Conversation, Serializable {

    /**
     * Builds a chat known only by id; every other property stays null.
     */
    constructor(id: String) : this(id, null)
}
