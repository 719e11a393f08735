/*
 * Builds a reduced WorkplaceVO from a RealmWorkplaceShort. Only id, enabled flag, title and the
 * order type (through valueOfStr) are set, so every other WorkplaceVO field keeps its constructor
 * default.
 */
package com.priravel.android.mappers.dbToVO

import com.priravel.android.model.WorkplaceVO
import com.priravel.android.realm.model.schedule.RealmWorkplaceShort
import rx.functions.Func1

class WorkplaceShortDbToVOMapper : Func1<RealmWorkplaceShort, WorkplaceVO> {

    override fun call(realmWorkplace: RealmWorkplaceShort): WorkplaceVO {
        val workplaceType = WorkplaceVO.WorkplaceTypeEnum.valueOfStr(realmWorkplace.orderType)

        return WorkplaceVO(
            id = realmWorkplace.id,
            isEnabled = realmWorkplace.isEnabled,
            title = realmWorkplace.title,
            workplaceTypeEnum = workplaceType
        )
    }
}
