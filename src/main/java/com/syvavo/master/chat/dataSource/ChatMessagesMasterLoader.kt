/*
 * Adapts the chat-messages loader contract to RestApi: the raw query string is converted to a
 * parameter map before fetching, and message posts are forwarded unchanged.
 */
package com.syvavo.master.chat.dataSource

import com.priravel.android.chat.data.ChatMessagesLoader
import com.priravel.android.rest.RestApi
import com.priravel.android.rest.entity.jsonapi.chats.ChatMessageJsonApi
import com.priravel.android.utils.UriQueryParametersUtils
import com.gustavofao.jsonapi.Models.JSONApiObject
import rx.Observable

class ChatMessagesMasterLoader(val restApi: RestApi) : ChatMessagesLoader {
    override fun getChatMessages(chatId: String,
                                 queryParams: String?,
                                 limit: Int?,
                                 sortField: String?,
                                 include: String?): Observable<JSONApiObject<ChatMessageJsonApi>> {
        // sortField is not forwarded; the fixed value "stream" fills the slot after the query map,
        // null is sent after limit, and include passes through as given.
        return restApi.getChatMessages(chatId,
                UriQueryParametersUtils.getQueryMap(queryParams),
                "stream",
                limit,
                null,
                include)
    }

    override fun postChatMessage(chatId: String,
                                 chatMessageJsonApi: ChatMessageJsonApi): Observable<JSONApiObject<ChatMessageJsonApi>> {
        return restApi.postChatMessage(chatId, chatMessageJsonApi)
    }
}
