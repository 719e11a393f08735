/*
 * Serializable salon data with every field defaulting to null; data-class equality compares all
 * five fields.
 */
package com.priravel.android.model

import com.priravel.android.model.media.Media
import java.io.Serializable

data class Salon (
    val id: String? = null,
    val title: String? = null,
    val address: AddressVO? = null,
    val cover: Media? = null,
    val salonTypeEnum: SalonTypeEnum? = null
) : Serializable
