/*
 * Holds an immutable list of quantified services and derives aggregates from it: lookup by id,
 * summed quantities and a ServiceBucketState with total count, price and duration. Each aggregate
 * first narrows the list with a predicate, then sums the remaining items or checks that every one
 * of them is final.
 */
package com.priravel.android.model.categories

import com.priravel.android.model.DurationVO
import com.priravel.android.model.Price
import com.priravel.android.model.plus
import com.priravel.android.model.times
import java.io.Serializable

data class ServicesBucket<T : ServiceWithQuantity>(
    val services: List<T> = emptyList()
) : Serializable {

    /**
     * Returns the first entry whose service id equals id; a null id matches an entry whose service
     * id is also null.
     */
    fun getServiceWithId(id: String?): T? {
        return services.firstOrNull { it.service.id == id }
    }

    /**
     * Sums the quantities of the entries the item contains, so contained entries with quantities 2
     * and 3 give 5.
     */
    fun getQuantityForItem(serviceListItem: ServiceListItem<*>): Int {
        return getQuantityWithFilter { serviceListItem.containsServiceWithId(it.service.id) }
    }

    fun isEmpty(): Boolean {
        return services.isEmpty()
    }

    fun isNotEmpty(): Boolean {
        return services.isNotEmpty()
    }

    /**
     * An empty or fully filtered-out list yields true, since all holds on no elements.
     */
    fun isFinalPrice(filter: (T) -> Boolean = { true }): Boolean {
        return services
            .asSequence()
            .filter(filter)
            .all { it.isFinalPrice }
    }

    fun isFinalDuration(filter: (T) -> Boolean = { true }): Boolean {
        return services
            .asSequence()
            .filter(filter)
            .all { it.isFinalDuration }
    }

    fun getState(): ServiceBucketState {
        return this.getStateWithFilter { true }
    }

    /**
     * The flags come from separate passes over the same filtered items; the fold then adds each
     * item's quantity and quantity-scaled duration and price, with a missing price adding zero, so
     * quantity 2 at price 10 plus quantity 1 without a price gives count 3 and price 20.
     */
    private fun getStateWithFilter(filter: (T) -> Boolean): ServiceBucketState {
        return services
            .asSequence()
            .filter(filter)
            .fold(
                ServiceBucketState(
                    isFinalPrice = this.isFinalPrice(filter),
                    isFinalDuration = this.isFinalDuration(filter)
                )
            ) { currentState, newItem ->
                // The final-price/final-duration flags keep their initial values
                currentState.copy(
                    count = currentState.count + newItem.quantity,
                    duration = currentState.duration
                        .sumWith(newItem.duration?.multiply(newItem.quantity)),
                    price = currentState.price +
                        (newItem.price?.times(newItem.quantity) ?: Price.fromInt(0))
                )
            }
    }

    private fun getQuantityWithFilter(filter: (T) -> Boolean): Int {
        return services
            .asSequence()
            .filter(filter)
            .map { it.quantity }
            .sum()
    }

    data class ServiceBucketState(
        val count: Int = 0,
        val price: Price = Price.fromInt(0),
        val duration: DurationVO = DurationVO(0),
        val isFinalPrice: Boolean,
        val isFinalDuration: Boolean
    ) : Serializable
}
