/*
 * Turns an optional modifiers JSON string into a chat list query and returns the repository's load
 * stream of chat results.
 */
package com.priravel.android.chat.data.usecase

import com.badoo.barf.usecase.UseCase
import com.priravel.android.chat.data.OrderChatsDataRepository
import com.priravel.android.chat.data.loadresult.ChatsLoadResult
import com.priravel.android.chat.data.model.OrderChat
import com.priravel.android.chat.data.query.OrderChatsQueries
import rx.Observable

@UseCase
class LoadChats(private val chatsRepository: OrderChatsDataRepository) {

    fun execute(modifiersJson: String?): Observable<ChatsLoadResult<OrderChat>> {

        // modifiersJson goes into the query as given, null included.
        val query = OrderChatsQueries.LoadChatsQuery(false, modifiersJson)

        return chatsRepository.load(query)
    }
}
