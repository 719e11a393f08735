/*
 * Turns a chat order message into a JSON:API message, taking text from a text payload and media
 * from an image payload.
 */
package com.priravel.android.mappers.voToDTO

import com.badoo.chateau.data.models.payloads.TextPayload
import com.priravel.android.chat.data.model.ImagePayload
import com.priravel.android.chat.data.model.OrderMessage
import com.priravel.android.rest.entity.jsonapi.chats.ChatMessageJsonApi

import rx.functions.Func1

class ChatMasterMessageVOMapperJsonApi : Func1<OrderMessage, ChatMessageJsonApi> {

    override fun call(orderMessage: OrderMessage): ChatMessageJsonApi {
        // Falls back to an empty string when the payload is not a TextPayload. For example, an
        // image message is sent with text "" plus its media, and a text message has null media.
        val text =
            (orderMessage.payload as? TextPayload)?.message
                ?: ""
        val media =
            (orderMessage.payload as? ImagePayload)?.media
                ?.let { MediaVOMapper().call(it) }
        return ChatMessageJsonApi(text, null, null, null, media)
    }
}
