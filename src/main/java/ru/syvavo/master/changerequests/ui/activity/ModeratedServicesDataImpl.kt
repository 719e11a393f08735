/*
 * Stores moderated-service screen data in one Bundle: each secondary constructor writes its
 * arguments into a new Bundle, the primary one wraps an existing Bundle, and the interface
 * properties read entries back lazily. toIntent puts that whole Bundle into an Intent under
 * EXTRA_BUNDLE.
 */
package ru.syvavo.master.changerequests.ui.activity

import android.content.Intent
import android.os.Bundle
import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.Service

class ModeratedServicesDataImpl(private val bundle: Bundle) : ModeratedServicesData {

    constructor(
        addedServices: HashSet<Service>,
        removeServices: HashSet<Service>,
        onModeration: Boolean,
        workplace: WorkplaceVO
    ) : this(Bundle()) {
        // Change requests are not written here, so changeRequests reads as null.
        bundle.putSerializable(EXTRA_ADDED_SERVICES, addedServices)
        bundle.putSerializable(EXTRA_REMOVED_SERVICES, removeServices)
        bundle.putSerializable(EXTRA_ON_MODERATION, onModeration)
        bundle.putSerializable(EXTRA_WORKPLACE, workplace)
    }

    constructor(
        changeRequests: ArrayList<ChangeRequestVO>,
        onModeration: Boolean,
        workplace: WorkplaceVO? = null
    ) : this(Bundle()) {
        // Added and removed services are not written here, so both read as null.
        bundle.putSerializable(EXTRA_CHANGE_REQUESTS, changeRequests)
        // Workplace is stored only when given; otherwise workplace reads as null.
        workplace?.let { bundle.putSerializable(EXTRA_WORKPLACE, it) }
        bundle.putSerializable(EXTRA_ON_MODERATION, onModeration)
    }

    /**
     * Each lazy value is read once and cached, so later bundle writes go unseen; a missing key
     * gives null.
     */
    override val addedServices: HashSet<Service>? by lazy {
        bundle.getSerializable(EXTRA_ADDED_SERVICES) as HashSet<Service>?
    }

    override val removedServices: HashSet<Service>? by lazy {
        bundle.getSerializable(EXTRA_REMOVED_SERVICES) as HashSet<Service>?
    }

    override val onModeration: Boolean by lazy {
        // A missing entry reads as false.
        bundle.getBoolean(EXTRA_ON_MODERATION)
    }

    override val changeRequests: ArrayList<ChangeRequestVO>? by lazy {
        bundle.getSerializable(EXTRA_CHANGE_REQUESTS) as ArrayList<ChangeRequestVO>?
    }

    override val workplace: WorkplaceVO? by lazy {
        bundle.getSerializable(EXTRA_WORKPLACE) as WorkplaceVO?
    }

    fun toIntent(intent: Intent): Intent {
        // The given Intent is changed in place and returned.
        intent.putExtra(EXTRA_BUNDLE, bundle)
        return intent
    }

    override fun toString(): String {
        return "ModeratedServicesDataImpl(bundle=$bundle)"
    }

    companion object {
        const val EXTRA_BUNDLE = "EXTRA_BUNDLE"
        private const val EXTRA_ADDED_SERVICES = "EXTRA_ADDED_SERVICES"
        private const val EXTRA_REMOVED_SERVICES = "EXTRA_REMOVED_SERVICES"
        private const val EXTRA_ON_MODERATION = "EXTRA_ON_MODERATION"
        private const val EXTRA_CHANGE_REQUESTS = "EXTRA_changerequests"
        private const val EXTRA_WORKPLACE = "EXTRA_WORKPLACE"
    }
}
