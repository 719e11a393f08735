package com.priravel.android.rest.entity.structure

/**
 * id, serviceDTO and quantity are non-null; duration and price may be missing.
 */
interface OrderServiceDTO {

    val id: String

    val serviceDTO: ServiceDTO

    val duration: Float?

    val price: Float?

    val quantity: Int
}
