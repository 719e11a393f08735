/*
 * Gives the p2p module the master's current card by loading the master from the server with the
 * uuid kept in prefs and wrapping that record's payment tool id in a card tool.
 */
package com.syvavo.master.dataManagers.usecase.p2p

import com.priravel.android.model.ToolsVO
import com.syvavo.master.dataManagers.MasterRepository
import com.syvavo.master.vo.prefs.MasterPrefs

import ru.syvavo.p2p.model.PaymentTool
import ru.syvavo.p2p.usecase.GetCurrentCard

import rx.Observable

class GetCurrentCardMaster(private val masterRepository: MasterRepository,
                           private val masterPrefs: MasterPrefs) : GetCurrentCard {

    override fun getCurrentPaymentType(): Observable<PaymentTool> {
        // Only the id is filled, and a null payment tool id becomes an empty id; type, mask and
        // owner are empty strings.
        return masterRepository.loadFromRest(masterPrefs.uuid)
                .map<PaymentTool> { order ->
                    val tool = ToolsVO(
                            id = order.paymentToolId ?: "",
                            toolType = "",
                            mask = "",
                            ownerUUID = "",
                            ownerType = ""
                    )
                    PaymentTool.Card(tool)
                }
    }
}
