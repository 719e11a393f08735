/*
 * Wraps a Service with a count, 1 by default, as a ServiceWithQuantity whose duration and price
 * come straight from that service.
 */
package com.priravel.android.model.categories

import com.priravel.android.model.DurationVO
import com.priravel.android.model.Price

data class ServiceInBucket(
    val _service: Service,
    val _count: Int = 1,
) : ServiceWithQuantity {
    override val service: Service
        get() = _service
    override val quantity: Int
        get() = _count
    override val duration: DurationVO?
        get() = _service.duration
    override val price: Price?
        get() = _service.price
    /**
     * Both final flags are fixed false for a bucket entry.
     */
    override val isFinalDuration: Boolean
        get() = false
    override val isFinalPrice: Boolean
        get() = false
}
