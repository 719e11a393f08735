/*
 * Gives the workplace list through a single call that hands straight to the repository's
 * loadListFromRest, with no extra transformation.
 */
package com.syvavo.master.dataManagers.usecase

import com.priravel.android.model.WorkplaceVO
import com.syvavo.master.dataManagers.WorkplaceRepository
import rx.Observable

class LoadWorkplacesDBUseCase(private val workplacesRepository: WorkplaceRepository) {
    fun execute(): Observable<List<WorkplaceVO>> = workplacesRepository.loadListFromRest()

}
