/*
 * Holds optional gallery filters; both fields default to null when omitted.
 */
package com.priravel.android.businesslogic.query

import com.priravel.android.model.GalleryItemStatusEnum

class GalleryQueryParams(
        val masterId: String? = null,
        val statusEnum: GalleryItemStatusEnum? = null
)
