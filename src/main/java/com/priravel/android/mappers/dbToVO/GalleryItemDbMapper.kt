/*
 * Converts a stored gallery item into a GalleryItem by running its services, master, media and
 * status through their own mappers.
 */
package com.priravel.android.mappers.dbToVO

import com.priravel.android.model.GalleryItem
import com.priravel.android.model.GalleryItemStatusEnum
import com.priravel.android.model.categories.mappers.ServiceDbMapper
import com.priravel.android.realm.model.RealmGalleryItem

import rx.functions.Func1

class GalleryItemDbMapper : Func1<RealmGalleryItem, GalleryItem> {
    override fun call(realmItem: RealmGalleryItem): GalleryItem {
        // A null services list stays null rather than becoming empty.
        val services = realmItem.services?.map { realmService -> ServiceDbMapper().call(realmService) }
        val master = realmItem.master?.let {
            MasterProfileDbToVoMapper().call(it)
        }
        // media is also null when the stored media has no id, since MediaDbToVOMapper returns null
        // then.
        val media = realmItem.media?.let {
            MediaDbToVOMapper().call(it)
        }
        val status = realmItem.status?.let {
            // The raw server value is stored; a string matching no rawValue gives null.
            GalleryItemStatusEnum.enumFromRawValue(it)
        }
        return GalleryItem(realmItem.id, realmItem.title, media, master, services, status)
    }
}
