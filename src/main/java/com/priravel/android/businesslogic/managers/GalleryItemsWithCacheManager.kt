/*
 * Posts a gallery item through the inherited network call, stores the server's returned DTO in the
 * Realm store, then maps that DTO to a view object for the caller. The network result passes
 * through the cache before the mapping, so what is cached is the server's copy rather than the
 * item that was sent.
 */
package com.priravel.android.businesslogic.managers

import com.priravel.android.mappers.dtoToRealm.GalleryItemDTODbMapper
import com.priravel.android.mappers.dtoToVO.GalleryItemDTOToVOMapper
import com.priravel.android.model.GalleryItem
import com.priravel.android.realm.api.RealmGalleryItemAPI
import com.priravel.android.rest.entity.structure.GalleryItemDTO
import com.priravel.android.rest.loaders.ApiWrapper
import rx.Observable

class GalleryItemsWithCacheManager(
        private val realmGalleryItemAPI: RealmGalleryItemAPI,
        apiWrapper: ApiWrapper<*>) : GalleryItemsManager(apiWrapper) {

    /**
     * doOnNext runs before map, so each emitted DTO is written to Realm before subscribers see the
     * mapped item; if the network observable errors, nothing is cached.
     */
    override fun postGalleryItem(item: GalleryItem): Observable<GalleryItem> {
        return postGalleryItemNetwork(item)
                .doOnNext { cacheItem(it) }
                .map { GalleryItemDTOToVOMapper().call(it) }
    }

    private fun cacheItems(galleryItemsDTO: List<GalleryItemDTO>) {
        realmGalleryItemAPI.createOrUpdateGalleryItemsInRange(
                galleryItemsDTO.map {
                    GalleryItemDTODbMapper().call(it)
                }
        )
    }

    /**
     * A fresh Realm mapper is built for each call, and the mapped object is handed to the Realm
     * API in a single call.
     */
    private fun cacheItem(galleryItemDTO: GalleryItemDTO) {
        realmGalleryItemAPI.createOrUpdateGalleryItem(
                GalleryItemDTODbMapper().call(galleryItemDTO)
        )
    }
}
