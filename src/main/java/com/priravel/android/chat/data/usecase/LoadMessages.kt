/*
 * Issues message queries for one chat against a generic message repository. The all, newer and
 * older methods differ only in the LoadMessagesQuery type they send, and each returns the
 * repository's result stream unchanged.
 */
package com.priravel.android.chat.data.usecase

import com.badoo.barf.data.repo.Repository
import com.badoo.barf.usecase.UseCase
import com.badoo.chateau.core.model.Message
import com.priravel.android.chat.data.loadresult.MessagesLoadResult
import com.priravel.android.chat.data.query.MessagesQueries
import rx.Observable

@UseCase
class LoadMessages<M : Message>(private val mRepo: Repository<M>) {

    /**
     * No check is made on chatId; it goes into the query as given.
     */
    fun all(chatId: String): Observable<MessagesLoadResult<M>> {
        return mRepo.query(MessagesQueries.LoadMessagesQuery(chatId, MessagesQueries.LoadMessagesQuery.Type.ALL))
    }

    fun newer(chatId: String): Observable<MessagesLoadResult<M>> {
        return mRepo.query(MessagesQueries.LoadMessagesQuery(chatId, MessagesQueries.LoadMessagesQuery.Type.NEWER))
    }

    fun older(chatId: String): Observable<MessagesLoadResult<M>> {
        return mRepo.query(MessagesQueries.LoadMessagesQuery(chatId, MessagesQueries.LoadMessagesQuery.Type.OLDER))
    }
}
