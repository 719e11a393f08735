/*
 * JSON:API resource of type chat-owner giving an unread message count together with its customer
 * and master links.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.ChatOwnerDTO
import com.priravel.android.rest.entity.structure.CustomerDTO
import com.priravel.android.rest.entity.structure.MasterDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("chat-owner")
class ChatOwnerJsonApi(
    @SerialName("unread_messages_count")
    override val unreadMessagesCount: Int? = null,
    @SerialName("customer")
    private val customerJsonApi: CustomerJsonApi? = null,
    @SerialName("master")
    private val masterJsonApi: MasterJsonApi? = null
) : Resource(), ChatOwnerDTO  {
    /**
     * Customer and master are stored as concrete JsonApi classes for the parser and returned
     * through the CustomerDTO and MasterDTO interfaces.
     */
    override val customer: CustomerDTO?
        get() = customerJsonApi
    override val master: MasterDTO?
        get() = masterJsonApi
}
