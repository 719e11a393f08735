/*
 * Converts an order chat resource into an OrderChat; its order goes through OrderDtoToVoMapper,
 * which maps that order's own chat back through this class until a link is null.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.chat.data.model.OrderChat
import com.priravel.android.rest.entity.jsonapi.OrderChatJsonApi
import rx.functions.Func1

class OrderChatDTOMapper : Func1<OrderChatJsonApi, OrderChat> {
    override fun call(orderChatDTO: OrderChatJsonApi): OrderChat {
        val order = orderChatDTO.order?.let { OrderDtoToVoMapper().call(it) }
        val chatOwners = orderChatDTO.owners.orEmpty().map(ChatOwnerDTOMapper()::call)
        val customer = chatOwners.firstOrNull { it.customer != null }
        val master = chatOwners.firstOrNull { it.master != null }
        // A last message whose text equals the empty string is dropped, but a null text still
        // passes takeIf and is mapped.
        val lastMessage = orderChatDTO.lastMessage
            ?.takeIf { it.text != "" }
            ?.let(ChatMessageDTOMapper(true)::call)
        return OrderChat(orderChatDTO.id!!, order, lastMessage, customer, master)
    }
}
