package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.client.AddressDTO
import com.priravel.android.rest.entity.structure.CustomerDTO
import com.priravel.android.rest.entity.structure.DealDTO
import com.priravel.android.rest.entity.structure.MessageSenderDTO
import com.priravel.android.rest.entity.structure.OrderDTO
import com.priravel.android.rest.entity.structure.OrderServiceDTO
import com.priravel.android.rest.entity.structure.ReviewDTO
import com.priravel.android.utils.CalendarUtils
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

/**
 * Maps a JSON:API "order" resource. Every attribute and relationship defaults to null, so a key
 * missing from the payload leaves null instead of failing.
 */
@Type("order")
class OrderJsonApi(
        @SerialName("oid") private val oid: Int? = null,
        @SerialName("start_at") private val startDate: String? = null,
        @SerialName("created_at") private val createdAt: String? = null,
        @SerialName("comments_count") private val commentsCount: Int? = null,

        @SerialName("master_status") private val masterStatus: String? = null,
        @SerialName("customer_status") private val customerStatus: String? = null,
        @SerialName("bonus_amount") private val bonusAmount: Float? = null,

        @SerialName("master") private val masterDTO: MasterJsonApi? = null,
        @SerialName("customer") private val customerDTO: CustomerJsonApi? = null,
        @SerialName("workplace") private val workplaceDTO: WorkplaceJsonApi? = null,
        @SerialName("order-services") private val services: List<OrderServiceJsonApi>? = null,
        @SerialName("address") private val addressDTO: AddressDTO? = null,
        @SerialName("chat") private val orderChatJsonApi: OrderChatJsonApi? = null,
        @SerialName("review") private val reviewJsonApi: ReviewJsonApi? = null,
        @SerialName("customer-card") private val cardDTO: CardJsonApi? = null,
        @SerialName("user-bonus") private val userBonus: UserBonusJsonApi? = null,

        @SerialName("payment_type") private val paymentType: String? = null,
        @SerialName("payment_tool_id") private val paymentToolId: String? = null,
        @SerialName("deals") private val dealJsonApi: DealJsonApi? = null
) : Resource(), OrderDTO, MessageSenderDTO {

    // An absent oid becomes an empty string rather than null, and 42 becomes "42".
    override fun getOid(): String = oid?.toString().orEmpty()
    // The pattern needs a numeric zone offset after the seconds, such as +0300. A null parse
    // result gives null here.
    override fun getStartDateInMs(): Long? = CalendarUtils.parseFormattedDate(startDate, "yyyy-MM-dd'T'HH:mm:ssZ")?.timeInMillis

    // Uses the same start_at text and pattern as getStartDateInMs; if the format changes, change
    // both calls together.
    override fun getStartDateTimezoneOffsetInMs(): Int? = CalendarUtils.parseTimeZoneOffsetInMs(startDate, "yyyy-MM-dd'T'HH:mm:ssZ")
    // Returns the start_at text exactly as received, without parsing.
    override fun getStartDateIso(): String? = startDate

    // Uses the same offset pattern as start_at, so created_at must carry a numeric zone offset
    // too.
    override fun getCreatedAt(): Long? = CalendarUtils.parseFormattedDate(createdAt, "yyyy-MM-dd'T'HH:mm:ssZ")?.timeInMillis

    override fun getCustomerStatus(): String? = customerStatus
    override fun getMasterStatus(): String? = masterStatus

    override fun getCommentsCount(): Int? = commentsCount
    override fun getBonusAmount(): Float? = bonusAmount

    // Returned as the CustomerDTO interface, while master, workplace, chat, card and user bonus
    // return concrete JsonApi types.
    override fun getCustomerDTO(): CustomerDTO? = customerDTO

    override fun getMasterDTO(): MasterJsonApi? = masterDTO
    override fun getAddressDTO(): AddressDTO? = addressDTO

    override fun getWorkplaceDTO(): WorkplaceJsonApi? = workplaceDTO
    // The read-only List is covariant, so List<OrderServiceJsonApi> is returned as
    // List<OrderServiceDTO> without a copy.
    override fun getServices(): List<OrderServiceDTO>? = services
    override fun getOrderChat(): OrderChatJsonApi? = orderChatJsonApi
    override fun getReview(): ReviewDTO? = reviewJsonApi
    override fun getCard(): CardJsonApi? = cardDTO

    override fun getUserBonus(): UserBonusJsonApi? = userBonus

    override fun getPaymentType(): String? = paymentType
    override fun getPaymentToolId(): String? = paymentToolId

    override fun getDeal(): DealDTO? = dealJsonApi

    // As a MessageSenderDTO the order reports the fixed name "order", no avatar and no last name.
    override fun getName(): String = "order"

    override fun getAvatarImage(): MediaJsonApi? {
        return null
    }

    override fun getLastName(): String? = null
}
