/*
 * Maps a JSON:API "order" resource onto OrderDTO and MessageSenderDTO. The parser fills the
 * constructor properties by their SerialName keys, and the getters then adapt them to the
 * interfaces. They turn the integer oid into text, parse start and creation times into epoch
 * milliseconds with CalendarUtils, and expose private relationships under interface types. As a
 * message sender, an order reports the fixed name "order" with no avatar or last name.
 */
package com.priravel.android.rest.entity.jsonapi

import com.priravel.android.rest.entity.client.AddressDTO
import com.priravel.android.rest.entity.structure.DealDTO
import com.priravel.android.rest.entity.structure.MessageSenderDTO
import com.priravel.android.rest.entity.structure.OrderDTO
import com.priravel.android.rest.entity.structure.ReviewDTO
import com.priravel.android.utils.CalendarUtils
import com.gustavofao.jsonapi.Annotations.SerialName
import com.gustavofao.jsonapi.Annotations.Type
import com.gustavofao.jsonapi.Models.Resource

@Type("order")
class OrderJsonApi(
        oid: Int? = null,
        @SerialName("start_at") private val startDate: String? = null,
        createdAt: String? = null,
        @SerialName("comments_count") override val commentsCount: Int? = null,

        @SerialName("master_status") override val masterStatus: String? = null,
        @SerialName("customer_status") override val customerStatus: String? = null,
        @SerialName("bonus_amount") override val bonusAmount: Float? = null,

        @SerialName("master") override val masterDTO: MasterJsonApi? = null,
        @SerialName("customer") override val customerDTO: CustomerJsonApi? = null,
        @SerialName("workplace") override val workplaceDTO: WorkplaceJsonApi? = null,
        @SerialName("order-services") override val services: List<OrderServiceJsonApi>? = null,
        @SerialName("address") override val addressDTO: AddressDTO? = null,
        @SerialName("chat") private val orderChatJsonApi: OrderChatJsonApi? = null,
        @SerialName("review") private val reviewJsonApi: ReviewJsonApi? = null,
        @SerialName("customer-card") private val cardDTO: CardJsonApi? = null,
        @SerialName("user-bonus") override val userBonus: UserBonusJsonApi? = null,

        @SerialName("payment_type") override val paymentType: String? = null,
        @SerialName("payment_tool_id") override val paymentToolId: String? = null,
        @SerialName("deals") private val dealJsonApi: DealJsonApi? = null
) : Resource(), OrderDTO, MessageSenderDTO {

    // oid and created_at keep their wire values in these separate fields because the interface
    // members with the same names have other types: String for oid and a millisecond Long for
    // createdAt.
    @SerialName("oid") private val oidValue: Int? = oid
    @SerialName("created_at") private val createdAtValue: String? = createdAt

    // A null oid becomes an empty string; 42 becomes "42".
    override val oid: String get() = oidValue?.toString().orEmpty()
    // The pattern expects a numeric zone offset after the seconds; when start_at is null or the
    // parse yields null, this is null.
    override val startDateInMs: Long? get() = CalendarUtils.parseFormattedDate(startDate, "yyyy-MM-dd'T'HH:mm:ssZ")?.timeInMillis

    // Uses the same start_at text and pattern as startDateInMs; if the format changes, change
    // both calls together.
    override val startDateTimezoneOffsetInMs: Int? get() = CalendarUtils.parseTimeZoneOffsetInMs(startDate, "yyyy-MM-dd'T'HH:mm:ssZ")
    // Returns start_at unparsed, as the server sent it.
    override val startDateIso: String? get() = startDate

    // Parsed with the same pattern as start_at, so both timestamps need the same offset format.
    override val createdAt: Long? get() = CalendarUtils.parseFormattedDate(createdAtValue, "yyyy-MM-dd'T'HH:mm:ssZ")?.timeInMillis

    override val orderChat: OrderChatJsonApi? get() = orderChatJsonApi
    override val review: ReviewDTO? get() = reviewJsonApi
    override val card: CardJsonApi? get() = cardDTO

    override val deal: DealDTO? get() = dealJsonApi

    override val name: String get() = "order"

    override val avatarImage: MediaJsonApi?
        get() = null

    override val lastName: String? get() = null
}
