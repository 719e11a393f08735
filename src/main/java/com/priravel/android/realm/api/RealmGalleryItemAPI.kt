/*
 * Reads and writes RealmGalleryItem records through RealmObservable, filtering by createdAt when
 * both bounds are given. A range write first deletes stored items inside the span covered by the
 * new list, then copies the list in, so the stored span matches the list.
 */
package com.priravel.android.realm.api

import android.content.Context

import com.priravel.android.realm.model.RealmGalleryItem
import com.priravel.android.realm.rx.RealmObservable

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery

import rx.Observable
import rx.functions.Func1

class RealmGalleryItemAPI(val context: Context) {
    fun getGalleryItems(startDateInMs: Long?, endDateInMs: Long?): Observable<List<RealmGalleryItem>> {
        return RealmObservable.create(context, Func1<Realm, List<RealmGalleryItem>> {
            val query = createQuery(it, startDateInMs, endDateInMs)
            query.findAll()
        })
    }

    fun createOrUpdateGalleryItem(galleryItem: RealmGalleryItem): Observable<RealmGalleryItem> = RealmObservable.create(context,
            Func1<Realm, RealmGalleryItem> {
                it.copyToRealmOrUpdate(galleryItem)
            }
    )

    fun createOrUpdateGalleryItemsInRange(galleryItems: List<RealmGalleryItem>): Observable<List<RealmGalleryItem>> {
        return RealmObservable.create(context, Func1<Realm, List<RealmGalleryItem>> {
            // The span runs from the first item's createdAt to the last item's; if either value is
            // null, createQuery adds no filter and every stored gallery item is deleted. An empty
            // list deletes nothing.
            if (galleryItems.isNotEmpty()) {
                clearGalleryItemsInRange(it, galleryItems.first().createdAt, galleryItems.last().createdAt)
            }

            val collection = RealmList<RealmGalleryItem>()
            galleryItems.forEach { collection.add(it) }
            it.copyToRealmOrUpdate(collection)
        })
    }

    private fun clearGalleryItemsInRange(realm: Realm, startDateInMs: Long?, endDateInMs: Long?) = createQuery(realm, startDateInMs, endDateInMs)
            .findAll()
            .deleteAllFromRealm()


    private fun createQuery(realm: Realm, startDateInMs: Long?, endDateInMs: Long?): RealmQuery<RealmGalleryItem> {
        val query = realm.where(RealmGalleryItem::class.java)
        // If only one bound is given, no date filter applies at all.
        if (startDateInMs != null && endDateInMs != null) {
            query.between("createdAt", startDateInMs, endDateInMs)
        }
        return query
    }
}
