/*
 * Adapts the chats loader contract to RestApi: owner updates are sent through patchChatOwner, and
 * order-chat lists are fetched with their related records included.
 */
package com.syvavo.master.chat.dataSource

import com.priravel.android.chat.data.ChatsLoader
import com.priravel.android.rest.RestApi
import com.priravel.android.rest.entity.jsonapi.ChatOwnerJsonApi
import com.priravel.android.rest.entity.jsonapi.OrderChatJsonApi
import com.gustavofao.jsonapi.Models.JSONApiObject
import rx.Observable

class ChatsMasterLoader(val restApi: RestApi) : ChatsLoader {
    override fun postChatOwner(chatId: String,
                               chatOwnerId: String,
                               chatOwnerJsonApi: ChatOwnerJsonApi): Observable<JSONApiObject<ChatOwnerJsonApi>> {
        return restApi.patchChatOwner(chatId, chatOwnerId, chatOwnerJsonApi)
    }

    override fun getOrderChats(userId: String?,
                               hasUnreadMessages: Boolean,
                               options: Map<String, String>): Observable<JSONApiObject<OrderChatJsonApi>> {
        return restApi.getOrderChats(
                userId,
                if (hasUnreadMessages) userId else null,
                options,
                "order,owners,owners.customer,last-message")
    }
}
