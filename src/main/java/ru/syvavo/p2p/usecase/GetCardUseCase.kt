/*
 * Finds one card by id among the repository's cards for the constructed user type.
 */
package ru.syvavo.p2p.usecase

import com.priravel.android.model.ToolsVO
import io.reactivex.Observable
import ru.syvavo.p2p.repository.P2PRepository

class GetCardUseCase(
    private val p2PRepository: P2PRepository,
    private val userType: P2PRepository.UserType
) {
    /**
     * Empty lists are dropped, but a non-empty list without toolId fails the stream with
     * NoSuchElementException.
     */
    fun execute(toolId: String): Observable<ToolsVO> =
        p2PRepository.loadCards(userType)
            .filter { it.firstOrNull() != null }
            .map { t -> t.first { u -> u.id == toolId } }
}
