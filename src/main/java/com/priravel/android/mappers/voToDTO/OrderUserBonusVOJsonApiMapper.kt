/*
 * Converts an order's user bonus into JSON:API by mapping the nested bonus with
 * UserBonusVOJsonApiMapper and pairing it with the amount to use.
 */
package com.priravel.android.mappers.voToDTO

import com.priravel.android.mappers.dtoToVO.OrderUserBonusVO
import com.priravel.android.rest.entity.jsonapi.OrderUserBonusJsonApi

import rx.functions.Func1

class OrderUserBonusVOJsonApiMapper : Func1<OrderUserBonusVO, OrderUserBonusJsonApi> {
    override fun call(orderUserBonusVO: OrderUserBonusVO): OrderUserBonusJsonApi {
        val userBonusVOMapper = UserBonusVOJsonApiMapper()
        val userBonusJsonApi = userBonusVOMapper.call(orderUserBonusVO.userBonusVO)
        return OrderUserBonusJsonApi(userBonusJsonApi, orderUserBonusVO.useAmount)
    }
}
