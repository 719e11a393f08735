/*
 * Realm object for a salon: id key, type and title strings, plus a linked address and cover media.
 */
package com.priravel.android.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmSalon(
    @PrimaryKey open var id: String? = null,
    open var salonType: String? = null,
    open var title: String? = null,
    open var address: RealmAddress? = null,
    open var cover: RealmMedia? = null) : RealmObject()
