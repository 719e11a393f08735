/*
 * Helpers over workplace lists that put delivery workplaces last, keep enabled ones, and find one
 * by id.
 */
package com.priravel.android.businesslogic.extensions

import com.priravel.android.model.WorkplaceVO

fun List<WorkplaceVO>.sortWithDelivery(): List<WorkplaceVO> {
    // sortedWith is stable, so order inside the delivery and non-delivery groups is kept.
    return sortedWith(Comparator { o1, o2 ->
        when {
            o1.workplaceTypeEnum == WorkplaceVO.WorkplaceTypeEnum.DELIVERY
                && o2.workplaceTypeEnum != WorkplaceVO.WorkplaceTypeEnum.DELIVERY -> 1
            o1.workplaceTypeEnum != WorkplaceVO.WorkplaceTypeEnum.DELIVERY
                && o2.workplaceTypeEnum == WorkplaceVO.WorkplaceTypeEnum.DELIVERY -> -1
            else -> 0
        }
    })
}

internal fun List<WorkplaceVO>.filterEnabled(): List<WorkplaceVO> {
    // Comparing with true treats a null isEnabled as disabled.
    return this.filter { it.isEnabled == true }
}

internal fun List<WorkplaceVO>.getWorkplaceWithId(id: String?): WorkplaceVO? {
    return this.firstOrNull { it.id == id }
}
