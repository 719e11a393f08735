/*
 * Wraps the repository's bind-card form data load as state changes: ProgressChanged(true) first,
 * then Loaded for each item, and a logged failure becomes a final Error instead of an error
 * signal.
 */
package ru.syvavo.p2p.usecase

import io.reactivex.Observable
import ru.syvavo.p2p.model.WalletOneFormData
import ru.syvavo.p2p.repository.P2PRepository
import timber.log.Timber

class BindCardFormDataUsecase(private val repository: P2PRepository) {
    sealed class StateChanges : ru.syvavo.p2p.usecase.StateChanges {
        class Loaded(val walletOneFormData: WalletOneFormData) : StateChanges()
        class ProgressChanged(val isInProgress: Boolean) : StateChanges()
        class Error(val exception: Throwable) : StateChanges()
    }

    fun execute(): Observable<StateChanges> {
        // onErrorReturn completes the stream right after Error.
        return repository.loadBindCardFormData()
            .map<StateChanges> { StateChanges.Loaded(it) }
            .startWith(StateChanges.ProgressChanged(true))
            .doOnError { e -> Timber.e(e) }
            .onErrorReturn { e -> StateChanges.Error(e) }
    }
}
