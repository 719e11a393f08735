/*
 * Loads orders, groups them under date headers and shows them in an attached OrdersView, and lets
 * the user confirm or decline an order. Loaded data goes through OrdersWithDateHeadersConverter,
 * then reaches onOrdersLoaded or onLoadedFail on the foreground scheduler. attachView must come
 * first: it stores the view and subscribes to new-message and order-changed events that trigger
 * reloads. detachView drops the view and cancels every subscription kept in the shared
 * CompositeSubscription. Once setUpOrdersWithEmptyEvents has run, those events no longer reload
 * anything.
 */
package com.syvavo.master.mvp.presenter

import com.priravel.android.businesslogic.query.EmptyQuery
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.rest.entity.structure.MasterStatusEnum
import com.syvavo.master.dataManagers.usecase.LoadNewOrders
import com.syvavo.master.dataManagers.usecase.UpdateOrder
import com.syvavo.master.dataManagers.usecase.events.NewMessageUseCase
import com.syvavo.master.dataManagers.usecase.events.OrderChangedUseCase
import com.syvavo.master.dataManagers.usecase.events.ReloadEventsCountUseCase
import com.syvavo.master.mvp.view.OrdersView
import com.syvavo.master.vo.OrdersWithDateHeaders
import com.syvavo.master.vo.converter.OrdersWithDateHeadersConverter
import com.syvavo.master.vo.schedule.OrdersListWrapper
import com.crashlytics.android.Crashlytics
import rx.Observable
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * By default use cases run on the IO scheduler and results arrive on the Android main thread, but
 * callers may pass other schedulers.
 */
class OrdersViewPresenter(private val loadNewOrders: LoadNewOrders,
                          private val updateOrder: UpdateOrder,
                          private val newMessageUseCase: NewMessageUseCase,
                          private val orderChangedUseCase: OrderChangedUseCase,
                          private val reloadEventsCountUseCase: ReloadEventsCountUseCase,
                          private val foregroundScheduler: Scheduler = AndroidSchedulers.mainThread(),
                          private val backgroundScheduler: Scheduler = Schedulers.io()) : IPresenter<OrdersView> {

    private var view: OrdersView? = null
    /**
     * Set to true by setUpOrdersWithEmptyEvents and never set back to false in this class, so
     * event-driven reloads stay off from then on.
     */
    private var statisticMode: Boolean = false
    /**
     * Clearing it in detachView unsubscribes everything, and the composite can still be used, so a
     * later attachView can add new subscriptions.
     */
    private var subscriptions = CompositeSubscription()

    /**
     * Reads as false when no view is attached.
     */
    private val viewInBackground: Boolean
        get() = if (view != null) view!!.isInBackground else false

    fun loadOrdersWithEvents() {
        if (view != null) view!!.showProgress()

        val sub = loadNewOrders.execute(EmptyQuery())
                .map(OrdersWithDateHeadersConverter())
                .subscribeOn(backgroundScheduler)
                .observeOn(foregroundScheduler)
                .subscribe({ this.onOrdersLoaded(it) }, { this.onLoadedFail(it) })

        subscriptions.add(sub)
    }

    fun setUpOrdersWithEmptyEvents(ordersListWrapper: OrdersListWrapper) {
        statisticMode = true

        // The given list is emitted and collected back into one list so the converter runs once;
        // with no subscribeOn, that conversion runs on the calling thread.
        val sub = Observable.from(ordersListWrapper.ordersList)
                .toList()
                .map(OrdersWithDateHeadersConverter())
                .observeOn(foregroundScheduler)
                .subscribe({ this.onOrdersLoaded(it) }, { this.onLoadedFail(it) })

        subscriptions.add(sub)
    }

    private fun onOrdersLoaded(orders: OrdersWithDateHeaders) {
        if (view != null) view!!.hideProgress()
        if (view != null) view!!.showOrders(orders)
        // An empty result is still passed to showOrders before showNoEvents, so the old list is
        // replaced by an empty one.
        if (orders.items.size == 0 && view != null) view!!.showNoEvents()
    }

    fun confirmOrder(order: OrderBaseVO) {
        updateOrder(order, MasterStatusEnum.CONFIRMED)
    }

    fun declineOrder(order: OrderBaseVO) {
        updateOrder(order, MasterStatusEnum.DECLINED)
    }

    private fun updateOrder(order: OrderBaseVO, masterStatusEnum: MasterStatusEnum) {
        // Once the update succeeds the order is removed from the view and the events count is reloaded
        val orderToUpdate = order.copy(masterStatusEnum=masterStatusEnum)
        // The copy carrying the new status is sent and the caller's order is left unchanged; the
        // success message is chosen by the status in the returned vo, not the requested one.
        val subscription = updateOrder
                .execute(UpdateOrder.Query(orderToUpdate))
                .observeOn(foregroundScheduler)
                .subscribeOn(backgroundScheduler)
                .subscribe({ vo ->
                    if (vo.masterStatusEnum == MasterStatusEnum.CONFIRMED) {
                        if (view != null) view!!.ordersConfirmedMessage()
                    }
                    else {
                        if (view != null) view!!.ordersDeclinedMessage()
                    }

                    if (view != null) view!!.removeOrder(orderToUpdate)

                    // The events count reload goes into the same composite, so detachView cancels
                    // it too; its failures are only logged.
                    val subscription = reloadEventsCountUseCase.execute(null)
                            .subscribe( {}, {  Crashlytics.logException(it) })
                    subscriptions.add(subscription)
                }, {  Crashlytics.logException(it) })

        subscriptions.add(subscription)
    }

    /**
     * The view gets no error message, only its progress indicator is hidden.
     */
    private fun onLoadedFail(t: Throwable) {
        if (view != null) view!!.hideProgress()
        t.printStackTrace()
    }

    override fun attachView(view: OrdersView) {
        this.view = view
        subscribeForEvents()
    }

    private fun subscribeForEvents() {
        // Any new message triggers a full reload with progress shown, unless statistic mode is on.
        val newMessagesSubscription = newMessageUseCase.execute(null)
                .observeOn(foregroundScheduler)
                .subscribe({ event ->
                    if (statisticMode) {
                        return@subscribe
                    }
                    loadOrdersWithEvents()
                }, {  Crashlytics.logException(it) })


        val changeOrderSubscription = orderChangedUseCase.execute(null)
                .observeOn(foregroundScheduler)
                .subscribe({ event ->
                    if (statisticMode) {
                        return@subscribe
                    }
                    // An order change reloads only when the view reports being in the background;
                    // otherwise the event is ignored.
                    if (viewInBackground) {
                        loadOrdersWithEvents()
                    }
                }, {  Crashlytics.logException(it) })

        subscriptions.addAll(newMessagesSubscription, changeOrderSubscription)

    }

    override fun detachView() {
        this.view = null
        subscriptions.clear()
    }
}
