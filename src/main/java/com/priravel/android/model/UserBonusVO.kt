/*
 * Describes a bonus a user holds, as a deposit or a percent discount, and works out how much of it
 * an order can use.
 */
package com.priravel.android.model

import java.io.Serializable

data class UserBonusVO(
    val id: String? = null,
    val deposit: Float? = null,
    val activationsLeft: Int? = null,
    val created: DateVO? = null,
    val validBeforeDate: DateVO? = null,
    val promocode: PromocodeVO? = null,
    val bonus: BonusVO? = null,
    val customer: Customer? = null
) : Serializable {

    /**
     * A DISCOUNT_PERCENT bonus gives a share of the order price; any other type gives the deposit;
     * min then combines that amount with the order price.
     */
    fun calcUseAmount(orderPrice: Price): Price {
        return min(
            if(bonus?.bonusType == BonusTypeEnum.DISCOUNT_PERCENT) getUseAmountForDiscountPercent(orderPrice)
            else getUseAmountForDeposit(),
            orderPrice
        )
    }

    /**
     * Equality uses id alone, so two bonuses whose ids are both null count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is UserBonusVO && this.id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    private fun getUseAmountForDiscountPercent(orderPrice: Price): Price {
        val amount = bonus?.amount ?: 0f
        // The division is in Float, so an amount of 10 gives the order price times 0.1; a missing
        // bonus gives zero.
        return orderPrice * (amount / TOTAL_PERCENTS)
    }

    private fun getUseAmountForDeposit(): Price {
        // A missing deposit counts as zero.
        return Price.fromFloat(deposit ?: 0f)
    }

    companion object {
        private const val TOTAL_PERCENTS = 100
    }
}
