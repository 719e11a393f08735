/*
 * Describes what the prices screen receives: a required workplace and an optional list of change
 * requests.
 */
package ru.syvavo.master.changerequests.ui.activity

import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.WorkplaceVO

interface ModeratedPricesData {
    val changeRequests: ArrayList<ChangeRequestVO>?
    val workplace: WorkplaceVO
}
