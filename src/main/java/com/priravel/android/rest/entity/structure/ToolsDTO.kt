/*
 * Read-only contract for a tool record, tied to an owner by UUID and type.
 */
package com.priravel.android.rest.entity.structure

interface ToolsDTO{

    val id: String?

    val ownerUUID: String

    val ownerType: String

    val toolType: String

    val mask: String
}
