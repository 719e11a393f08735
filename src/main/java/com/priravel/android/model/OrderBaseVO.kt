package com.priravel.android.model

import android.support.annotation.ColorInt
import android.text.SpannableStringBuilder

import com.priravel.android.chat.data.model.OrderChat
import com.priravel.android.model.categories.OrderService
import com.priravel.android.model.categories.ServicesBucket
import com.priravel.android.model.res.ServicesSpanStringRes
import com.priravel.android.rest.entity.structure.CustomerStatusEnum
import com.priravel.android.rest.entity.structure.MasterStatusEnum
import com.priravel.android.rest.entity.structure.PaymentType
import com.priravel.android.utils.CalendarUtils

import java.io.Serializable
import java.util.Calendar

/**
 * OrderBaseVO defined data class for order
 *
 * @property id                     - id of order
 * @property oid                    - oid of order
 * @property customer               - customer of the order
 * @property master                 - MasterVO order belong to
 * @property address                - AddressVO where user order event
 * @property customerStatusEnum     - enum of customer status for order
 * @property masterStatusEnum       - enum of master status for order
 * @property orderServices          - services with price
 * @property commentsCount          - count of comments
 * @property startDate              - event start date time
 * @property createdAtTime          - time when order was created
 * @property workplace              - WorkplaceVO where user order event
 * @property orderChat              - order chat
 * @property paymentToolId          - id of payment tool
 * @property deal                   - DealVO of order
 */
data class OrderBaseVO(
        val id: String? = null,
        val oid: String? = null,

        val customer: Customer? = null,
        val master: MasterVO? = null,

        val address: AddressVO? = null,
        val customerStatusEnum: CustomerStatusEnum? = null,

        val masterStatusEnum: MasterStatusEnum? = null,

        val orderServices: ServicesBucket<OrderService>? = null,

        val commentsCount: Int = 0,
        val startDate: DateVO? = null,
        val createdAtTime: DateVO? = null,
        val workplace: WorkplaceVO? = null,
        val orderChat: OrderChat? = null,
        val paymentToolId: String? = null,
        val deal: DealVO? = null,
        val userBonus: UserBonusVO? = null,
        val useAmount: Price? = null,

        var review: ReviewVO? = null,
        var comment: String? = null,
        var paymentType : PaymentType? = null
) : Serializable {

    /**
     * Creates an order with only its id set
     */
    constructor(id: String? = null) : this(id, null)

    val servicesBucket get() = orderServices

    /**
     * Price method get price of bucket
     * @return - price of bucket, or null if services bucket is null
     */
    val price get() = orderServices?.getState()?.price

    fun hasServices() = orderServices?.isNotEmpty() ?: false


    /**
     * Convert services array to span string representing
     * @return - Spannable StringBuilder object
     * @param servicesCountColor - color of services count, or null
     * @param divider - divider between services
     */
    fun getServicesString(@ColorInt servicesCountColor: Int? = null, divider: String = ", "): SpannableStringBuilder =
            ServicesSpanStringRes.createSpannableString(orderServices?.services, servicesCountColor, divider)

    /**
     * Calculates price of order
     * @return - price object
     *
     */
    fun calcPrice(): Price? = orderServices?.getState()?.price

    fun calcEndDate() = startDate?.let {
        // A missing duration counts as zero, so the end date equals the start date.
        DateVO(it.dateInMs + CalendarUtils.minToMs(orderServices?.getState()?.duration?.value ?: 0))
    }


    fun isCurrentEvent(): Boolean {
        // The clock is read once so both bounds are compared against the same instant.
        val calendar = Calendar.getInstance().timeInMillis
        // Each "?: return false" leaves the whole function, so a missing start or end date gives
        // false. Both bounds are inclusive, so an order is current exactly at its start and at its
        // end.
        return (startDate?.dateInMs ?: return false) <= calendar &&
                (calcEndDate()?.dateInMs ?: return false) >= calendar
    }

    fun isPastEvent(): Boolean {
        val calendar = Calendar.getInstance().timeInMillis
        // The comparison is strict, so an order ending exactly now is still current, not past.
        return (calcEndDate()?.dateInMs ?: return false) < calendar
    }

    fun isBegan(): Boolean {
        val calendar = Calendar.getInstance().timeInMillis
        // The comparison is strict, unlike the inclusive start check in isCurrentEvent, so at the
        // exact start instant an order is current but not yet begun.
        return (startDate?.dateInMs ?: return false) < calendar
    }

    /**
     * Two orders with null ids count as the same, and so does a null other when this id is null.
     */
    fun hasSameIndexes(other: OrderBaseVO?) = this.id == other?.id

    /**
     * Method to calculate price with discount
     */
    fun calcPriceWithDiscount(): Price? {
        // Without useAmount nothing is subtracted. The result is null when there is no bucket
        // price.
        val userBonus = useAmount ?: Price.fromInt(0)
        return calcPrice()?.minus(userBonus)
    }

    /**
     * Method to get all services names
     * @return String of services names or null
     */
    fun getAllServicesNames() = orderServices?.services?.joinToString {
        it._service.title
    }

    companion object {
        /**
         * Formats the first eight characters of uuid as xxxx-xxxx
         *
         * @return separating string or null
         */
        fun getUuidBeginning(uuid: String?) = uuid?.run {
            // The uuid must have at least eight characters, or substring throws; a null uuid gives
            // null. For example, "abcd1234ef" gives "abcd-1234".
            substring(0, 4) + "-" + substring(4, 8)
        }
    }

    val uuidBeginning get() = getUuidBeginning(id)


}
