/*
 * Serializable value for one gallery entry: its media, master, services and moderation status, all
 * optional so a partly filled item can be built.
 */
package com.priravel.android.model

import com.priravel.android.model.categories.Service
import com.priravel.android.model.media.Media
import java.io.Serializable

data class GalleryItem(val id: String? = null,
                       val title: String? = null,
                       val media: Media? = null,
                       val master: MasterVO? = null,
                       val services: List<Service>? = null,
                       val status: GalleryItemStatusEnum? = null
) : Serializable
