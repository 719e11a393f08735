/*
 * Contract for reading and posting a chat's messages as JSON:API documents. The query string,
 * limit, sort field and include list are each nullable.
 */
package com.priravel.android.chat.data

import com.priravel.android.rest.entity.jsonapi.chats.ChatMessageJsonApi
import com.gustavofao.jsonapi.Models.JSONApiObject

import rx.Observable

interface ChatMessagesLoader {
    fun getChatMessages(chatId: String,
                        queryParams: String?,
                        limit: Int?,
                        sortField: String?,
                        include: String?)
            : Observable<JSONApiObject<ChatMessageJsonApi>>

    fun postChatMessage(chatId: String, chatMessageJsonApi: ChatMessageJsonApi)
            : Observable<JSONApiObject<ChatMessageJsonApi>>
}
