package com.priravel.android.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A service as a master offers it, with the master's price and duration in minutes.
 */
open class RealmMasterService(
        @PrimaryKey open var id: String? = null,
        open var title: String? = null,
        open var service: RealmService? = null,
        open var price: Float? = null,
        open var duration: Float? = null
) : RealmObject()
