/*
 * Turns a CardVO into a new CardGson that carries only the card's id and active flag, as an RxJava
 * Func1 for map operators.
 */
package com.priravel.android.mappers.voToDTO;

import com.priravel.android.model.CardVO;
import com.priravel.android.rest.entity.client.card.CardGson;

import rx.functions.Func1;

public class CardVOMapper implements Func1<CardVO, CardGson> {

    @Override
    public CardGson call(CardVO cardVO) {
        CardGson cardGson = new CardGson();

        cardGson.setId(cardVO.getId());
        cardGson.setActive(cardVO.isActive());

        return cardGson;
    }
}
