/*
 * Groups services and derives each list-item value from its children. The id comes from the first
 * child, while price, duration and position are minimums taken over all children. The finality
 * flags and the sex filter hold only when every child agrees. A title search returns the whole
 * group, a single matching child, or a copy holding only the matching children.
 */
package com.priravel.android.model.categories

import com.priravel.android.businesslogic.extensions.containsTitle
import com.priravel.android.businesslogic.extensions.filterByTitle
import com.priravel.android.model.DurationVO
import com.priravel.android.model.Price
import com.priravel.android.model.ServiceSexFilterEnum
import com.priravel.android.model.ServiceSexFilterEnum.NOT_DEFINED
import java.io.Serializable

data class ServiceGroup<T : ServiceHolder<T>>(private val _id: String,
                                              private val _title: String?,
                                              val services: List<T>? = null
) : ServiceListItem<T>, Serializable {

    /**
     * A null or empty list falls back to the group's own id; otherwise the first child's id stands
     * for the group.
     */
    override val id: String
        get() = if (!services.isNullOrEmpty())
            services[0].id
        else
            _id

    override val title: String?
        get() = _title

    /**
     * A child without a price counts as Float.MAX_VALUE so it loses the minimum; if no child has a
     * price, the result is that maximum price rather than null.
     */
    override val price: Price?
        get() = if (!services.isNullOrEmpty())
            services.asSequence()
                    .map { it.price ?: Price.fromFloat(Float.MAX_VALUE) }
                    .min()
        else
            null

    override val duration: DurationVO?
        get() = if (!services.isNullOrEmpty())
            services.asSequence()
                        .map { it.duration ?: DurationVO.maxDuration() }
                        .min()
            else null

    /**
     * An empty group counts as final. For example, children priced 10 and 10 that are both final
     * give true, while children priced 10 and 12 give false.
     */
    override val isFinalPrice: Boolean
        get() {
            return if (services.isNullOrEmpty()) true
            else {
                val firstPrice = services[0].price
                services.all { it.price == firstPrice && it.isFinalPrice }
            }
        }

    override val isFinalDuration: Boolean
        get() {
            return if (services.isNullOrEmpty()) true
            else {
                val firstDuration = services[0].duration
                // Unlike the price check, a null duration makes this false even when every child's
                // duration is null.
                services.all { it.duration != null && it.duration == firstDuration && it.isFinalDuration }
            }
        }

    /**
     * Returns the smallest child position, or 0 when services is null.
     */
    override val position: Int
        get() = services?.asSequence()?.map { it.position }?.min() ?: 0

    override val isChecked: Boolean get() = false

    /**
     * Compares each child's underlying service id, not the child's own id.
     */
    override fun containsServiceWithId(id: String) = services?.any { it.service.id == id } ?: false

    override val serviceSex: ServiceSexFilterEnum
        get() {
            return if (services.isNullOrEmpty()) NOT_DEFINED
            else {
                val firstSex = services[0].serviceSex
                val isSingleSex = services.all { it.serviceSex == firstSex }
                // Mixed sexes across the children collapse to NOT_DEFINED.
                if (isSingleSex) firstSex else NOT_DEFINED
            }
        }

    /**
     * A match on the group title returns the whole group unfiltered; only otherwise are the
     * children searched.
     */
    override fun titleMatchesQuery(query: String): ServiceListItem<T>? {
        title?.run {
            if (contains(query, ignoreCase = true))
                return this@ServiceGroup
        }
        return if (services != null && services.containsTitle(query))
            filterFlattenServiceGroup(query)
        else null
    }

    /**
     * A single match is returned on its own, flattening the group, while several matches give a
     * copy of the group holding only those matches.
     */
    private fun filterFlattenServiceGroup(query: String): ServiceListItem<T> {
        val filteredServices = services?.filterByTitle(query)
        return if (filteredServices?.size == 1)
            filteredServices[0]
        else
            this.copy(services = filteredServices)
    }
}
