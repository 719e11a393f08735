/*
 * Serializable media entry with an id and an optional moderation status.
 */
package com.priravel.android.model

import com.priravel.android.model.media.Media
import java.io.Serializable

class MediaItem(
        val id: String?,
        val media: Media?,
        val status: GalleryItemStatusEnum? = null
) : Serializable
