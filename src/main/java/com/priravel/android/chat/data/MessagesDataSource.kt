/*
 * Message data source whose methods are each tagged with @Handles, naming the query class they
 * serve: loading messages, sending one, and subscribing to updates. The type parameter ties every
 * query and result to one Message subtype.
 */
package com.priravel.android.chat.data

import com.badoo.barf.data.repo.annotations.Handles
import com.badoo.chateau.core.model.Message
import com.badoo.chateau.core.repos.messages.MessageDataSource
import com.badoo.chateau.core.repos.messages.MessageQueries
import com.priravel.android.chat.data.loadresult.MessagesLoadResult
import com.priravel.android.chat.data.query.MessagesQueries

import rx.Observable

interface MessagesDataSource<M : Message> {
    @Handles(MessagesQueries.LoadMessagesQuery::class)
    fun load(query: MessagesQueries.LoadMessagesQuery<M>): Observable<MessagesLoadResult<M>>

    /**
     * send returns Observable<Void>, so callers should watch for completion or error rather than a
     * value.
     */
    @Handles(MessageQueries.SendQuery::class)
    fun send(query: MessageQueries.SendQuery<M>): Observable<Void>

    @Handles(MessageQueries.SubscribeQuery::class)
    fun subscribe(query: MessageQueries.SubscribeQuery<M>): Observable<MessageDataSource.Update<M>>
}
