/*
 * Turns the view's intents into a single state stream for picking master services for a new order.
 * Start, check, expand and done intents are each mapped to a StateChanges value, merged, and
 * folded by reduce starting from an empty State, and each folded State is rendered on the main
 * thread. Loading uses the injected workplace, and the done step hands the checked services back
 * through the router.
 */
package com.syvavo.master.mvp.presenter

import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.ServiceSection
import com.priravel.android.utils.rx.toRx1
import com.priravel.android.utils.rx.toRx2
import com.syvavo.master.dataManagers.usecase.LoadWorkplaceMasterServices
import com.syvavo.master.mvp.view.NewOrderMasterServicesView
import com.hannesdorfmann.mosby3.mvi.MviBasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.terrakok.cicerone.Router

class NewOrderMasterServicesPresenter(
    private val workplace: WorkplaceVO,
    private val loadWorkplaceMasterServices: LoadWorkplaceMasterServices,
    private val router: Router
) : MviBasePresenter<NewOrderMasterServicesView, NewOrderMasterServicesView.State>() {

    override fun bindIntents() {
        // Each start intent triggers a fresh load for the same workplace. Its emissions must
        // already be StateChanges values, since they are merged with the other streams and fed to
        // reduce.
        val loadServices = intent(NewOrderMasterServicesView::startIntent).toRx1()
            .flatMap {
                loadWorkplaceMasterServices.execute(workplace)
            }

        // The pair's second value is inverted, so (service, true) yields an unchecked change and
        // (service, false) a checked one.
        val serviceChecked = intent(NewOrderMasterServicesView::serviceCheckedIntent).toRx1()
            .map { StateChanges.ServiceCheckedChange(it.first, !it.second) }

        // This uses the same inversion as for services: (section, true) collapses the section and
        // (section, false) expands it.
        val serviceSectionExpanded =
            intent(NewOrderMasterServicesView::serviceSectionExpandedIntent).toRx1()
                .map { StateChanges.SectionExpandedChange(it.first, !it.second) }

        val doneClick = intent(NewOrderMasterServicesView::doneClickIntent).toRx1()
                .map { StateChanges.ServicesDone }

        // Merge passes changes along in arrival order, and scan applies them one at a time, so
        // each reduce call sees the state left by the previous change.
        val changesObservable = rx.Observable.merge(
            loadServices, serviceChecked, serviceSectionExpanded, doneClick
        )
        val initialState = NewOrderMasterServicesView.State()

        // Scan emits the initial state before any change, so the view first renders an empty State
        // with no progress.
        subscribeViewState(
            changesObservable.scan(initialState, this::reduce).toRx2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            NewOrderMasterServicesView::render
        )

    }

    /**
     * Every branch except ServicesDone returns a copied State and leaves the incoming one
     * untouched.
     */
    private fun reduce(
        state: NewOrderMasterServicesView.State,
        stateChanges: StateChanges
    ): NewOrderMasterServicesView.State =
        when (stateChanges) {
            StateChanges.MasterServicesLoading -> state.copy(progress = true)
            is StateChanges.MasterServicesLoaded -> state.copy(
                masterServices = stateChanges.masterServices,
                progress = false
            )
            is StateChanges.MasterServicesLoadingFail -> state.copy(
                progress = false,
                error = stateChanges.error
            )
            is StateChanges.ServiceCheckedChange -> state.copy(
                checkedMasterServices = if (stateChanges.isChecked) {
                    // The plus and minus operators build a new collection, so states that were
                    // already emitted keep their own contents.
                    state.checkedMasterServices + stateChanges.service
                } else {
                    state.checkedMasterServices - stateChanges.service
                }
            )
            is StateChanges.SectionExpandedChange -> state.copy(
                  expandedServiceSections =  if (stateChanges.isExpanded) {
                      state.expandedServiceSections + stateChanges.serviceSection
                  } else {
                      state.expandedServiceSections - stateChanges.serviceSection
                  }
            )
            StateChanges.ServicesDone -> {
                // Navigation runs as a side effect inside the fold, and the state passes through
                // unchanged.
                router.exitWithResult(-1, state.checkedMasterServices)
                state
            }
        }

    /**
     * Because the set of changes is sealed, the when in reduce covers every case without an else
     * branch.
     */
    sealed class StateChanges {

        class MasterServicesLoaded(
            val masterServices: List<Category<MasterService>>
        ) : StateChanges()
        object MasterServicesLoading : StateChanges()
        class MasterServicesLoadingFail(val error: Throwable) : StateChanges()


        class ServiceCheckedChange(
            val service: MasterService,
            val isChecked: Boolean
        ) : StateChanges()


        class SectionExpandedChange(
            val serviceSection: ServiceSection<MasterService>,
            val isExpanded: Boolean
        ) : StateChanges()

        object ServicesDone : StateChanges()
    }
}
