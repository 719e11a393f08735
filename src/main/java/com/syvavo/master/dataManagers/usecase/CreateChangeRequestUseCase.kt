/*
 * Wraps the repository's change-request creation and converts its result with toRx2, so callers
 * get an RxJava 2 Observable of the created request.
 */
package com.syvavo.master.dataManagers.usecase

import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.utils.rx.toRx2
import io.reactivex.Observable
import ru.syvavo.master.changerequests.repo.ChangeRequestsRepository

class CreateChangeRequestUseCase(private val repository: ChangeRequestsRepository) {

    fun execute(chr: ChangeRequestVO): Observable<ChangeRequestVO> {
        return repository.createChangeRequest(chr).toRx2()
    }
}
