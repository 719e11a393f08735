/*
 * Turns an order into the optional display fields a chat screen shows.
 */
package com.priravel.android.chat.ui

import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.User

interface ChatViewMapper {
    fun mapViewFields(order: OrderBaseVO): CustomFields

    /**
     * Every field defaults to null or false, so a mapper sets only what applies.
     */
    class CustomFields(val orderMessageTitle: String? = null,
                       val orderUser: User? = null,
                       val orderUserDescription: String? = null,
                       val hasUserNavigation: Boolean = false,
                       val hasWorkplaceNavigation: Boolean = false)

}
