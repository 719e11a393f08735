/*
 * Pairs a Media with its Salon; unlike Salon, this class is not Serializable.
 */
package com.priravel.android.model

import com.priravel.android.model.media.Media

class SalonPhoto(
    val id: String? = null,
    val title: String? = null,
    val media: Media? = null,

    val salon: Salon? = null
)
