/*
 * Retrofit declaration for posting one chat message. The chat id fills the path segment, the
 * message becomes the request body, and the reply arrives as a JSON:API document.
 */
package com.priravel.android.chat.data

import com.priravel.android.rest.entity.jsonapi.chats.ChatMessageJsonApi
import com.gustavofao.jsonapi.Models.JSONApiObject

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

interface OrderMessagesApi {
    @POST("chats/{chat_id}/messages")
    fun postChatMessage(@Path("chat_id") chatId: String,
                        @Body chatMessageJsonApi: ChatMessageJsonApi)
            : Observable<JSONApiObject<ChatMessageJsonApi>>
}
