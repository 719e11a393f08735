/*
 * Holds the query for loading one chat's messages, answered with a MessagesLoadResult.
 */
package com.priravel.android.chat.data.query

import com.badoo.barf.data.repo.Query
import com.badoo.chateau.core.model.Message
import com.priravel.android.chat.data.loadresult.MessagesLoadResult

class MessagesQueries {

    /**
     * queryParams is optional, and the result keeps the caller's message type M.
     */
    data class LoadMessagesQuery<M : Message>(val chatId: String,
                                              val type: Type,
                                              val queryParams: String? = null) : Query<MessagesLoadResult<M>>{
        /**
         * Says which messages to load: all of them, newer ones or older ones.
         */
        enum class Type {
            ALL, NEWER, OLDER
        }
    }

}
