/*
 * Defaults local sorting to a gallery item's createdAt value and field name; implementers supply
 * the REST sort property.
 */
package com.priravel.android.model

import com.priravel.android.realm.model.RealmGalleryItem

interface EntitySorter {
    fun getSortProperty (realmGalleryItem: RealmGalleryItem): Pair<Any?, String> =
        realmGalleryItem.createdAt to "createdAt"

    val restSortProperty: String
}
