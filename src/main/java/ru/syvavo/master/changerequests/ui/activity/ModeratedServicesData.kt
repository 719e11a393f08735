/*
 * Arguments for the services summary screen; every field except onModeration may be absent, and
 * setupTitle and render branch on whether changeRequests is null.
 */
package ru.syvavo.master.changerequests.ui.activity

import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.Service

interface ModeratedServicesData {
    val workplace: WorkplaceVO?

    val changeRequests: ArrayList<ChangeRequestVO>?

    val addedServices: HashSet<Service>?

    val removedServices: HashSet<Service>?

    val onModeration: Boolean
}
