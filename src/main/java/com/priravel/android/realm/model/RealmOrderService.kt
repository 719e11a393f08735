package com.priravel.android.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A service of a cached order: the count, the price of one and, when set, the duration in minutes.
 */
open class RealmOrderService(
        @PrimaryKey open var id: String? = null,
        open var duration: Float? = null,
        open var price: Float = 0f,
        open var count: Int = 0,
        open var service: RealmService? = null,
        open var title: String? = null
) : RealmObject()
