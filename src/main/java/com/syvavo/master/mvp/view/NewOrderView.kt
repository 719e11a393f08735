/*
 * Defines the contract between the new-order screen and its presenter. The view exposes one
 * Observable per user action, and the presenter sends back a single immutable NewOrderState
 * through render. The state's canCreateOrder check decides whether the order may be submitted.
 */
package com.syvavo.master.mvp.view

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.priravel.android.model.Customer
import com.priravel.android.model.DayTimeVO
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.OrderService
import com.hannesdorfmann.mosby3.mvp.MvpView
import io.reactivex.Observable

interface NewOrderView : MvpView {

    val workplaceChangeIntent: Observable<WorkplaceVO>
    val orderServicesChangeIntent: Observable<List<OrderService>>
    val startDateChangeIntent: Observable<CalendarDay>
    val startTimeChangedIntent: Observable<DayTimeVO>
    val customerChangeIntent: Observable<Customer>
    val customerNameChangeIntent: Observable<String>
    val customerPhoneChangeIntent: Observable<String>
    val serviceRemoveClickIntent: Observable<OrderService>
    val uploadOrderIntent: Observable<OrderBaseVO>
    val startIntent: Observable<Unit>

    fun render(state: NewOrderState)

    /**
     * Every field has a default, so NewOrderState() is the empty starting state, and order,
     * workplaces and uploadOrderError stay null until set.
     */
    data class NewOrderState(
        val order: OrderBaseVO? = null,
        val progress: Boolean = false,
        val workplaces: List<WorkplaceVO>? = null,
        val uploadOrderError: Throwable? = null,
        val uploadOrderSuccess: Boolean = false
    ){
        // Returns true only when there is at least one service, a name of three or more
        // characters, a phone with exactly eleven digits and no request in progress. A null order
        // or customer fails at once. For example, "+7 (912) 345-67-89" strips to 79123456789,
        // which passes.
        fun canCreateOrder(): Boolean {
            val customerPhone = order?.customer?.phone
            val customerName = order?.customer?.name
            val orderServices = order?.orderServices
            // the phone must contain exactly MAX_PHONE_COUNT digits once non-digits are stripped
            if (orderServices != null
                && orderServices.isNotEmpty()
                && customerPhone != null
                && INVALID_PHONE_SYMBOLS.replace(customerPhone, "").length == MAX_PHONE_COUNT
                && customerName != null
                && customerName.length > 2
                && progress == false
            ) {
                return true
            }
            return false
        }

        companion object {
            private val INVALID_PHONE_SYMBOLS = "[^0-9]".toRegex()
            private const val MAX_PHONE_COUNT = 11
        }
    }

}
