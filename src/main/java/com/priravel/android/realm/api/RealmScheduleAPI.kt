/*
 * Wraps Realm reads and writes for schedules, daily schedules and workplaces as RxJava
 * Observables, each built by passing a lambda to RealmObservable.create with the stored context.
 * Readers filter with Realm queries, while writers upsert through copyToRealmOrUpdate. The range
 * and list writers first delete stale rows through the private clear helpers, then upsert inside
 * the same lambda.
 */
package com.priravel.android.realm.api

import android.content.Context

import com.priravel.android.realm.model.schedule.RealmSchedule
import com.priravel.android.realm.model.schedule.RealmScheduleDaily
import com.priravel.android.realm.model.schedule.RealmWorkplace
import com.priravel.android.realm.rx.RealmObservable

import io.realm.Realm

import rx.Observable
import rx.functions.Func1

class RealmScheduleAPI(private val context: Context) {
    fun getRealmSchedule() : Observable<RealmSchedule> {
        return RealmObservable.create(context, Func1 { realm ->
            realm.where(RealmSchedule::class.java).findFirst()
        })
    }

    /**
     * Workplaces whose enabled flag is false are left out.
     */
    fun getRealmWorkplaces() : Observable<List<RealmWorkplace>> {
        return RealmObservable.create(context, Func1 { realm ->
            realm.where(RealmWorkplace::class.java).equalTo("enabled", true).findAll()
        })
    }


    fun updateMasterSchedule(realmSchedule: RealmSchedule) : Observable<RealmSchedule> {
        return RealmObservable.create(context, Func1 { realm ->
            realm.copyToRealmOrUpdate(realmSchedule)
        })
    }

    fun addRealmScheduleDaily(realmScheduleDaily: RealmScheduleDaily) : Observable<RealmScheduleDaily> {
        return RealmObservable.create(context, Func1 { realm ->
            realm.copyToRealmOrUpdate(realmScheduleDaily)
        })
    }

    fun addRealmScheduleDailies(realmScheduleDailies : List<RealmScheduleDaily>) :  Observable<List<RealmScheduleDaily>> {
        return RealmObservable.create(context, Func1 { realm ->
            realm.copyToRealmOrUpdate(realmScheduleDailies)
        })
    }

    /**
     * Replaces a date window: every stored daily in the range is deleted, then the given list is
     * saved.
     */
    fun addRealmScheduleDailiesInRange(realmScheduleDailies : List<RealmScheduleDaily>, startDateInMs: Long, endDateInMs: Long) :  Observable<List<RealmScheduleDaily>> {
        return RealmObservable.create(context, Func1 { realm ->
            clearScheduleDailiesInRange(realm, startDateInMs, endDateInMs)
            // Runs after the clear, because clearing afterwards would also delete the dailies just
            // saved.
            realm.copyToRealmOrUpdate(realmScheduleDailies)
        })
    }

    fun getRealmSchedulesDaily(startDateInMs: Long?= null, endDateInMs: Long?= null, workplaceId: String? = null) : Observable<List<RealmScheduleDaily>> {
        return RealmObservable.create(context, Func1 { realm ->
            realm.where(RealmScheduleDaily::class.java).apply {
                // The date filter applies only when both bounds are given, and Realm's between
                // includes both ends; start=1000 with end=null returns dailies of every date.
                if (startDateInMs != null && endDateInMs != null) between("dateInMs", startDateInMs, endDateInMs)
                // Matches through the linked workplace's id field.
                if (workplaceId != null) equalTo("workplace.id", workplaceId)
            }.findAll()
        })

    }

    fun getRealmWorkplaceById(id: String?) : Observable<RealmWorkplace> {
        return RealmObservable.create(context, Func1 { realm ->
            realm.where(RealmWorkplace::class.java).equalTo("id", id).findFirst()
        })
    }

    fun addRealmWorkplace(realmWorkplace: RealmWorkplace) : Observable<RealmWorkplace> {
        return RealmObservable.create(context, Func1 { realm ->
            realm.copyToRealmOrUpdate(realmWorkplace)
        })
    }

    /**
     * Syncs stored workplaces to the list: with stored A, B, C and new B, D, A and C are deleted,
     * B is updated and D is inserted; an empty list deletes all.
     */
    fun addRealmWorkplaces(realmWorkplaces : List<RealmWorkplace>) : Observable<List<RealmWorkplace>> {
        return RealmObservable.create(context, Func1 { realm ->
            // drop stored workplaces that are not part of the new list
            clearWorkplaces(realm, { realmWorkplace ->
                realmWorkplaces.none { w -> w.id == realmWorkplace.id }
            })
            realm.copyToRealmOrUpdate(realmWorkplaces)
        })
    }

    private fun clearWorkplaces(realm: Realm, condition: (RealmWorkplace) -> Boolean) {
        realm.where(RealmWorkplace::class.java).findAll().forEach {
            if (condition(it)) it.deleteFromRealm()
        }
    }

    /**
     * deleteAllFromRealm yields true only when at least one matching row was removed.
     */
    fun deleteRealmWorkplace(workplaceId: String?) : Observable<Boolean> {
        return RealmObservable.create(context, Func1 { realm ->
            realm.where(RealmWorkplace::class.java).equalTo("id", workplaceId).findAll().deleteAllFromRealm()
        })
    }


    /**
     * Realm deletes do not cascade, so the linked break and work-day ranges are removed by hand;
     * they are read through the daily, which is why they go before it.
     */
    private fun clearScheduleDailiesInRange(realm: Realm, startDateInMs: Long, endDateInMs: Long) {
        realm.where(RealmScheduleDaily::class.java).between("dateInMs", startDateInMs, endDateInMs).findAll().forEach {
            it.breaksRange?.deleteAllFromRealm()
            it.workDayRange?.deleteFromRealm()
            it.deleteFromRealm()
        }
    }

}
