/*
 * Sender of a chat message, reached through ChatMessageDTO.commentSender, exposed only through
 * getters.
 */
package com.priravel.android.rest.entity.structure

import com.priravel.android.rest.entity.jsonapi.MediaJsonApi

/**
 * Every member may be absent, id and name included.
 */
interface MessageSenderDTO {

    val avatarImage: MediaJsonApi?
    val id: String?
    val name: String?
    val lastName: String?
}
