/*
 * Serializable bonus whose amount counts as a percentage only when its type is DISCOUNT_PERCENT.
 */
package com.priravel.android.model

import java.io.Serializable

class BonusVO(val bonusType: BonusTypeEnum,
              val amount: Float? = null,
              val title: String? = null,
              val description: String? = null): Serializable {

    fun isPercentType(): Boolean = bonusType == BonusTypeEnum.DISCOUNT_PERCENT

}
