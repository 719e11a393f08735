/*
 * Converts a gallery item DTO into a RealmGalleryItem. Media, services and master go through their
 * matching DTO-to-Realm mappers, and id, title, status and creation time are copied directly.
 */
package com.priravel.android.mappers.dtoToRealm

import com.priravel.android.realm.model.RealmGalleryItem
import com.priravel.android.realm.model.RealmService
import com.priravel.android.rest.entity.structure.GalleryItemDTO
import io.realm.RealmList
import rx.functions.Func1

class GalleryItemDTODbMapper : Func1<GalleryItemDTO, RealmGalleryItem> {
    override fun call(itemDTO: GalleryItemDTO): RealmGalleryItem {
        val image = itemDTO.media?.let { MediaDTOMapper().call(it) }

        // A null service list stays null instead of becoming an empty RealmList. One
        // ServiceDTOMapper is reused for every entry, and entries keep their order.
        val services = itemDTO.services?.let {
            val serviceDbMapper = ServiceDTOMapper()
            val mapServiceRealm = it.map { serviceDto ->
                serviceDbMapper.call(serviceDto)
            }

            val realmServices = RealmList<RealmService>()
            realmServices.addAll(mapServiceRealm)
            return@let realmServices
        }

        val author = MasterDTOMapper().call(itemDTO.master)

        return RealmGalleryItem(
            itemDTO.id,
            itemDTO.title,
            image,
            author,
            services,
            itemDTO.status,
            itemDTO.createdAt
        )

    }
}
