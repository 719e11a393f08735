/*
 * Turns one batch upload of change requests into a stream of state changes for the UI:
 * Progress(true) comes first, and each repository result adds UploadComplete and then
 * Progress(false).
 */
package ru.syvavo.master.changerequests.usecase

import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.utils.rx.toRx2

import io.reactivex.Observable

import ru.syvavo.master.changerequests.repo.ChangeRequestsRepository

class BatchChangeRequestUseCase(private val repository: ChangeRequestsRepository) {
    fun execute(
        chr: List<ChangeRequestVO>
    ): Observable<BatchChangeRequestsStateChanges> {
        return repository.batchChangeRequest(chr)
            .toRx2()
            .flatMap {
                Observable.just(
                    BatchChangeRequestsStateChanges.UploadComplete(it),
                    BatchChangeRequestsStateChanges.Progress(progress = false)
                )
            }
            .startWith(BatchChangeRequestsStateChanges.Progress(progress = true))
            .onErrorReturn { BatchChangeRequestsStateChanges.UploadError(it) }
    }
}
