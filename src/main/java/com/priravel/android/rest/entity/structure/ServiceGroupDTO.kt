package com.priravel.android.rest.entity.structure

/**
 * id, title and the numeric oid may all be null.
 */
interface ServiceGroupDTO {

    val id: String?

    val title: String?

    val oid: Int?
}
