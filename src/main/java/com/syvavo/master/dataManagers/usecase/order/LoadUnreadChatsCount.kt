/*
 * Counts the order chats that have unread messages.
 */
package com.syvavo.master.dataManagers.usecase.order

import com.priravel.android.businesslogic.usecase.UseCase
import com.priravel.android.chat.data.OrderChatsDataRepository
import com.priravel.android.chat.data.query.OrderChatsQueries
import rx.Observable

/**
 * The query is never read, so any value, including null, gives the same result.
 */
class LoadUnreadChatsCount(private val orderChatsDataRepository: OrderChatsDataRepository) : UseCase<Any?, Int> {

    /**
     * Counts the chats with unread messages: the server's total when it sends one, else the chats
     * of the first page.
     */
    override fun execute(query: Any?): Observable<Int> =
            orderChatsDataRepository.load(OrderChatsQueries.LoadChatsQuery(onlyUnreadMessages = true, params = null))
                    .map { it.totalCount ?: it.chats.size }
}
