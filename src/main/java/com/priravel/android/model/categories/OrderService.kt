/*
 * Records a Service in an order with an optional id, a quantity, duration and price, exposed
 * through ServiceWithQuantity. Quantity defaults to 0 and the rest to null, and price and duration
 * always count as final.
 */
package com.priravel.android.model.categories

import com.priravel.android.model.DurationVO
import com.priravel.android.model.Price
import java.io.Serializable

data class OrderService(

        val _id: String? = null,
        val _quantity: Int = 0,
        val _service: Service,
        val _duration: DurationVO? = null,
        val _price: Price? = null

) : ServiceWithQuantity, Serializable {

    override val duration: DurationVO?
        get() = _duration

    override val price: Price?
        get() = _price

    override val quantity get() = _quantity

    override val service get() = _service

    override val isFinalPrice get() = true

    override val isFinalDuration get() = true
}
