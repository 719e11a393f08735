/*
 * Converts a chat message DTO into an OrderMessage, classifying the sender by its runtime type as
 * master, customer or order. The isCustomer flag gives the current user's side, so the same
 * message reads as its own on one side and as incoming on the other. Only incoming messages get an
 * author built from the sender.
 */
package com.priravel.android.mappers.dtoToVO

import com.badoo.chateau.data.models.payloads.TextPayload
import com.priravel.android.chat.data.model.ImagePayload
import com.priravel.android.chat.data.model.MessageSenderType
import com.priravel.android.chat.data.model.OrderMessage
import com.priravel.android.chat.data.model.SystemMessagePayload
import com.priravel.android.rest.entity.structure.ChatMessageDTO
import com.priravel.android.rest.entity.structure.CustomerDTO
import com.priravel.android.rest.entity.structure.MasterDTO
import com.priravel.android.rest.entity.structure.OrderDTO

import rx.functions.Func1

class ChatMessageDTOMapper(private val isCustomer: Boolean) : Func1<ChatMessageDTO, OrderMessage?> {
    override fun call(chatMessageDTO: ChatMessageDTO?): OrderMessage? {
        if (chatMessageDTO == null) return null

        val commentSender = chatMessageDTO.commentSender
        // A null sender or an unknown sender type leaves senderType null, so the message is
        // neither counted as its own nor treated as a system message.
        val senderType = when (commentSender) {
            is MasterDTO -> MessageSenderType.MASTER
            is CustomerDTO -> MessageSenderType.CUSTOMER
            is OrderDTO -> MessageSenderType.ORDER
            else -> null
        }

        // The message was sent by the current user's own side
        val isFromMe = senderType == MessageSenderType.CUSTOMER && isCustomer
                || senderType == MessageSenderType.MASTER && !isCustomer

        // Order-sent messages become system payloads and require non-null text. Otherwise media
        // wins over text: a message with both shows only the image.
        val payload = when {
            senderType == MessageSenderType.ORDER -> SystemMessagePayload(chatMessageDTO.text!!)
            chatMessageDTO.media != null -> ImagePayload(MediaDtoVoMapper().call(chatMessageDTO.media))
            else -> TextPayload(chatMessageDTO.text)
        }

        // The DTO id fills both id slots, and dateCreated is scaled by 1000; for example,
        // 1600000000 becomes 1600000000000.
        val message = OrderMessage(
            chatMessageDTO.id,
            chatMessageDTO.id,
            isFromMe,
            "",
            payload,
            chatMessageDTO.dateCreated * 1000,
            chatMessageDTO.createdAt,
            false
        )
        val sender = chatMessageDTO.commentSender
        // Only incoming messages with a known sender get an author carrying the names, the avatar
        // and the sender type.
        if (!isFromMe && sender != null) {
            message.author = OrderMessage.IncomeAuthor(
                sender.id,
                sender.name,
                sender.lastName,
                MediaDtoVoMapper().call(sender.avatarImage),
                senderType
            )
        }

        return message
    }
}
