/*
 * Fetches a deal by id straight from the repository.
 */
package ru.syvavo.p2p.usecase

import com.priravel.android.model.DealVO
import io.reactivex.Observable
import ru.syvavo.p2p.repository.P2PRepository

@Deprecated(message = "deal shoul be only included in order")
class GetDealUsecase(private val repo: P2PRepository) {

    fun execute(dealId: String): Observable<DealVO> {
        return repo.getDeal(dealId)
    }

    /**
     * Adds no state handling and returns exactly the same stream as execute.
     */
    fun executeWithStates(dealId: String): Observable<DealVO> {
        return execute(dealId)
    }
}
