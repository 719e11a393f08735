/*
 * Declares a serializable service with a quantity, optional duration and price, and flags marking
 * whether that duration and price are final.
 */
package com.priravel.android.model.categories

import com.priravel.android.model.DurationVO
import com.priravel.android.model.Price
import java.io.Serializable

interface ServiceWithQuantity : Serializable {
    val service: Service
    val quantity: Int
    val duration: DurationVO?
    val price: Price?
    val isFinalDuration: Boolean
    val isFinalPrice: Boolean
}
