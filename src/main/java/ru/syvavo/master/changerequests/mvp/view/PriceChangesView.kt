/*
 * Mosby MVP view contract for a price-change screen: it toggles progress, opens a price dialog for
 * one service, and renders categorized services with two change-request lists that may be null.
 */
package ru.syvavo.master.changerequests.mvp.view

import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.MasterService
import com.hannesdorfmann.mosby3.mvp.MvpView

interface PriceChangesView : MvpView {
    fun showChangePriceDialog(service: MasterService)
    fun showProgress(show: Boolean)
    fun showPricesData(data: List<Category<MasterService>>,
                       oldChangeRequests: List<ChangeRequestVO>?,
                       newChangeRequests: List<ChangeRequestVO>?)

}
