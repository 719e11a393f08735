/*
 * Read-only contract for one chat message: text, a numeric creation time and the customer-side
 * flag are non-null, everything else may be null.
 */
package com.priravel.android.rest.entity.structure

import com.priravel.android.rest.entity.jsonapi.MediaJsonApi

/**
 * Id, media, creation string and sender may be null, so callers must check them before use.
 */
interface ChatMessageDTO {
    val media: MediaJsonApi?

    val id: String?

    val dateCreated: Long

    val createdAt: String?

    val text: String

    val isSenderCustomer: Boolean

    val commentSender: MessageSenderDTO?
}
