/*
 * Forwards to the chats repository's chat-read subscription and returns its ChatOwner stream as
 * is, with no arguments or transformation.
 */
package com.priravel.android.chat.data.usecase

import com.priravel.android.chat.data.OrderChatsDataRepository
import com.priravel.android.model.ChatOwner
import rx.Observable

class SubscribeToChatRead(private val orderChatsDataRepository: OrderChatsDataRepository) {

    fun execute(): Observable<ChatOwner> =
            orderChatsDataRepository.subscribeToChatRead()
}
