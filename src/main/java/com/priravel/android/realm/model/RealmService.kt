/*
 * Realm model of a service, unique by id, carrying its title.
 */
package com.priravel.android.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmService(
        @PrimaryKey open var id: String? = null,
        open var title: String? = null
) : RealmObject()
