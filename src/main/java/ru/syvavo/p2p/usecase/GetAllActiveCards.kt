/*
 * Lists cards from the repository for the user type fixed at construction, with no error or
 * progress handling.
 */
package ru.syvavo.p2p.usecase

import com.priravel.android.model.ToolsVO
import io.reactivex.Observable
import ru.syvavo.p2p.repository.P2PRepository

class GetAllActiveCards(private val p2PRepository: P2PRepository,
                        private val userType: P2PRepository.UserType) {

    fun execute(): Observable<List<ToolsVO>> {
        return p2PRepository.loadCards(userType)
    }
}
