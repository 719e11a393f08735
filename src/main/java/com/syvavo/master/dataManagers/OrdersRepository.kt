/*
 * Keeps orders in step between the v2 REST API, the Realm store and the app's view objects by
 * supplying the network, database and mapping overrides of DataDBFilterListManager. Filtered list
 * loads turn an OrderFilter into query parameters for both the server and Realm. The mapping hooks
 * convert server DTOs to RealmOrder, RealmOrder to OrderBaseVO, and OrderBaseVO back to DTOs
 * through separate POST and PATCH schemes. Each order emitted by updateAndCache is announced both
 * on the global EventBus and through an internal subject that ordersChanges exposes.
 */
package com.syvavo.master.dataManagers

import android.content.Context

import com.priravel.android.mappers.JsonApiLoadResultMapper
import com.priravel.android.mappers.dbToVO.OrderDbToVOMapper
import com.priravel.android.mappers.dtoToRealm.OrderDTOMapper
import com.priravel.android.mappers.scheme.order.OrderPatchMapScheme
import com.priravel.android.mappers.scheme.order.OrderPostMapScheme
import com.priravel.android.mappers.voToDTO.OrderVOJsonApiMapper
import com.priravel.android.model.DateVO
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.filter.OrderFilter
import com.priravel.android.model.loadResults.LoadResults
import com.priravel.android.realm.api.RealmOrderAPI
import com.priravel.android.realm.model.RealmOrder
import com.priravel.android.rest.RestApi
import com.priravel.android.rest.entity.jsonapi.OrderJsonApi
import com.priravel.android.rest.entity.structure.OrderDTO
import com.priravel.android.ui.eventbus.modelEvents.OrderEvent
import com.priravel.android.ui.eventbus.modelEvents.ReloadEventsCountEvent
import com.syvavo.master.ApiConfigBuilder
import com.syvavo.master.MasterApiFactory
import com.syvavo.master.vo.prefs.MasterPrefs

