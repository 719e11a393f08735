/*
 * Maps a payment-tools resource to ToolsDTO: the tool type, its mask, and the owner's type and
 * UUID.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.structure.ToolsDTO
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

/**
 * Every field is a non-null String that defaults to empty, so readers need no null checks.
 */
@Type("payment-tools")
class ToolsJsonAPI(
    override val toolType: String = "",

    override val mask: String = "",

    @SerialName("owner_type")
    override val ownerType: String = "",

    @SerialName("owner_uuid")
    override val ownerUUID: String = ""
) : Resource(), ToolsDTO
