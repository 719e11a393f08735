/*
 * Turns loading a workplace's service categories into a stream of presenter state changes. It
 * emits a loading state first, then a loaded state for each result, and a failure state instead of
 * an error.
 */
package com.syvavo.master.dataManagers.usecase

import com.priravel.android.model.WorkplaceVO
import com.syvavo.master.mvp.presenter.NewOrderMasterServicesPresenter.StateChanges
import com.syvavo.master.mvp.presenter.NewOrderMasterServicesPresenter.StateChanges.MasterServicesLoaded
import com.syvavo.master.mvp.presenter.NewOrderMasterServicesPresenter.StateChanges.MasterServicesLoading
import com.syvavo.master.mvp.presenter.NewOrderMasterServicesPresenter.StateChanges.MasterServicesLoadingFail
import ru.syvavo.master.changerequests.repo.ServicesManager
import rx.Observable

class LoadWorkplaceMasterServices(private val servicesManager: ServicesManager) {

    /**
     * The cast to StateChanges lets startWith and onErrorReturn put other subtypes into the same
     * stream. Errors are printed and then end the stream as MasterServicesLoadingFail.
     */
    fun execute(workplace: WorkplaceVO): Observable<StateChanges> =
            servicesManager
                    .loadWorkplaceCategories(workplace)
                    .map { MasterServicesLoaded(it) as StateChanges }
                    .startWith(MasterServicesLoading)
                    .doOnError { it.printStackTrace() }
                    .onErrorReturn { MasterServicesLoadingFail(it) }

}
