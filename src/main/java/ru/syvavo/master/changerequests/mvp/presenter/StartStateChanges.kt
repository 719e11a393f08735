/*
 * Carries the initial state: services added and removed, drafted price change requests, and
 * whether a next button shows.
 */
package ru.syvavo.master.changerequests.mvp.presenter

import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.categories.Service
import ru.syvavo.mvicomponents.usecase.StateChanges

class StartStateChanges(
    val addedServices: HashSet<Service>,
    val removeServices: HashSet<Service>,
    val changedPrice: HashSet<ChangeRequestVO>,
    val shouldShowNextButton: Boolean
) : StateChanges
