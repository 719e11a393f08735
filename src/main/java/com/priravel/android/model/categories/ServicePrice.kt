/*
 * Pairs an optional service with an optional minimum price.
 */
package com.priravel.android.model.categories

import com.priravel.android.model.Price

class ServicePrice(
    val service: Service?,
    val minPrice: Price?
)
