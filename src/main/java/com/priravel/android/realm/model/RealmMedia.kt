/*
 * Realm object holding only a primary-key id for a media record.
 */
package com.priravel.android.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmMedia(@PrimaryKey open var id: String? = null) : RealmObject()
