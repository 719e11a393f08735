/*
 * Loads, uploads and deletes gallery items (images and video) through the ApiWrapper, using
 * mappers to turn JSON API responses into model objects and model objects into request bodies.
 * Reads go from getGalleryItemsNetwork through JsonApiLoadResultMapper, and getMediaItems builds
 * on getGalleryItems by reshaping each item. Posting maps the item with the post scheme, sends it,
 * takes the first element of the response data and maps it back. Deleting maps the items with the
 * delete scheme and sends them in one request for the given masterId, then emits the caller's
 * original items rather than anything from the response. The only state is apiWrapper, which every
 * request shares.
 */
package com.priravel.android.businesslogic.managers

import com.priravel.android.mappers.dtoToVO.GalleryItemDTOToVOMapper
import com.priravel.android.mappers.dtoToVO.JsonApiLoadResultMapper
import com.priravel.android.mappers.scheme.galleryItem.GalleryItemDeleteScheme
import com.priravel.android.mappers.scheme.galleryItem.GalleryItemPostScheme
import com.priravel.android.mappers.voToDTO.GalleryItemVOMapper
import com.priravel.android.model.GalleryItem
import com.priravel.android.model.MediaItem
import com.priravel.android.model.loadResults.LoadResult
import com.priravel.android.rest.entity.jsonapi.GalleryItemJsonApi
import com.priravel.android.rest.loaders.ApiWrapper
import rx.Observable

/**
 * Менеджер для получения/отправки изображений/видео
 * */
open class GalleryItemsManager(
        private val apiWrapper: ApiWrapper<*>
) {

    /**
     * Получить картинки и видео (GalleryItem)
     * @param masterId - идентификатор мастера, чьи элементы галереи нужно отобразить
     */
    open fun getGalleryItems(sort: String? = null, limit: Int? = null, status: String? = null, masterId: String? = null,
                        params: Map<String, String>? = null):
            Observable<LoadResult<out List<GalleryItem>>> {

        // Filter arguments reach the network call unchanged, and each response becomes a
        // LoadResult whose elements are converted by GalleryItemDTOToVOMapper.
        return getGalleryItemsNetwork(sort, limit, status, masterId, params)
                .map(JsonApiLoadResultMapper(GalleryItemDTOToVOMapper()))
    }


    /**
     * Получить картинки и видео (MediaItem)
     * @param masterId - идентификатор мастера, чьи элементы галереи нужно отобразить
     */
    open fun getMediaItems(sort: String? = null, limit: Int? = null, status: String? = null, masterId: String? = null,
                      params: Map<String, String>? = null): Observable<LoadResult<List<MediaItem>>> {
        // Delegating to getGalleryItems keeps the filters, paging and mapping the same as for
        // GalleryItem, so only the element type differs.
        return getGalleryItems(sort, limit, status, masterId, params).map { galleryItemsResult ->

            val newList = galleryItemsResult.data.map { MediaItem(it.id, it.media, it.status) }
            // nextPage and totalCount are carried over unchanged, and the list keeps its order.
            // For example, a page of 3 gallery items becomes 3 MediaItems with the same id, media
            // and status, and an empty page gives an empty list.
            return@map LoadResult(newList, galleryItemsResult.nextPage, galleryItemsResult.totalCount)
        }
    }

    /** Отправить GalleryItem на сервер */
    open fun postGalleryItem(item: GalleryItem): Observable<GalleryItem> =
            postGalleryItemNetwork(item).map(GalleryItemDTOToVOMapper())


    /** Удалить элементы (GalleryItem) */
    open fun deleteGalleryItems(masterId: String? = null, items: Iterable<GalleryItem>): Observable<Iterable<GalleryItem>> =
            Observable.just(items.map { (GalleryItemVOMapper(GalleryItemDeleteScheme()).call(it)) })
                    .flatMap { apiWrapper.deleteGalleryItems(masterId, it) }
                    .map { items }

/////////////////////////////////////////////////////////////////////////////////////////////////
//  NETWORK REQUESTS
/////////////////////////////////////////////////////////////////////////////////////////////////

    /** Запрос к серверу - отправить GalleryItem*/
    protected fun postGalleryItemNetwork(item: GalleryItem): Observable<GalleryItemJsonApi> =
            Observable.just(item).map { GalleryItemVOMapper(GalleryItemPostScheme()).call(it) }
                    .flatMap { apiWrapper.postGalleryItem(it) }
                    .map { it.data[0] }

    /** Запрос к серверу - получить GalleryItem (JsonApi) */
    private fun getGalleryItemsNetwork(sort: String? = null, limit: Int? = null, status: String? = null,
                                       masterId: String? = null, params: Map<String, String>? = null) =
            apiWrapper.getGalleryItems(sort, limit, status, masterId, params)
}
