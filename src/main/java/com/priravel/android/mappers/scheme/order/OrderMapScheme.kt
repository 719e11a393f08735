/*
 * Boolean methods switch single order fields on or off. Methods that return a nullable nested
 * scheme choose how each related entity, such as the master, customer, address or deal, is mapped.
 */
package com.priravel.android.mappers.scheme.order

import com.priravel.android.mappers.scheme.EntityMapScheme
import com.priravel.android.mappers.scheme.workplace.WorkplaceMapScheme

interface OrderMapScheme: EntityMapScheme {
    fun mapMaster(): EntityMapScheme?
    fun mapMasterStatus(): Boolean
    fun mapCustomer(): EntityMapScheme?
    fun mapCustomerStatus(): Boolean
    /**
     * The workplace alone takes a WorkplaceMapScheme here, not a plain EntityMapScheme.
     */
    fun mapWorkplace(): WorkplaceMapScheme?
    fun mapAddress(): EntityMapScheme?
    fun mapStartAt(): Boolean
    fun paymentType(): Boolean
    fun paymentToolId(): Boolean
    fun mapOrderServices(): EntityMapScheme?
    fun mapUserBonus(): EntityMapScheme?
    fun mapCard(): EntityMapScheme?
    fun mapDeal(): EntityMapScheme?
}
