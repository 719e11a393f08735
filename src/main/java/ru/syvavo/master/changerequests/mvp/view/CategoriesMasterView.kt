/*
 * Mosby MVP view contract for a screen showing a master's services grouped by category, with a
 * progress toggle and a dialog for editing one service's duration.
 */
package ru.syvavo.master.changerequests.mvp.view

import android.content.Context

import com.priravel.android.model.WorkplaceStation
import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.MasterService
import com.hannesdorfmann.mosby3.mvp.MvpView

import kotlin.Pair

interface CategoriesMasterView : MvpView {
    fun showEditServiceDurationDialog(service: MasterService)
    fun showProgress(show: Boolean)
    /**
     * The second element of the pair, the workplace stations, may be null, so implementations must
     * handle its absence.
     */
    fun showData(data: Pair<List<Category<MasterService>>, List<WorkplaceStation>?>, hasModeratedServices: Boolean)
    fun getApplicationContext(): Context
}
