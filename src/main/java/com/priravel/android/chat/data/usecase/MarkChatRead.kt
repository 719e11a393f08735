/*
 * Patches a chat owner for a given chat through the chats repository and returns the resulting
 * ChatOwner stream.
 */
package com.priravel.android.chat.data.usecase

import com.badoo.barf.usecase.UseCase
import com.priravel.android.chat.data.OrderChatsDataRepository
import com.priravel.android.chat.data.query.OrderChatsQueries
import com.priravel.android.model.ChatOwner
import com.priravel.android.rest.entity.jsonapi.ChatOwnerJsonApi
import rx.Observable

@UseCase
class MarkChatRead(private val orderChatsDataRepository: OrderChatsDataRepository) {

    fun execute(chatId: String, chatOwnerId: String): Observable<ChatOwner> {
        // The patch body takes its id from chatOwnerId, so the same id appears both in the query
        // and in the body.
        val api = ChatOwnerJsonApi(0)
        api.id = chatOwnerId
        return orderChatsDataRepository.patchChatOwner(
                OrderChatsQueries.PatchChatOwnerQuery(chatId, chatOwnerId,
                        api))
    }
}