import org.greenrobot.eventbus.EventBus

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class OrdersRepository(
    private val realmOrderAPI: RealmOrderAPI,
    private val restApiV2: RestApi,
    private val userPrefsStorage: MasterPrefs
) : DataDBFilterListManager<OrderBaseVO, OrderDTO, RealmOrder, OrderFilter>() {

    /**
     * A BehaviorSubject replays the latest order event to each new subscriber of ordersChanges, so
     * late subscribers still see the most recent update.
     */
    private val orderEventSubject = BehaviorSubject.create<OrderEvent<*>>()

    constructor(context: Context) : this(
        RealmOrderAPI(context),
        MasterApiFactory.getRestApi(context, ApiConfigBuilder.v2ApiConfig(context)),
        MasterPrefs(context)
    )

    override fun updateAndCache(order: OrderBaseVO): Observable<OrderBaseVO> {
        // Switching to the main thread before doOnNext means the EventBus post and the subject
        // emission both happen on the main thread.
        return super.updateAndCache(order)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The event is tagged with DATA_SOURCE origin and carries the updated order's id
                // and the order itself as its payload.
                val event = OrderEvent<Any?>(OrderEvent.Origin.DATA_SOURCE, it.id, null, it)
                EventBus.getDefault().post(event)
                orderEventSubject.onNext(event)
            }
    }

    override fun loadListFromNetwork(): Observable<List<OrderDTO>> {
        // Unfiltered network loads always throw, so callers must use the overload that takes an
        // OrderFilter.
        throw IllegalStateException(
            "loadListFromNetwork without filters is not supported"
        )
    }

    override fun loadListFromDb(): Observable<List<RealmOrder>> {
        return realmOrderAPI.getRealmOrders()
    }

    override fun loadListFromNetwork(f: OrderFilter): Observable<LoadResults<OrderDTO>> {
        // Both optional bounds are sent as local-time strings in the format yyyy-MM-dd'T'HH:mm:ss,
        // with no zone offset; a null bound is passed on as null.
        val dateFromStr = f.dateFrom?.let {
            DateVO(it).getDisplayDateInLocalTimezoneStr("yyyy-MM-dd'T'HH:mm:ss")
        }
        val dateToStr = f.dateTo?.let {
            DateVO(it).getDisplayDateInLocalTimezoneStr("yyyy-MM-dd'T'HH:mm:ss")
        }
        // The stored user uuid scopes the request, and ORDERS_INCLUDE asks the server to embed
        // related resources; the JSON:API result is mapped into LoadResults.
        return restApiV2.getOrdersV2(
            userPrefsStorage.uuid,
            f.masterStatusesString,
            f.customerStatusesString,
            dateFromStr,
            dateToStr,
            f.limit,
            f.sortField,
            ORDERS_INCLUDE
        ).map(JsonApiLoadResultMapper<OrderJsonApi>()::call)
    }

    override fun loadListFromDb(f: OrderFilter): Observable<List<RealmOrder>> {
        // When the filter carries the default limit, the database query gets null instead, so a
        // default filter reads every matching cached order, while any other limit is passed
        // through unchanged.
        val limit = if (f.limit == OrderFilter.DEFAULT_ORDERS_LIMIT) null else f.limit
        return realmOrderAPI.getRealmOrders(
            f.masterStatuses,
            f.customerStatuses,
            f.dateFrom?.getTimeInMillis(),
            f.dateTo?.getTimeInMillis(),
            limit
        )
    }

    override fun create(orderDTO: OrderDTO): Observable<OrderDTO> {
        // Expects the DTO to be an OrderJsonApi, since the cast throws otherwise, and returns only
        // the first item of the response data.
        return restApiV2.postOrderV2(
            orderDTO as OrderJsonApi,
            "customer,master,workplace,workplace.salon,order-services,order-services.service"
        ).map { jsonApiLoadResult -> jsonApiLoadResult.data[0] }
    }

    override fun update(orderDTO: OrderDTO): Observable<OrderDTO> {
        // Sends a PATCH addressed by the DTO's id with the same embedded relations as create, and
        // likewise keeps only the first returned item.
        return restApiV2.patchOrderV2(
            orderDTO.id,
            orderDTO as OrderJsonApi,
            "customer,master,workplace,workplace.salon,order-services,order-services.service"
        ).map { jsonApiLoadResult -> jsonApiLoadResult.data[0] }
    }

    override fun batchUpdate(dtos: List<OrderDTO>): Observable<List<OrderDTO>> {
        TODO("not implemented")
    }

    override fun mapToDb(dto: OrderDTO): RealmOrder {
        return OrderDTOMapper().call(dto)
    }

    override fun mapToVo(db: RealmOrder): OrderBaseVO {
        return OrderDbToVOMapper().call(db)
    }

    override fun mapToDTOPost(vo: OrderBaseVO): OrderDTO {
        return OrderVOJsonApiMapper(OrderPostMapScheme()).call(vo)
    }

    override fun mapToDTOPatch(vo: OrderBaseVO): OrderDTO {
        return OrderVOJsonApiMapper(OrderPatchMapScheme()).call(vo)
    }

    override fun saveInDB(db: RealmOrder): Observable<RealmOrder> {
        return realmOrderAPI.addRealmOrder(db)
    }

    override fun saveListInDB(dbs: List<RealmOrder>, f: OrderFilter): Observable<List<RealmOrder>> {
        // Filtered lists are saved together with the filter's statuses and date range in
        // milliseconds, so the store can write them for that range.
        return realmOrderAPI.addRealmOrdersInRange(
            dbs,
            f.masterStatuses, f.customerStatuses,
            f.dateFrom?.getTimeInMillis(),
            f.dateTo?.getTimeInMillis()
        )
    }

    override fun createListInDB(dbs: List<RealmOrder>): Observable<List<RealmOrder>> {
        return realmOrderAPI.addRealmOrders(dbs)
    }

    override fun loadFromNetwork(id: String): Observable<OrderDTO> {
        // Uses ORDER_INCLUDE, which, unlike the list include, adds master and omits review.
        return restApiV2.getOrderV2(id, ORDER_INCLUDE)
            .map { data -> data.data[0] as OrderJsonApi }
    }

    override fun loadFromDb(id: String): Observable<RealmOrder> {
        return realmOrderAPI.getRealmOrder(id)
    }

    // Posts a ReloadEventsCountEvent on the event bus when subscribed
    fun reloadEventsCount(): Observable<ReloadEventsCountEvent> {
        return Observable.fromCallable<ReloadEventsCountEvent> {
            val event = ReloadEventsCountEvent()
            EventBus.getDefault().post(ReloadEventsCountEvent())
            event
        }
    }

    fun ordersChanges(): Observable<OrderEvent<*>> {
        return orderEventSubject
    }

    companion object {
        /**
         * Public, unlike ORDER_INCLUDE, so code outside this class can reuse the list include
         * string.
         */
        const val ORDERS_INCLUDE =
            "customer,chat,order-services,workplace,workplace.salon,order-services.service,review"
        private const val ORDER_INCLUDE =
            "customer,master,chat,order-services,workplace,workplace.salon,order-services.service"
    }
}
