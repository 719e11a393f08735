/*
 * Maps a user bonus to its JSON:API entity, reducing the customer and the promocode to
 * identifier-only references.
 */
package com.priravel.android.mappers.voToDTO

import com.priravel.android.model.UserBonusVO
import com.priravel.android.rest.entity.jsonapi.CustomerJsonApi
import com.priravel.android.rest.entity.jsonapi.PromocodeJsonApi
import com.priravel.android.rest.entity.jsonapi.UserBonusJsonApi
import rx.functions.Func1

class UserBonusVOJsonApiMapper : Func1<UserBonusVO, UserBonusJsonApi> {
    override fun call(userBonus: UserBonusVO): UserBonusJsonApi {
        return UserBonusJsonApi(
            customer = userBonus.customer?.let {
                CustomerJsonApi().apply { id = it.id }
            },
            promocode = userBonus.promocode?.let {
                // The promocode reference takes its id from the code, not from an id field.
                PromocodeJsonApi().apply { id = it.code }
            }
        ).apply { id = userBonus.id }
    }
}
