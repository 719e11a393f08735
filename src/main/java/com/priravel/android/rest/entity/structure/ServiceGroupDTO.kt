package com.priravel.android.rest.entity.structure

/**
 * Only id is guaranteed; title and the numeric oid may be null.
 */
interface ServiceGroupDTO {

    val id: String

    val title: String?

    val oid: Int?
}
