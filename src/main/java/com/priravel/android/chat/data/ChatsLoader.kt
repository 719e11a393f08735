/*
 * Contract for fetching a user's order chats and posting a chat owner record, both as JSON:API
 * documents. The user id may be null, unread filtering defaults to off, and options adds query
 * parameters.
 */
package com.priravel.android.chat.data

import com.priravel.android.rest.entity.jsonapi.ChatOwnerJsonApi
import com.priravel.android.rest.entity.jsonapi.OrderChatJsonApi
import com.gustavofao.jsonapi.Models.JSONApiObject

import rx.Observable

interface ChatsLoader {
    fun getOrderChats(userId: String?,
                      hasUnreadMessages: Boolean = false,
                      options: Map<String, String>)
            : Observable<JSONApiObject<OrderChatJsonApi>>

    fun postChatOwner(chatId: String,
                      chatOwnerId: String,
                      chatOwnerJsonApi: ChatOwnerJsonApi)
            : Observable<JSONApiObject<ChatOwnerJsonApi>>

}
