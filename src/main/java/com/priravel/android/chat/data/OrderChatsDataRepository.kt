/*
 * Repository contract for order chats. It covers loading a page of chats, updating a chat owner,
 * and a stream of chat owners that the implementation fills from those updates.
 */
package com.priravel.android.chat.data

import com.priravel.android.chat.data.loadresult.ChatsLoadResult
import com.priravel.android.chat.data.model.OrderChat
import com.priravel.android.chat.data.query.OrderChatsQueries
import com.priravel.android.model.ChatOwner

import rx.Observable

interface OrderChatsDataRepository {
    fun load(query: OrderChatsQueries.LoadChatsQuery): Observable<ChatsLoadResult<OrderChat>>

    fun patchChatOwner(query: OrderChatsQueries.PatchChatOwnerQuery): Observable<ChatOwner>

    fun subscribeToChatRead(): Observable<ChatOwner>
}
