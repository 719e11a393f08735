package com.priravel.android.model

/**
 * Optional criteria for loading user bonuses by order, bonus id, result limit and active state.
 */
class UserBonusesFilter(val orderId: String? = null,
                        val userBonusId: String? = null,
                        val limit: Int? = null,
                        val isActive: Boolean? = null)
