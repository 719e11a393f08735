/*
 * Defines repository queries for listing order chats and for patching a chat's owner, which
 * answers with a ChatOwner.
 */
package com.priravel.android.chat.data.query

import com.badoo.barf.data.repo.Query
import com.priravel.android.chat.data.loadresult.ChatsLoadResult
import com.priravel.android.chat.data.model.OrderChat
import com.priravel.android.model.ChatOwner
import com.priravel.android.rest.entity.jsonapi.ChatOwnerJsonApi

class OrderChatsQueries {

    /**
     * params has no default, so callers must pass it, even as null; unread-only filtering defaults
     * to off.
     */
    data class LoadChatsQuery(val onlyUnreadMessages: Boolean = false, val params: String?) : Query<ChatsLoadResult<OrderChat>>;

    /**
     * Targets one owner within one chat and carries that owner in JSON API form.
     */
    data class PatchChatOwnerQuery(val chatId : String, val chatOwnerId: String, val chatOwnerJsonApi: ChatOwnerJsonApi) : Query<ChatOwner>
}
