/*
 * Wraps a Service with its own id and optional price and duration, exposing it through
 * ServiceHolder. Sex, position, title, checked state and id lookup delegate to the wrapped
 * service, while id, price and duration come from the constructor. Price and duration always count
 * as final.
 */
package com.priravel.android.model.categories

import com.priravel.android.model.DurationVO
import com.priravel.android.model.Price
import com.priravel.android.model.ServiceSexFilterEnum
import java.io.Serializable

data class MasterService(

        private val _id: String,
        private val _service: Service,
        private val _price: Price? = null,
        private val _duration: DurationVO? = null

) : ServiceHolder<MasterService>, Serializable {

    override val id: String
        get() = _id

    override val serviceSex: ServiceSexFilterEnum get() = _service.serviceSex

    override val position get() = _service.position

    override val service get() = _service

    override val title get() = _service.title

    override val price: Price?
        get() = _price

    override val duration: DurationVO?
        get() = _duration

    override fun containsServiceWithId(id: String) = _service.containsServiceWithId(id)

    override val isChecked get() = _service.isChecked

    // The group is copied without its services
    override val group get() = _service.group?.let {
        // Retypes the group for MasterService, giving null when the service has no group.
        ServiceGroup<MasterService>(it.id, it.title, listOf())
    }

    /**
     * Matching ignores case and a null title never matches: title "Haircut" with query "CUT"
     * returns this holder.
     */
    override fun titleMatchesQuery(query: String) = if (title?.contains(query, true) == true) this else null

    override val isFinalPrice get() = true

    override val isFinalDuration get() = true
}
