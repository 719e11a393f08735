/*
 * Posts an order built on the device in three repository calls and reports the outcome as
 * presenter state changes. The order is first created with only its customer, master, workplace
 * and services. It is then updated with cash payment, its start date and customer confirmation,
 * and then updated again with master confirmation. Each call waits for the one before and takes
 * its id from that call's result.
 */
package com.syvavo.master.dataManagers.usecase.order

import com.priravel.android.model.OrderBaseVO
import com.priravel.android.rest.entity.structure.CustomerStatusEnum
import com.priravel.android.rest.entity.structure.MasterStatusEnum
import com.priravel.android.rest.entity.structure.PaymentType
import com.syvavo.master.dataManagers.OrdersRepository
import com.syvavo.master.mvp.presenter.NewOrderPresenter

import rx.Observable

class PostOrderUseCase(
        private val ordersRepository: OrdersRepository
) {

    /**
     * A phone such as "+7 (900) 000-00-00" is sent as "79000000000"; a customer with a null phone
     * gets an empty phone, since the null becomes "null" and loses every letter.
     */
    fun execute(order: OrderBaseVO): Observable<NewOrderPresenter.StateChanges> {
        // the customer is sent as a new one, with only the digits of the phone kept
        val customer = order.customer?.copy(id = "new", phone = order.customer?.phone.toString()
                .replace("[^0-9]".toRegex(), ""))
        val master = order.master
        val workplace = order.workplace
        val services = order.orderServices
        // Payment, start date and statuses are left out here because the two updates below set
        // them.
        val cleanOrder = OrderBaseVO(
                customer = customer,
                master = master,
                workplace = workplace,
                orderServices = services
        )
        // The stream emits UploadOrderProgress first, then one UploadOrderSuccess with the order
        // returned by the last update. An error from any of the three calls becomes
        // UploadOrderFail instead of an error.
        return ordersRepository.createAndCache(cleanOrder)
                .flatMap { createdOrder ->
                    ordersRepository.updateAndCache(OrderBaseVO(
                            id = createdOrder.id,
                            paymentType = PaymentType.CASH,
                            startDate = order.startDate,
                            customerStatusEnum = CustomerStatusEnum.CONFIRMED))
                }
                .flatMap {
                    // The id comes from the previous update's result, not from the created order
                    // directly.
                    ordersRepository.updateAndCache(OrderBaseVO(
                            id = it.id,
                            masterStatusEnum = MasterStatusEnum.CONFIRMED))
                }
                .map<NewOrderPresenter.StateChanges> { NewOrderPresenter.StateChanges.UploadOrderSuccess(it) }
                .startWith(NewOrderPresenter.StateChanges.UploadOrderProgress())
                .onErrorReturn { NewOrderPresenter.StateChanges.UploadOrderFail(it) }

    }
}
