/*
 * Realm-stored gallery entry linking a title, status and creation time to its media, master and
 * services.
 */
package com.priravel.android.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * All-null defaults give the no-argument constructor Realm requires.
 */
open class RealmGalleryItem(
    @PrimaryKey open var id: String? = null,
    open var title: String? = null,
    open var media: RealmMedia? = null,
    open var master: RealmMaster? = null,
    open var services: RealmList<RealmService>? = null,
    open var status: String? = null,
    open var createdAt: Long? = null
    ) : RealmObject(), Serializable
