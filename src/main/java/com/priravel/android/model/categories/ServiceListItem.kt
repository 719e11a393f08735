/*
 * Declares the read-only shape of one service list entry, typed by a self-bounded ServiceHolder,
 * with lookup by contained service id.
 */
package com.priravel.android.model.categories

import com.priravel.android.model.DurationVO
import com.priravel.android.model.Price
import com.priravel.android.model.ServiceSexFilterEnum

interface ServiceListItem<T : ServiceHolder<T>> {
    val id: String
    val title: String?
    val position: Int
    val price: Price?
    val duration: DurationVO?
    val isFinalDuration: Boolean
    val isFinalPrice: Boolean
    val serviceSex: ServiceSexFilterEnum
    val isChecked: Boolean
    fun containsServiceWithId(id: String): Boolean
    /**
     * Unlike containsServiceWithId, this returns a nullable item rather than a Boolean.
     */
    fun titleMatchesQuery(query: String): ServiceListItem<T>?
}
