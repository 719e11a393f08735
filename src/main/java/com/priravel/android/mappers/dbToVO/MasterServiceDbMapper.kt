/*
 * Turns a stored master service into a MasterService, mapping its service and converting price and
 * duration.
 */
package com.priravel.android.mappers.dbToVO

import com.priravel.android.model.DurationVO
import com.priravel.android.model.Price
import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.mappers.ServiceDbMapper
import com.priravel.android.realm.model.RealmMasterService

import rx.functions.Func1

class MasterServiceDbMapper : Func1<RealmMasterService, MasterService> {
    /**
     * id and service must be non-null, or !! throws. A null price or duration stays null, and
     * duration is truncated by toInt.
     */
    override fun call(realmMasterService: RealmMasterService): MasterService =
            MasterService(realmMasterService.id!!, ServiceDbMapper().call(realmMasterService.service!!),
                    realmMasterService.price?.let { Price.fromFloat(it) },
                    realmMasterService.duration?.let { DurationVO(it.toInt()) })
}
