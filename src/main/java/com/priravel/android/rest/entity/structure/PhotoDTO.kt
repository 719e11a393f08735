/*
 * Read-only photo contract: two ids plus preview and original image URLs, all optional.
 */
package com.priravel.android.rest.entity.structure

interface PhotoDTO {

    val id: String?

    val oid: String?

    val previewUrl: String?

    val originalUrl: String?
}
