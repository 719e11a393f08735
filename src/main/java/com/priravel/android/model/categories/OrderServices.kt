/*
 * Holds an order's services and converts each to a ServiceInBucket, dropping id, duration and
 * price.
 */
package com.priravel.android.model.categories

import java.io.Serializable

class OrderServices(

        val orderServices: List<OrderService> = listOf()

) : Serializable {

    fun asServicesInBucket() = orderServices.map { ServiceInBucket(it._service, it._quantity) }
}
