/*
 * Mosby view for choosing master services in a new order. Start, done, section-expand and
 * service-check actions arrive as Observables, and render takes a single immutable State snapshot.
 */
package com.syvavo.master.mvp.view

import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.ServiceSection
import com.hannesdorfmann.mosby3.mvp.MvpView

import io.reactivex.Observable

interface NewOrderMasterServicesView : MvpView {

    val startIntent: Observable<Unit>
    val doneClickIntent: Observable<Unit>
    val serviceSectionExpandedIntent: Observable<Pair<ServiceSection<MasterService>, Boolean>>
    val serviceCheckedIntent: Observable<Pair<MasterService, Boolean>>

    /**
     * With its defaults, State() is a valid first snapshot: no services, progress or error, and
     * nothing expanded or checked.
     */
    data class State(
        val masterServices: List<Category<MasterService>>? = null,
        val expandedServiceSections: Set<ServiceSection<MasterService>> = emptySet(),
        val checkedMasterServices: Set<MasterService> = emptySet(),
        val progress: Boolean? = null,
        val error: Throwable? = null
    )

    fun render(state: State)

}
