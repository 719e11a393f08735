/*
 * Inserts a RealmMedia or updates the stored one with the same primary key, emitting the managed
 * copy through RealmObservable.
 */
package com.priravel.android.realm.api

import android.content.Context

import com.priravel.android.realm.model.RealmMedia
import com.priravel.android.realm.rx.RealmObservable

import io.realm.Realm

import rx.functions.Func1

class RealmMediaAPI(val context: Context) {
    fun createOrUpdateMedia(media: RealmMedia) = RealmObservable.create(context, Func1<Realm, RealmMedia> {
        it.copyToRealmOrUpdate(media)
    })
}
