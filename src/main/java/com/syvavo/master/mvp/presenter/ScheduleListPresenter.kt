/*
 * Shows a paged list of orders grouped under date headers, and keeps the toolbar showing a month
 * title. Pages of newer and older orders come from LoadOrdersFromDate and are merged into an
 * OrdersMemoryCache. Each load converts the whole cache into a fresh OrdersWithDateHeaders
 * snapshot and passes it to the view. onStart must run before paging, because it creates the
 * Handler, loads the first newer page and registers for EventBus. Daily-update and order events
 * clear the cache and reload from the start of today.
 */
package com.syvavo.master.mvp.presenter

import android.os.Handler
import com.badoo.barf.mvp.MvpPresenter
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.rest.entity.structure.MasterStatusEnum
import com.priravel.android.ui.eventbus.modelEvents.OrderEvent
import com.priravel.android.utils.CalendarUtils
import com.syvavo.master.chat.dataSource.OrdersMemoryCache
import com.syvavo.master.dataManagers.usecase.order.LoadOrdersFromDate
import com.syvavo.master.eventbus.ScheduleDailyUpdateEvent
import com.syvavo.master.mvp.view.ScheduleListView
import com.syvavo.master.vo.OrdersWithDateHeaders
import com.syvavo.master.vo.converter.OrdersWithDateHeadersScheduleConverter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import java.util.Calendar

class ScheduleListPresenter(
    private val view: ScheduleListView,
    private val loadOrdersFromDate: LoadOrdersFromDate,
    private val flowListener: ScheduleListFlowListener)
    : MvpPresenter {

    /**
     * Page size. A page with exactly this many orders means more may follow: 20 returned sets the
     * flag true, while 19 sets it false.
     */
    private val ordersLimit = 20
    /**
     * Starts false, so onNewerRequired does nothing until a loadNewer page comes back full.
     */
    private var mCanLoadNewer = false
    /**
     * Starts true, so the first onOlderRequired always loads.
     */
    private var mCanLoadOlder = true

    private val ordersCache = OrdersMemoryCache()
    /**
     * The last converted snapshot. Each load replaces it rather than changing it, and the scroll
     * mapping in onStart reads whichever snapshot is current.
     */
    private var orders = OrdersWithDateHeaders()

    /**
     * Stays null until onStart; while it is null, checkForCurrentOrders posts nothing.
     */
    private var handler: Handler? = null

    interface ScheduleListFlowListener {
        fun showOrderChatScreen(order: OrderBaseVO)
        fun showOrderDetails(order: OrderBaseVO)
        fun onShowToolbarTitle(title: String)
    }

    override fun onStart() {
        handler = Handler()
        loadNewer()
        EventBus.getDefault().register(this)
        // Maps each reported scroll position to the first order after it. Positions with no such
        // order are dropped before they reach the month-title mapping.
        val scrollObservable = view.onOrdersScrollIntent()
                .map({ scrollPosition -> orders.findFirstOrderAfterPosition(scrollPosition) })
                .filter { orderBaseVO -> orderBaseVO != null }
        transformOrderScrolledObservable(scrollObservable)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: ScheduleDailyUpdateEvent) {
        reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrderEvent<*>) {
        reload()
    }

    /**
     * Each call adds a new subscription. Only changes of month title reach the toolbar, on the
     * main thread, and errors are only printed.
     */
    private fun transformOrderScrolledObservable(scrollObservable: Observable<OrderBaseVO?>) {
        val observable = scrollObservable
                .map({ orderBaseVO -> CalendarUtils.getMonthTitle(orderBaseVO?.startDate?.getCalendar()) })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe({ monthTitle -> flowListener.onShowToolbarTitle(monthTitle) }
        ) { throwable -> throwable.printStackTrace() }
    }

    /**
     * Emptying the cache first makes newerTimestamp fall back to the start of today, so the reload
     * starts from the first page.
     */
    private fun reload() {
        ordersCache.invalidate()
        orders = OrdersWithDateHeaders()
        view.showOrders(orders)
        loadNewer()
    }

    fun onNewerRequired() {
        if (mCanLoadNewer) {
            loadNewer()
        }
    }

    fun onOlderRequired() {
        if (mCanLoadOlder) {
            loadOlder()
        }
    }

    private fun loadNewer() {
        val fromDate = newerTimestamp()
        view.showLoadingNewer(true)
        // These doOnNext steps run before observeOn, so the cache is updated on whatever thread
        // the loader emits on. Only the snapshot assignment and the view calls run on the main
        // thread.
        loadOrdersFromDate.loadNewer(fromDate, ordersLimit)
                .doOnNext { orders ->
                    // On the first page, the toolbar shows the month of the first order
                    if (ordersCache.orders.isEmpty()) {
                        if (orders.isNotEmpty()) {
                            transformOrderScrolledObservable(Observable.just(orders[0]))
                        }
                    }
                    mCanLoadNewer = orders.size == ordersLimit
                    ordersCache.onNewerLoaded(orders, mCanLoadNewer)
                    checkForCurrentOrders()
                }
                .map({ ordersCache })
                .map(OrdersWithDateHeadersScheduleConverter())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext({ ordersWithDateHeaders -> orders = ordersWithDateHeaders })
                .doOnNext({ view.showLoadingNewer(false) })
                .doOnError({ view.showLoadingNewer(false) })
                .subscribe({ view.showOrders(it) }
            ) { it.printStackTrace() }
    }

    private fun loadOlder() {
        // Older pages continue from the oldest cached order's start date; with an empty cache they
        // start at the beginning of today.
        val fromDate: Calendar = if (ordersCache.oldest() != null) {
            ordersCache.oldest()!!.startDate!!.getCalendar()
        } else {
            CalendarUtils.getDayStart(Calendar.getInstance())
        }
        // Unlike loadNewer, observeOn comes first here, so the cache update and finishRefreshing
        // both run on the main thread.
        loadOrdersFromDate.loadOlder(fromDate, ordersLimit)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { orders ->
                    if (ordersCache.orders.isEmpty()) {
                        if (orders.isNotEmpty()) {
                            transformOrderScrolledObservable(Observable.just(orders[0]))
                        }
                    }
                    mCanLoadOlder = orders.size == ordersLimit
                    ordersCache.onOlderLoaded(orders, mCanLoadOlder)
                    view.finishRefreshing(mCanLoadOlder)
                }
                .map({ ordersCache })
                .map(OrdersWithDateHeadersScheduleConverter())
                .doOnNext({ ordersWithDateHeaders -> orders = ordersWithDateHeaders })
                .doOnError({ view.finishRefreshing(mCanLoadOlder) })
                .subscribe({ view.showOrders(it) }) { it.printStackTrace() }
    }

    private fun newerTimestamp(): Calendar {
        val newestOrder = ordersCache.newest()
        // Newer pages continue from the newest cached order's start date, or from the start of
        // today when the cache is empty.
        return if (newestOrder == null) CalendarUtils.getDayStart() else newestOrder.startDate!!.getCalendar()
    }

    private fun checkForCurrentOrders() {
        val curOrder = ordersCache.getCurrentOrder()
        // Only a CONFIRMED current order opens its details. The call is posted through the Handler
        // because loadNewer calls this method before switching to the main thread.
        if (curOrder != null && curOrder.masterStatusEnum === MasterStatusEnum.CONFIRMED && handler != null) {
            handler!!.post { flowListener.showOrderDetails(curOrder) }
        }
    }
}
