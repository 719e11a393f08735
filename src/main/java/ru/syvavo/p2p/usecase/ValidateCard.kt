/*
 * Reports whether a card's id appears among the cards the repository loads for one user type. The
 * Rx1 method adapts the same stream.
 */
package ru.syvavo.p2p.usecase

import com.priravel.android.model.ToolsVO
import com.priravel.android.utils.rx.toRx1
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.syvavo.p2p.repository.P2PRepository

class ValidateCard(private val p2PRepository: P2PRepository, private val userType: P2PRepository.UserType) {

    fun execute(card: ToolsVO): Observable<Boolean> {
        // Any match gives true, and an empty list gives false.
        return p2PRepository.loadCards(userType)
            .map { it.count { it.id == card.id }.let { it > 0 } }
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun executeRx1(card: ToolsVO): rx.Observable<Boolean> {
        return execute(card).toRx1()
    }
}
