/*
 * Realm model holding one phone string, with no primary key.
 */
package com.priravel.android.realm.model

import io.realm.RealmObject

open class RealmPhone(open var phone: String? = null) : RealmObject()
