/*
 * Converts a CardVO into its JSON:API form, passing the active flag through the constructor and
 * copying the id afterwards.
 */
package com.priravel.android.mappers.voToDTO

import com.priravel.android.model.CardVO
import com.priravel.android.rest.entity.jsonapi.CardJsonApi

import rx.functions.Func1

class CardVOJsonApiMapper : Func1<CardVO, CardJsonApi> {
    override fun call(card: CardVO): CardJsonApi {
        val cardJsonApi =
            CardJsonApi(card.isActive)
        cardJsonApi.id = card.id
        return cardJsonApi
    }
}
