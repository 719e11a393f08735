/*
 * Drives a new-order screen in MVI style. Each view intent, plus the router's result channel, is
 * mapped to a StateChanges value. All of these are merged and folded by reduce into one
 * NewOrderState, which is rendered on the main thread. Workplaces are loaded from the database
 * when the start intent fires. Selected services arrive as a router result. Uploading hands the
 * order to a use case whose emitted changes flow through the same reducer, and a success emission
 * also closes the screen. Each reducer branch copies the current order, or an empty OrderBaseVO
 * when the state holds none.
 */
package com.syvavo.master.mvp.presenter

import com.priravel.android.businesslogic.extensions.orderServiceFactory
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.priravel.android.model.Customer
import com.priravel.android.model.DateVO
import com.priravel.android.model.DayTimeVO
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.OrderService
import com.priravel.android.model.categories.ServicesBucket
import com.priravel.android.utils.extensions.changeDay
import com.priravel.android.utils.extensions.dayTimeToDate
import com.priravel.android.utils.rx.resultListener
import com.priravel.android.utils.rx.toRx1
import com.priravel.android.utils.rx.toRx2
import com.syvavo.master.dataManagers.usecase.LoadWorkplacesDBUseCase
import com.syvavo.master.dataManagers.usecase.order.PostOrderUseCase
import com.syvavo.master.mvp.view.NewOrderView
import com.syvavo.master.vo.prefs.MasterPrefs
import com.hannesdorfmann.mosby3.mvi.MviBasePresenter
import java.util.Calendar
import java.util.TimeZone
import ru.terrakok.cicerone.Router
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The use cases supply workplaces and order upload, the router carries service results back and
 * handles exit, and masterPrefs provides the master stamped on the initial order.
 */
