/*
 * Holds a chat resource with its order, last message and owners. Unlike the other resources here,
 * it has no constructor parameters. Its private var fields start as null, nothing in the class
 * assigns them, and the public properties only read them.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.jsonapi.chats.ChatMessageJsonApi
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("chat")
class OrderChatJsonApi : Resource() {

    @SerialName("order") private var rawOrder: OrderJsonApi? = null
    @SerialName("last-message") private var rawLastMessage: ChatMessageJsonApi? = null
    @SerialName("owners") private var rawOwners: List<ChatOwnerJsonApi>? = null

    val order: OrderJsonApi?
        get() = rawOrder

    val lastMessage: ChatMessageJsonApi?
        get() = rawLastMessage

    val owners: List<ChatOwnerJsonApi>?
        get() = rawOwners
}
