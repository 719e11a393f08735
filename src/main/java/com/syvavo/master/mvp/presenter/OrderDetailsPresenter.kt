/*
 * Fills the order details screen from one order and sends the master's confirm, decline or
 * complete choice to the server. attachView must run first, since it creates the repository that
 * updateMasterStatus uses. init stores the order and fills the view. A status change sends a copy
 * of the order with the new status and passes the server's reply back through init, so the screen
 * and the stored order follow the server. detachView drops the view and stops any pending update,
 * while the repository and the stored order stay.
 */
package com.syvavo.master.mvp.presenter

import com.priravel.android.model.AddressVO
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.orderStatusIsFinished
import com.priravel.android.rest.entity.structure.MasterStatusEnum
import com.priravel.android.rest.entity.structure.PaymentType
import com.syvavo.master.dataManagers.OrdersRepository
import com.syvavo.master.mvp.view.OrderDetailsView
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Shows one order and changes its master status. The repository is built from the attached view's
 * context, as StatsPresenter does.
 */
class OrderDetailsPresenter : IPresenter<OrderDetailsView> {

    private var view: OrderDetailsView? = null
    /**
     * Created in attachView and read with !! in updateMasterStatus, so a status change before
     * attachView throws.
     */
    private var ordersRepository: OrdersRepository? = null
    /**
     * Replaced on every init, including by the server's reply after a status change.
     */
    private var order: OrderBaseVO? = null
    /**
     * Only the latest status request is tracked, so its reply is the only one shown.
     */
    private var updateSubscription: Subscription? = null

    override fun attachView(view: OrderDetailsView) {
        this.view = view
        ordersRepository = OrdersRepository(view.context)
    }

    override fun detachView() {
        view = null
        updateSubscription?.unsubscribe()
    }

    fun init(order: OrderBaseVO) {
        this.order = order
        // The order is stored before this check, so without a view it is kept but nothing is
        // shown.
        val view = view ?: return
        val services = order.orderServices
        view.showTopHeader(order.masterStatusEnum, order.customerStatusEnum)
        view.showMainInfo(order.startDate, services?.getState()?.duration, order.calcPrice())
        view.showUser(order.customer)
        view.showWorkplace(order.workplace, order.address)
        view.showServices(services?.services.orEmpty())
        // A finished order (declined, done, canceled) has nothing left to act on.
        if (order.orderStatusIsFinished()) {
            view.hideOrderActions()
        } else {
            // The second argument is true only for cash payment.
            view.showOrderActions(order.masterStatusEnum, order.paymentType == PaymentType.CASH)
        }
    }

    fun confirmOrder() = updateMasterStatus(MasterStatusEnum.CONFIRMED)

    fun declineOrder() = updateMasterStatus(MasterStatusEnum.DECLINED)

    fun completeOrder() = updateMasterStatus(MasterStatusEnum.DONE)

    fun setUpMapActivity(address: AddressVO?) {
        // Both coordinates are needed; if either is null, or the address itself is, no map is
        // opened.
        val latitude = address?.latitude ?: return
        val longitude = address.longitude ?: return
        view?.showMapActivity(latitude, longitude)
    }

    /**
     * The order the server returns is shown again; a failure is shown as a toast.
     */
    private fun updateMasterStatus(status: MasterStatusEnum) {
        // Before init there is no order, so the three status actions do nothing.
        val order = order ?: return
        // Cancels an earlier request still in flight, so a slow reply cannot overwrite a newer
        // one.
        updateSubscription?.unsubscribe()
        // copy sends a changed copy, so the stored order keeps its old status until the server
        // replies; the result is handled on the main thread because init and showToast touch the
        // view.
        updateSubscription = ordersRepository!!.updateAndCache(order.copy(masterStatusEnum = status))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ init(it) }, { view?.showToast(it.message ?: it.toString()) })
    }
}
