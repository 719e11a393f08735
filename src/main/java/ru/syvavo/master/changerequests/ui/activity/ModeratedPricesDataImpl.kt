/*
 * Stores the prices screen's arguments in a Bundle. The secondary constructors write the workplace
 * and, optionally, the change requests. toIntent nests the bundle in an Intent under EXTRA_BUNDLE.
 * The primary constructor wraps the bundle read back out, and the lazy properties deserialize each
 * entry on first access and then cache it.
 */
package ru.syvavo.master.changerequests.ui.activity

import android.content.Intent
import android.os.Bundle

import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.WorkplaceVO

class ModeratedPricesDataImpl(private val bundle: Bundle) :
        ModeratedPricesData {

    companion object {
        const val EXTRA_BUNDLE = "EXTRA_BUNDLE"
        private const val EXTRA_CHANGE_REQUESTS = "EXTRA_changerequests"
        private const val EXTRA_WORKPLACE = "EXTRA_WORKPLACE"
    }

    /**
     * Leaves the change-requests key unset, so changeRequests reads back as null.
     */
    constructor(vo: WorkplaceVO) : this(Bundle()) {
        bundle.putSerializable(EXTRA_WORKPLACE, vo)
    }

    constructor(vo: WorkplaceVO, list: ArrayList<ChangeRequestVO>) : this(vo) {
        bundle.putSerializable(EXTRA_CHANGE_REQUESTS, list)
    }

    override val changeRequests: ArrayList<ChangeRequestVO>? by lazy {
        bundle.getSerializable(EXTRA_CHANGE_REQUESTS) as ArrayList<ChangeRequestVO>?
    }

    override val workplace: WorkplaceVO by lazy {
        // If the bundle has no workplace entry, this cast of null to a non-null type throws on
        // first access.
        bundle.getSerializable(EXTRA_WORKPLACE) as WorkplaceVO
    }

    fun toIntent(intent: Intent): Intent {
        intent.putExtra(EXTRA_BUNDLE, bundle)
        return intent
    }

    override fun toString() = "ModeratedServicesDataImpl(bundle=$bundle)"
}
