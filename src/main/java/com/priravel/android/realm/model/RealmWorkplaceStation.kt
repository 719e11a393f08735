package com.priravel.android.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A metro station near a workplace, with the id of its line.
 */
open class RealmWorkplaceStation(
        @PrimaryKey open var id: String? = null,
        open var title: String? = null,
        open var branchId: String? = null
) : RealmObject()
