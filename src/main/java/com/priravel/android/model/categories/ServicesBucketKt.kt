/*
 * Rebuilds a bucket so that each entry whose service id matches a ServicePrice takes that price's
 * appPrice as its minimum price, and every other entry stays unchanged.
 */
@file:JvmName("ServicesBucketKt")

package com.priravel.android.model.categories

import com.priravel.android.model.ServicePrice

fun ServicesBucket<ServiceInBucket>.updateServicesBucket(
    servicePrices: List<ServicePrice>?
) = ServicesBucket(
    services.map { serviceBucket ->
        val serviceId = serviceBucket._service.id
        // The first match wins, and a null list leaves every entry unchanged.
        val matchingServicePrice = servicePrices?.find { servicePrice ->
            servicePrice.service?.id == serviceId
        }

        matchingServicePrice?.let {
            serviceBucket.copy(_service = serviceBucket._service.copy(_minPrice = matchingServicePrice.appPrice))
        }
            ?: serviceBucket
    }
)