class NewOrderPresenter(private val loadWorkplacesDBUseCase: LoadWorkplacesDBUseCase,
                        private val uploadOrderUseCase: PostOrderUseCase,
                        private val router: Router,
                        private val masterPrefs: MasterPrefs) : MviBasePresenter<NewOrderView, NewOrderView.NewOrderState>() {

    override fun bindIntents() {
        // startWith puts WorkplacesLoading ahead of any load result, so progress is set before the
        // database answers; the cast widens the element type so startWith accepts the sealed
        // object.
        val workplacesChange = intent(NewOrderView::startIntent).toRx1()
                .flatMap { loadWorkplacesDBUseCase.execute() }
                .map { workplaces -> StateChanges.WorkplacesLoaded(workplaces) as StateChanges}
                .startWith(StateChanges.WorkplacesLoading)

        val customerChange = intent(NewOrderView::customerChangeIntent).toRx1()
                .map { customer -> StateChanges.CustomerChanged(customer) }

        val phoneChange = intent(NewOrderView::customerPhoneChangeIntent).toRx1()
                .map { phone -> StateChanges.CustomerPhoneChanged(phone) }

        val nameChange = intent(NewOrderView::customerNameChangeIntent).toRx1()
                .map { name -> StateChanges.CustomerNameChanged(name) }

        val workplaceChange = intent(NewOrderView::workplaceChangeIntent).toRx1()
                .map { workplace -> StateChanges.WorkplaceChanged(workplace) }

        val timeStartChange = intent(NewOrderView::startTimeChangedIntent).toRx1()
                .map { timeStart -> StateChanges.TimeStartChanged(timeStart) }

        val dayStartChange = intent(NewOrderView::startDateChangeIntent).toRx1()
                .map { dayStart -> StateChanges.DayStartChanged(dayStart) }

        // Results posted to the router under code -1 are cast to a Set of MasterService and each
        // is passed to orderServiceFactory with the argument 1; the resulting list later replaces
        // the order's services rather than adding to them.
        val servicesChange = router.resultListener(-1).toRx1()
                .map { services -> (services as Set<*>).map { orderServiceFactory(it as MasterService, 1) } }
                .map { orderServices -> StateChanges.OrderServicesChanged(orderServices) }

        val removeService = intent(NewOrderView::serviceRemoveClickIntent)
                .toRx1()
                .map{ service -> StateChanges.ServiceRemovedChange(service) }

        // The use case's emissions are merged as StateChanges; doOnNext runs before scan, so
        // router.exit() is called on UploadOrderSuccess before the reducer marks the state
        // successful.
        val uploadOrder = intent(NewOrderView::uploadOrderIntent).toRx1()
                .flatMap { order -> uploadOrderUseCase.execute(order) }
                .doOnNext { if (it is StateChanges.UploadOrderSuccess) router.exit() }

        // scan emits initialState() first, then one reduced state per change; distinctUntilChanged
        // drops a render when reduce returns an equal state, and toRx2 adapts the RxJava 1 chain
        // to the Rx2 type Mosby expects.
        val allIntentsObservable = Observable.merge(
            listOf(
                workplacesChange,
                customerChange,
                phoneChange,
                nameChange,
                timeStartChange,
                servicesChange,
                removeService,
                workplaceChange,
                dayStartChange,
                uploadOrder
            )
        )
            .scan(initialState()){ state, newState -> reduce(state, newState) }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toRx2()

        // Mosby keeps this subscription and replays the latest state to the view when it
        // reattaches.
        subscribeViewState(allIntentsObservable) { view, state -> view.render(state) }
    }

    private fun reduce(state: NewOrderView.NewOrderState, changes: StateChanges) : NewOrderView.NewOrderState {
        // An order-less state is treated as an empty order, so every branch below can copy fields
        // without null checks.
        val order = state.order ?: OrderBaseVO()
        return when(changes){
            is StateChanges.WorkplacesLoaded -> {
                // The first loaded workplace is preselected; an empty list leaves the workplace
                // null.
                val newOrderVO = order.copy(workplace = changes.workplaces.firstOrNull())
                state.copy(progress = false, workplaces = changes.workplaces, order = newOrderVO)
            }
            StateChanges.WorkplacesLoading -> state.copy(progress = true)
            is StateChanges.CustomerChanged -> {
                val newOrder = order.copy(customer =  changes.customer)
                return state.copy(order = newOrder)
            }

            is StateChanges.TimeStartChanged ->{
                // Passes the current start date's millis and the device default time zone to
                // dayTimeToDate; if there is no start date yet, startDate stays null and the time
                // pick is lost.
                val date = order.startDate?.let { changes.timeStart.dayTimeToDate(it.calendar.timeInMillis, TimeZone.getDefault()) }
                val newOrderVO = order.copy(startDate = date)
                return state.copy(order = newOrderVO)
            }

            is StateChanges.DayStartChanged ->{
                // changeDay is applied to the existing start date, so a null start date stays
                // null.
                val date = order.startDate?.changeDay(changes.dayStart)
                val newOrderVO = order.copy(startDate = date)
                return state.copy(order = newOrderVO)
            }

            is StateChanges.CustomerPhoneChanged -> {
                // An existing customer keeps its other fields; without one, a fresh Customer gets
                // only the phone.
                val newCustomer = (state.order?.customer ?: Customer()).copy(phone = changes.phone)
                val newOrder = order.copy(customer = newCustomer)
                return state.copy(order = newOrder)
            }

            is StateChanges.CustomerNameChanged -> {
                val newCustomer = (state.order?.customer ?: Customer()).copy(name = changes.name)
                val newOrder = order.copy(customer = newCustomer)
                return state.copy(order = newOrder)
            }

            is StateChanges.OrderServicesChanged -> {
                // The whole bucket is replaced, so services picked earlier are dropped unless they
                // are in the new result.
                val newOrder = order.copy(orderServices = ServicesBucket(changes.orderServices.toList()))
                return state.copy(order = newOrder)
            }

            is StateChanges.WorkplaceChanged -> {
                // Selected services are kept only while the workplace stays the same
                val clearOrderServices = changes.workplace.id != order.workplace?.id
                // Example: going from workplace id 1 to id 2 sets services to null, while
                // reselecting id 1 keeps them; when no workplace was set yet, the ids differ
                // whenever the new id is non-null.
                val orderServices = if (clearOrderServices) null else order.orderServices
                val newOrder = order.copy(workplace = changes.workplace, orderServices = orderServices)
                return state.copy(order = newOrder)
            }

            is StateChanges.ServiceRemovedChange -> {
                // List minus removes the first equal element only; an absent service leaves the
                // list unchanged, and a missing bucket becomes an empty bucket rather than null.
                val services = (order.orderServices?.services ?: listOf()) - changes.orderService
                val orderServices = ServicesBucket(services)
                val newOrder = order.copy(orderServices = orderServices)
                return state.copy(order = newOrder)
            }

            is StateChanges.UploadOrderProgress -> state.copy(progress = true, uploadOrderError = null)
            is StateChanges.UploadOrderSuccess -> state.copy(progress = false, uploadOrderSuccess = true)
            is StateChanges.UploadOrderFail -> state.copy(progress = false, uploadOrderError = changes.error)
        }
    }

    /**
     * The order starts with the current moment as its start date, so the time and day branches of
     * reduce always have a date to adjust.
     */
    private fun initialState() : NewOrderView.NewOrderState {
        val calendar = Calendar.getInstance()
        val order = OrderBaseVO(master = masterPrefs.getUser(), startDate = DateVO(calendar))

        return NewOrderView.NewOrderState(order = order)
    }

    /**
     * Sealed, so the when in reduce must handle every subtype listed here.
     */
    sealed class StateChanges {

        object WorkplacesLoading : StateChanges()
        class WorkplacesLoaded(val workplaces: List<WorkplaceVO>): StateChanges()

        class DayStartChanged(val dayStart: CalendarDay) : StateChanges()
        class TimeStartChanged(val timeStart: DayTimeVO) : StateChanges()

        class CustomerChanged(val customer: Customer) : StateChanges()
        class CustomerPhoneChanged(val phone: String) : StateChanges()
        class CustomerNameChanged(val name: String) : StateChanges()

        class WorkplaceChanged(val workplace: WorkplaceVO): StateChanges()
        class OrderServicesChanged(val orderServices: List<OrderService>): StateChanges()
        class ServiceRemovedChange(val orderService: OrderService): StateChanges()
        /**
         * None of the intent streams above emit the three upload changes; they reach the reducer
         * only through the upload use case's observable.
         */
        class UploadOrderFail(val error: Throwable): StateChanges()
        class UploadOrderSuccess(val order: OrderBaseVO): StateChanges()
        class UploadOrderProgress(): StateChanges()
    }

}
