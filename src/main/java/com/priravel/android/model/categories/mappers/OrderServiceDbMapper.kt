/*
 * Rebuilds an OrderService from its Realm database record, mapping the stored service with
 * ServiceDbMapper.
 */
package com.priravel.android.model.categories.mappers

import com.priravel.android.model.DurationVO
import com.priravel.android.model.Price
import com.priravel.android.model.categories.OrderService
import com.priravel.android.realm.model.RealmOrderService
import rx.functions.Func1

class OrderServiceDbMapper : Func1<RealmOrderService, OrderService> {

    /**
     * A null stored service throws NullPointerException. Duration stays null when absent, while
     * price is always passed to Price.fromFloat.
     */
    override fun call(realmOrderService: RealmOrderService): OrderService = OrderService(realmOrderService.id,
            realmOrderService.count,
            ServiceDbMapper().call(realmOrderService.service!!),
            realmOrderService.duration?.let { DurationVO(it.toInt()) },
            Price.fromFloat(realmOrderService.price))
}
