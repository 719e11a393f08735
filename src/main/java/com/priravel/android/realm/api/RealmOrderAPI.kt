/*
 * Stores and queries RealmOrder records, running each operation against the Realm passed in by
 * RealmObservable.create and returning the result as an Observable. Filtered reads and range
 * replacements share createQuery, so a null status array or a missing date bound simply drops that
 * condition. Range writes delete every stored order matching the filters before copying the new
 * list in.
 */
package com.priravel.android.realm.api

import android.content.Context

import com.priravel.android.realm.model.RealmOrder
import com.priravel.android.realm.rx.RealmObservable

import io.realm.Realm
import io.realm.RealmQuery

import rx.Observable
import rx.functions.Func1

class RealmOrderAPI(private val context: Context) {

    fun addRealmOrder(realmOrder: RealmOrder): Observable<RealmOrder> = RealmObservable.create(context, Func1<Realm, RealmOrder> {
        it.copyToRealmOrUpdate(realmOrder)
    })

    fun addRealmOrders(realmOrders: List<RealmOrder>): Observable<List<RealmOrder>> = RealmObservable.create(context, Func1<Realm, List<RealmOrder>> {
        it.copyToRealmOrUpdate(realmOrders)
    })

    fun addRealmOrdersInRange(
            realmOrders: List<RealmOrder>,
            masterStatuses: Array<String>? = null,
            customerStatuses: Array<String>? = null,
            startDateInMs: Long? = null,
            endDateInMs: Long? = null): Observable<List<RealmOrder>> {
        return RealmObservable.create(context, Func1<Realm, List<RealmOrder>> {
            // Because deletion comes first, a matching stored order that is absent from
            // realmOrders is gone afterwards; with all filters left null, every stored order is
            // deleted.
            clearOrdersInRange(it, masterStatuses, customerStatuses, startDateInMs, endDateInMs)
            it.copyToRealmOrUpdate(realmOrders)
        })
    }

    fun getRealmOrders(
            masterStatuses: Array<String>? = null,
            customerStatuses: Array<String>? = null,
            startDateInMs: Long? = null,
            endDateInMs: Long? = null,
            limit: Int? = null): Observable<List<RealmOrder>> =
            RealmObservable.create(context, Func1<Realm, List<RealmOrder>> {
                createQuery(it, masterStatuses, customerStatuses, startDateInMs, endDateInMs, isInclusive = true)
                        .findAll()
                        .let { if (limit != null) it.take(limit) else it }
            })

    /**
     * findFirst yields null when no order has this id.
     */
    fun getRealmOrder(orderId: String): Observable<RealmOrder> = RealmObservable.create(context, Func1<Realm, RealmOrder> {
        it.where(RealmOrder::class.java)
                .equalTo("id", orderId)
                .findFirst()
    })

    fun getRealmOrderById(id: String): Observable<RealmOrder> = RealmObservable.create(context, Func1<Realm, RealmOrder> {
        it.where(RealmOrder::class.java)
                .equalTo("id", id)
                .findFirst()
    })

    private fun clearOrdersInRange(realm: Realm,
                                   masterStatuses: Array<String>?,
                                   customerStatuses: Array<String>?,
                                   startDateInMs: Long?,
                                   endDateInMs: Long?) {
        createQuery(realm, masterStatuses, customerStatuses, startDateInMs, endDateInMs, isInclusive = true)
                .findAll()
                .deleteAllFromRealm()
    }

    private fun createQuery(
            realm: Realm,
            masterStatuses: Array<String>?,
            customerStatuses: Array<String>?,
            startDateInMs: Long?,
            endDateInMs: Long?,
            isInclusive: Boolean): RealmQuery<RealmOrder> {

        val query = realm.where(RealmOrder::class.java)
        // Consecutive conditions are joined with AND, so when both status arrays are given an
        // order must match a value from each.
        if (masterStatuses != null) {
            query.`in`("masterStatus", masterStatuses)
        }
        if (!isInclusive) {
            query.or()
        }
        if (customerStatuses != null) {
            query.`in`("customerStatus", customerStatuses)
        }
        // A date range on startDateInMs applies only when both bounds are present; a single bound
        // is ignored.
        if (startDateInMs != null && endDateInMs != null) {
            query.between("startDateInMs", startDateInMs, endDateInMs)
        }
        return query
    }
}
