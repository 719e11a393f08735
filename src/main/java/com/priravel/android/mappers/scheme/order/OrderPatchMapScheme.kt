/*
 * Patch order scheme. It maps the id, attributes, start time, both statuses and both payment
 * fields. Address and order services are mapped in full, and user bonus, card and deal are mapped
 * by id only. Master, customer and workplace get no nested scheme.
 */
package com.priravel.android.mappers.scheme.order

import com.priravel.android.mappers.scheme.EntityLinkMapScheme
import com.priravel.android.mappers.scheme.EntityMapAllScheme
import com.priravel.android.mappers.scheme.EntityMapScheme
import com.priravel.android.mappers.scheme.workplace.WorkplaceMapScheme

class OrderPatchMapScheme: OrderMapScheme  {
    override fun mapId(): Boolean {
        return true
    }

    override fun mapAttributes(): Boolean {
        return true
    }

    /**
     * Returns no master scheme even though mapMasterStatus returns true, so the status flag is set
     * independently of this scheme. The same holds for the customer.
     */
    override fun mapMaster(): EntityMapScheme? {
        return null
    }

    override fun mapMasterStatus(): Boolean {
        return true
    }

    override fun mapCustomer(): EntityMapScheme? {
        return null
    }

    override fun mapCustomerStatus(): Boolean {
        return true
    }

    override fun mapWorkplace(): WorkplaceMapScheme? {
        return null
    }

    override fun mapAddress(): EntityMapScheme? {
        return EntityMapAllScheme()
    }

    override fun mapStartAt(): Boolean {
        return true
    }

    /**
     * Payment type and payment tool id are on here but off in OrderPostMapScheme.
     */
    override fun paymentType(): Boolean {
        return true
    }

    override fun paymentToolId(): Boolean {
        return true
    }

    override fun mapOrderServices(): EntityMapScheme? {
        return EntityMapAllScheme()
    }

    override fun mapUserBonus(): EntityMapScheme? {
        return EntityLinkMapScheme()
    }

    override fun mapCard(): EntityMapScheme? {
        return EntityLinkMapScheme()
    }

    override fun mapDeal(): EntityMapScheme? {
        return EntityLinkMapScheme()
    }

}
