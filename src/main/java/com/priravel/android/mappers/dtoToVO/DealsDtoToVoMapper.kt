/*
 * Maps a deal DTO to a DealVO, rejecting a null deal or a null id, and flattens the payer tool
 * into a ToolsVO made of strings.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.DealVO
import com.priravel.android.model.ToolsVO
import com.priravel.android.rest.entity.structure.DealDTO

import rx.functions.Func1

class DealsDtoToVoMapper : Func1<DealDTO, DealVO> {
    override fun call(deal: DealDTO?): DealVO {
        val id = deal?.id
        // Both checks throw a bare NullPointerException, so the caller cannot tell whether the
        // deal or its id was missing.
        if (deal == null || id == null) throw NullPointerException()
        // A missing tool or tool field becomes an empty string, and the last two ToolsVO arguments
        // are always empty.
        return DealVO(
            id,
            deal.benefeciaryId,
            deal.payerId,
            deal.amount,
            deal.workAt,
            deal.holdAt,
            ToolsVO(
                deal.payerTool?.id?.toString() ?: "",
                deal.payerTool?.type ?: "",
                deal.payerTool?.mask ?: "",
                "",
                ""
            ),
            deal.serviceState
        )
    }
}
