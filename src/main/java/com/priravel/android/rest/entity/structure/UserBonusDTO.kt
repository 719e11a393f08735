/*
 * Read-only contract for a user bonus, with its deposit and validity dates as strings.
 */
package com.priravel.android.rest.entity.structure

interface UserBonusDTO {
    val id: String?

    val deposit: Int?

    val createdAt: String?

    val validBefore: String?
}
