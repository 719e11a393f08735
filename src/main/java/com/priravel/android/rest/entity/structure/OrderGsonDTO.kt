/*
 * Maps an order to and from Gson JSON and presents it as OrderDTO. Stored fields carry the wire
 * keys, and computed overrides translate them, for example seconds to milliseconds for the start
 * time. Several interface members are fixed to null or zero. Explicit setters fill the private
 * fields, and getRootValue reports "order" unless ignoreSerializeRootValue is set.
 */
package com.priravel.android.rest.entity.structure

import com.priravel.android.rest.entity.SerializeWithRootValue
import com.priravel.android.rest.entity.client.AddressDTO
import com.priravel.android.rest.entity.client.CustomerCommentDTO
import com.priravel.android.rest.entity.client.MasterGson
import com.priravel.android.rest.entity.client.card.CardGson
import com.priravel.android.rest.entity.client.promocode.UserBonus
import com.priravel.android.rest.entity.jsonapi.CardJsonApi
import com.priravel.android.rest.entity.jsonapi.OrderChatJsonApi
import com.priravel.android.rest.entity.jsonapi.UserBonusJsonApi
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderGsonDTO : OrderDTO, SerializeWithRootValue {

    /**
     * Serialized under the id key; outside code can assign it only through the id setter or
     * through reflection, as Gson uses.
     */
    @Expose
    @SerializedName("id")
    override var oid: String? = null
        private set

    @SerializedName("uuid")
    private var uuid: String? = null

    // Reads the uuid, while writing sets the serialized "id" value
    override var id: String?
        get() = uuid
        set(value) {
            oid = value
        }

    @Expose
    @SerializedName("customer_status")
    override var customerStatus: String? = null

    @Expose
    @SerializedName("master_status")
    override var masterStatus: String? = null

    /**
     * The start time in seconds, as carried under the start key.
     */
    @Expose
    @SerializedName("start")
    private var startDateInSec: Long? = null

    fun setStartDateInSec(startDateInSec: Long?) {
        this.startDateInSec = startDateInSec
    }

    /**
     * Converts seconds to milliseconds and keeps null as null: a start of 90 gives 90000.
     */
    override val startDateInMs: Long?
        get() = startDateInSec?.times(1000)

    /**
     * No timezone offset or ISO text is carried here, so both always return null.
     */
    override val startDateTimezoneOffsetInMs: Int?
        get() = null

    override val startDateIso: String?
        get() = null

    /**
     * Always 0 rather than null, so callers see a creation time of zero.
     */
    override val createdAt: Long?
        get() = 0L

    @Expose
    @SerializedName("workplace")
    override var workplaceDTO: WorkplaceGson? = null

    @Expose
    @SerializedName("customer")
    override var customerDTO: CustomerGson? = null

    @Expose
    @SerializedName("address")
    override var addressDTO: AddressDTO? = null

    @Expose
    @SerializedName("order_services")
    private var orderServices: List<OrderServiceGson>? = null

    /**
     * Returns the stored OrderServiceGson list itself, seen as OrderServiceDTO through read-only
     * List covariance.
     */
    override val services: List<OrderServiceDTO>?
        get() = orderServices

    fun setServices(services: List<OrderServiceGson>) {
        orderServices = services
    }

    @Expose
    @SerializedName("master")
    override var masterDTO: MasterGson? = null

    @SerializedName("deal")
    private var dealDTO: DealDTO? = null

    override val deal: DealDTO?
        get() = dealDTO

    @SerializedName("review")
    private var reviewDTO: ReviewDTO? = null

    override val review: ReviewDTO?
        get() = reviewDTO

    @SerializedName("user_bonus")
    private var userBonusGson: UserBonus? = null

    fun setUserBonus(userBonus: UserBonus) {
        userBonusGson = userBonus
    }

    /**
     * bonusAmount and userBonus, like card and orderChat below, always return null here.
     */
    override val bonusAmount: Float?
        get() = null

    override val userBonus: UserBonusJsonApi?
        get() = null

    @SerializedName("card")
    private var cardDTO: CardGson? = null

    fun setCardDTO(cardDTO: CardGson) {
        this.cardDTO = cardDTO
    }

    override val card: CardJsonApi?
        get() = null

    /**
     * payment_type, payment_tool_id and comments_count have private setters, so only
     * deserialization or this class assigns them.
     */
    @Expose
    @SerializedName("payment_type")
    override var paymentType: String? = null
        private set

    @Expose
    @SerializedName("payment_tool_id")
    override var paymentToolId: String? = null
        private set

    @Expose
    @SerializedName("comments_count")
    override var commentsCount: Int? = null
        private set

    override val orderChat: OrderChatJsonApi?
        get() = null

    /**
     * Assigned only through setCustomerComment or deserialization.
     */
    @Expose
    @SerializedName("customer_comment")
    private var customerComment: CustomerCommentDTO? = null

    fun setCustomerComment(customerComment: CustomerCommentDTO) {
        this.customerComment = customerComment
    }

    /**
     * Being transient, Gson skips this flag by default; when it is true, getRootValue returns null
     * instead of "order".
     */
    @Transient
    var ignoreSerializeRootValue = false
    override fun getRootValue(): String? = if (ignoreSerializeRootValue) null else "order"
}
