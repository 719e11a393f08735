/*
 * Post order scheme. It maps the id, attributes, start time and both statuses. Master and customer
 * are id-only links, and the workplace goes through WorkplaceLinkMapScheme. Address and order
 * services are mapped in full, and user bonus, card and deal are id-only links.
 */
package com.priravel.android.mappers.scheme.order

import com.priravel.android.mappers.scheme.EntityLinkMapScheme
import com.priravel.android.mappers.scheme.EntityMapAllScheme
import com.priravel.android.mappers.scheme.EntityMapScheme
import com.priravel.android.mappers.scheme.workplace.WorkplaceLinkMapScheme
import com.priravel.android.mappers.scheme.workplace.WorkplaceMapScheme

class OrderPostMapScheme: OrderMapScheme  {
    override fun mapId(): Boolean {
        return true
    }

    override fun mapAttributes(): Boolean {
        return true
    }

    /**
     * Each call returns a new scheme instance; the schemes shown hold no state, so a shared
     * instance would behave the same.
     */
    override fun mapMaster(): EntityMapScheme? {
        return EntityLinkMapScheme()
    }

    override fun mapMasterStatus(): Boolean {
        return true
    }

    override fun mapCustomer(): EntityMapScheme? {
        return EntityLinkMapScheme()
    }

    override fun mapCustomerStatus(): Boolean {
        return true
    }

    /**
     * Of the two order schemes, only this one supplies a workplace scheme; OrderPatchMapScheme
     * returns null.
     */
    override fun mapWorkplace(): WorkplaceMapScheme? {
        return WorkplaceLinkMapScheme()
    }

    override fun mapAddress(): EntityMapScheme? {
        return EntityMapAllScheme()
    }

    override fun mapStartAt(): Boolean {
        return true
    }

    /**
     * Payment type and payment tool id stay off here, while OrderPatchMapScheme turns both on.
     */
    override fun paymentType(): Boolean {
        return false
    }

    override fun paymentToolId(): Boolean {
        return false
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
