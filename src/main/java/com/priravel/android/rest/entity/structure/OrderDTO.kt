/*
 * Read-only contract for an order: customer and master statuses, start time in milliseconds with
 * an offset or ISO text, and the linked workplace, customer, address, master, services, deal,
 * review, bonus, card, payment details and chat. Every member is nullable, so callers must handle
 * each absent value.
 */
package com.priravel.android.rest.entity.structure

import com.priravel.android.rest.entity.client.AddressDTO
import com.priravel.android.rest.entity.jsonapi.CardJsonApi
import com.priravel.android.rest.entity.jsonapi.OrderChatJsonApi
import com.priravel.android.rest.entity.jsonapi.UserBonusJsonApi

interface OrderDTO {

    val id: String?

    val oid: String?

    val customerStatus: String?

    val masterStatus: String?

    val startDateInMs: Long?

    val startDateTimezoneOffsetInMs: Int?

    val startDateIso: String?

    val createdAt: Long?

    val workplaceDTO: WorkplaceDTO?

    val customerDTO: CustomerDTO?

    val addressDTO: AddressDTO?

    val services: List<OrderServiceDTO>?

    val masterDTO: MasterDTO?

    val deal: DealDTO?

    val review: ReviewDTO?

    val bonusAmount: Float?

    val userBonus: UserBonusJsonApi?

    val card: CardJsonApi?

    val paymentType: String?

    val paymentToolId: String?

    val commentsCount: Int?

    val orderChat: OrderChatJsonApi?
}
