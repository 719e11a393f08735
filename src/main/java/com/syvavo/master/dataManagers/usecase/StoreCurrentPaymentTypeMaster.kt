/*
 * Stores the chosen payment tool for the master. Cash needs no server call, while a card is saved
 * by patching the current master's record with the card id. For a card, the returned stream emits
 * a card rebuilt from the id the server sends back.
 */
package com.syvavo.master.dataManagers.usecase

import com.priravel.android.model.MasterVO
import com.priravel.android.model.ToolsVO
import com.syvavo.master.dataManagers.MasterRepository
import com.syvavo.master.vo.prefs.MasterPrefs
import ru.syvavo.p2p.model.PaymentTool
import ru.syvavo.p2p.usecase.StoreCurrentPaymentType
import rx.Observable

class StoreCurrentPaymentTypeMaster(private val masterRepository: MasterRepository,
                                    private val masterPrefs: MasterPrefs) :
        StoreCurrentPaymentType {

    /**
     * Cash completes without emitting a value.
     */
    override fun put(paymentTool: PaymentTool): Observable<PaymentTool> =
            when(paymentTool) {
                is PaymentTool.Cash -> Observable.empty()
                is PaymentTool.Card -> {
                    // The rebuilt ToolsVO holds only the returned paymentToolId, or an empty id if
                    // it is null. Its other fields are empty strings.
                    masterRepository.patchUser(
                            MasterVO().apply {
                                id = masterPrefs.uuid
                                paymentToolId = paymentTool.card.id
                            }
                    )
                            .map { PaymentTool.Card(ToolsVO(it.paymentToolId ?: "", "", "", "", "")) }
                }
            }
}
