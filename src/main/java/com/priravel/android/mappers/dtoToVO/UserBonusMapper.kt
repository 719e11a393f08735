/*
 * Maps a user bonus resource to a UserBonusVO, carrying over deposit and the remaining activation
 * count as activationsLeft, parsing the creation date, and building small value objects for the
 * optional promocode and bonus. Each nested part is null whenever the resource lacks it.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.BonusTypeEnum
import com.priravel.android.model.BonusVO
import com.priravel.android.model.DateVO
import com.priravel.android.model.PromocodeVO
import com.priravel.android.model.UserBonusVO
import com.priravel.android.rest.entity.jsonapi.UserBonusJsonApi
import com.priravel.android.utils.CalendarUtils
import rx.functions.Func1

class UserBonusMapper : Func1<UserBonusJsonApi, UserBonusVO> {
    override fun call(userBonusDTO: UserBonusJsonApi): UserBonusVO {
        // The DTO's to field becomes validBeforeDate; both dates use the same ISO pattern as orders.
        return UserBonusVO(
            id = userBonusDTO.id,
            deposit = userBonusDTO.deposit,
            activationsLeft = userBonusDTO.activationsRemain,
            created = userBonusDTO.createdAt?.let { DateVO(CalendarUtils.parseFormattedDate(it, "yyyy-MM-dd'T'HH:mm:ssZ")) },
            validBeforeDate = userBonusDTO.to?.let {  DateVO(CalendarUtils.parseFormattedDate(it, "yyyy-MM-dd'T'HH:mm:ssZ")) },
            promocode = userBonusDTO.promocode?.let {
                // Only the code of the promocode is kept.
                PromocodeVO(
                    it.code
                )
            },
            bonus = userBonusDTO.bonus?.let {
                // bonusType is passed to BonusTypeEnum.valueOfStr as it stands, with no null check
                // of its own; a missing amount becomes 0f, and desc is carried into description.
                BonusVO(
                    bonusType = BonusTypeEnum.valueOfStr(it.bonusType),
                    amount = it.amount?: 0f,
                    title = it.title,
                    description = it.desc
                )
            }
        )
    }
}
