/*
 * Converts a card DTO into a CardVO, copying the masked PAN, active flag and expiry date; a null
 * id throws NullPointerException.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.CardVO
import com.priravel.android.rest.entity.structure.CardDTO

import rx.functions.Func1

class CardDtoToVoMapper : Func1<CardDTO, CardVO> {
    override fun call(cardDTO: CardDTO): CardVO {
        return CardVO(cardDTO.id!!, cardDTO.maskedPan, cardDTO.isActive, cardDTO.expiryDate)
    }
}
