/*
 * Represents one service entry, mapping nullable serialized fields onto the ServiceHolder contract
 * with defaults. The title falls back to an empty string and the position to 0, and the price
 * prefers the minimum price over the base price. The entry returns itself as its own service and
 * never reports a final duration.
 */
package com.priravel.android.model.categories

import com.priravel.android.model.DurationVO
import com.priravel.android.model.Price
import com.priravel.android.model.ServiceSexFilterEnum
import com.priravel.android.model.ServiceSexFilterEnum.NOT_DEFINED
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Service(private val _id: String,
                   private val _title: String? = null,
                   private val _duration: DurationVO? = null,
                   private val _isChecked: Boolean = false,
                   private val _isFixedPrice: Boolean? = null,
                   private val _basePrice: Price? = null,
                   private val _minPrice: Price? = null,
                   @SerializedName("position") val position_2: Int? = null,
                   val type: String? = null,
                   val keyword: String? = null,
                   val masterServiceId: String? = null,
                   val _serviceSexFilterEnum: ServiceSexFilterEnum = NOT_DEFINED,
                   val _serviceGroup: ServiceGroup<Service>? = null
) : ServiceHolder<Service>, Serializable {
    override val id: String
        get() = _id

    override val title: String
        get() = _title ?: ""

    /**
     * The minimum price takes priority over the base price, and when both are null the price is
     * null.
     */
    override val price: Price?
        get() = _minPrice ?: _basePrice

    override val duration: DurationVO?
        get() = _duration

    override val position: Int
        get() = position_2 ?: 0

    override fun containsServiceWithId(id: String) = this.id == id

    override val isChecked get() = _isChecked

    override val service: Service
        get() = this

    override val group: ServiceGroup<Service>?
        get() = _serviceGroup

    override val isFinalDuration: Boolean
        get() = false

    /**
     * Only an explicit true counts as fixed, so a null flag is treated as not fixed.
     */
    override val isFinalPrice: Boolean
        get() = _isFixedPrice == true

    override val serviceSex: ServiceSexFilterEnum
        get() = _serviceSexFilterEnum

    /**
     * Matches a case-insensitive substring, so an empty query matches every service, including one
     * whose title defaulted to an empty string.
     */
    override fun titleMatchesQuery(query: String)=
        if (title.contains(query, ignoreCase = true)) this else null

}
