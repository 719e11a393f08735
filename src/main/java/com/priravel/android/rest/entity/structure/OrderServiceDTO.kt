package com.priravel.android.rest.entity.structure

/**
 * serviceDTO and quantity are non-null; id, duration and price may be missing.
 */
interface OrderServiceDTO {

    val id: String?

    val serviceDTO: ServiceDTO

    val duration: Float?

    val price: Float?

    val quantity: Int
}
