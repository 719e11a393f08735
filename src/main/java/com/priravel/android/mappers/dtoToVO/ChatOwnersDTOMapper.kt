/*
 * Maps a ChatOwnerDTO to a ChatOwner with the same steps as ChatOwnerDTOMapper: customer and
 * master are mapped only when present, the unread count is copied, and a null id throws.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.ChatOwner
import com.priravel.android.rest.entity.ChatOwnerDTO

import rx.functions.Func1

class ChatOwnersDTOMapper : Func1<ChatOwnerDTO, ChatOwner> {
    override fun call(chatOwner: ChatOwnerDTO): ChatOwner {
        val customer = chatOwner.customer?.let { CustomerDtoToVoMapper().call(it) }
        val master = chatOwner.master?.let { MasterDTOMapper().call(it) }

        return ChatOwner(
            chatOwner.id!!,
            customer,
            master,
            chatOwner.unreadMessagesCount
        )
    }
}
