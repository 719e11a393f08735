/*
 * Contract for anything holding an optional ServiceDTO, used as the item bound of sections.
 */
package com.priravel.android.rest.entity.structure

interface ServiceHolderDTO {
    val service: ServiceDTO?
}
