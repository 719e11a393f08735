/*
 * Holds one immutable snapshot of the moderated-services screen state: progress, errors, upload
 * result, and the added, removed and price-changed service sets.
 */
package ru.syvavo.master.changerequests.ui.activity.mvp.view

import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.categories.Service
import ru.syvavo.mvicomponents.MVIView

data class ModeratedServicesViewState(
    val shouldShowNextButton: Boolean = false,
    val showProgress: Boolean = false,
    val uploadError: Throwable? = null,
    val unhandledError: Throwable? = null,
    val uploadSuccess: Boolean? = null,
    val addedServices: HashSet<Service> = HashSet(),
    val removeServices: HashSet<Service> = HashSet(),
    val changedPriceServices: HashSet<ChangeRequestVO> = HashSet()
) : MVIView.ViewState
