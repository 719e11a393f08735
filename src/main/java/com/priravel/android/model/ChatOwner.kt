/*
 * Serializable chat owner keyed by id, holding either a customer or a master and an optional
 * unread count; the constants give the two owner type strings.
 */
package com.priravel.android.model

import java.io.Serializable

data class ChatOwner(val id: String,
                     val customer: Customer? = null,
                     val master: MasterVO? = null,
                     val unreadMessagesCount: Int? = null): Serializable {

    companion object {
        const val CUSTOMER_OWNER_TYPE: String = "customer"
        const val MASTER_OWNER_TYPE: String = "master"
    }

}
