/*
 * Realm model of an order that links its customer, workplace, address and services, and keeps a
 * status for each side and nullable timestamps.
 */
package com.priravel.android.realm.model

import com.priravel.android.realm.model.schedule.RealmWorkplace
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A cached order. Dates are in milliseconds; the chat is kept by its id only.
 */
open class RealmOrder(
        @PrimaryKey open var id: String? = null,
        open var oid: String? = null,
        open var masterStatus: String? = null,
        open var customerStatus: String? = null,
        open var startDateInMs: Long? = null,
        open var startDateTimezoneOffsetInMs: Int? = null,
        open var createdAtDateInMs: Long? = null,
        open var commentsCount: Int = 0,
        open var realmCustomer: RealmCustomer? = null,
        open var realmWorkplace: RealmWorkplace? = null,
        open var services: RealmList<RealmOrderService> = RealmList(),
        open var realmAddress: RealmAddress? = null,
        open var chatId: String? = null
) : RealmObject() {

    /**
     * Appends without removing duplicates; on a managed order it must run inside a Realm write
     * transaction.
     */
    fun addService(service: RealmOrderService) {
        services.add(service)
    }
}
