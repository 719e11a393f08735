/*
 * Read-only salon contract: id, title, address, cover media and a salon type string, each of which
 * may be null.
 */
package com.priravel.android.rest.entity.structure

import com.priravel.android.rest.entity.client.AddressDTO
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi

interface SalonDTO {

    val id: String?

    val title: String?

    val addressDTO: AddressDTO?

    val cover: MediaJsonApi?

    val salonType: String?
}
