/*
 * Read-only shape with a nullable id, type string, unread-message count, and master and customer
 * profiles; implementers decide which of these they fill.
 */
package com.priravel.android.rest.entity

import com.priravel.android.rest.entity.structure.CustomerDTO
import com.priravel.android.rest.entity.structure.MasterDTO

interface ChatOwnerDTO {

    val id: String?

    val type: String?

    val unreadMessagesCount: Int?

    val master: MasterDTO?
    val customer: CustomerDTO?

}
