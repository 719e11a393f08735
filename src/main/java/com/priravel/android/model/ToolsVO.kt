/*
 * Describes a tool with its type, mask and owner, and defines equality for use in collections and
 * a full text form for logging.
 */
package com.priravel.android.model

import java.io.Serializable

class ToolsVO(
    val id: String,
    val toolType: String,
    val mask: String,
    val ownerUUID: String,
    val ownerType: String
) : Serializable {

    /**
     * Only objects of exactly this class can match, and the owner UUID and owner type are ignored
     * when comparing.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val toolsVO = o as ToolsVO
        if (id != toolsVO.id) return false
        if (toolType != toolsVO.toolType) return false
        return mask == toolsVO.mask
    }

    /**
     * The hash mixes the same three fields as equals, id, type and mask, with multiplier 31, so
     * equal objects give equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + toolType.hashCode()
        result = 31 * result + mask.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToolsVO(id='$id', toolType='$toolType', mask='$mask', ownerUUID='$ownerUUID', ownerType='$ownerType')"
    }
}
