/*
 * Adapts RestApi to the ApiWrapper contract for MasterJsonApi users. Each override forwards its
 * arguments to one RestApi call and returns that call's rx Observable. The wrapper keeps no state
 * beyond the injected RestApi. It makes only small adjustments on the way: it substitutes an empty
 * parameter map for null, reduces the logout reply to a boolean, and takes ids from the entity
 * itself for the patch calls.
 */
package com.syvavo.master.dataManagers.apiWrappers

import com.priravel.android.rest.RestApi
import com.priravel.android.rest.entity.jsonapi.AccessCodeJsonApi
import com.priravel.android.rest.entity.jsonapi.DeviceJsonApi
import com.priravel.android.rest.entity.jsonapi.GalleryItemJsonApi
import com.priravel.android.rest.entity.jsonapi.MasterJsonApi
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi
import com.priravel.android.rest.entity.structure.AccessCodeDTO
import com.priravel.android.rest.entity.structure.DeviceDTO
import com.priravel.android.rest.entity.structure.GalleryItemDTO
import com.priravel.android.rest.loaders.ApiWrapper
import com.gustavofao.jsonapi.Models.JSONApiObject
import okhttp3.MultipartBody
import rx.Observable

class MasterApiWrapper(private val restApi: RestApi): ApiWrapper<MasterJsonApi> {

    override fun getGalleryItems(sort: String?, limit: Int?, status: String?, masterId: String?, params: Map<String, String>?)
            : Observable<JSONApiObject<GalleryItemJsonApi>> {
        // A null params map becomes an empty one, so RestApi always receives a non-null map of
        // extra parameters.
        return restApi.getGalleryItems(sort, limit, status, masterId, params ?: emptyMap())
    }

    override fun postGalleryItem(galleryItemDTO: GalleryItemDTO): Observable<JSONApiObject<GalleryItemJsonApi>> {
        return restApi.postGalleryItem(galleryItemDTO)
    }

    override fun deleteGalleryItems(masterId: String?, galleryItemsDTO: List<GalleryItemDTO>): Observable<JSONApiObject<*>> {
        return restApi.deleteGalleryItems(masterId, galleryItemsDTO)
    }

    override fun postMedia(mediaType: String, media: MultipartBody.Part): Observable<JSONApiObject<MediaJsonApi>> {
        return restApi.postMedia(mediaType, media)
    }

    override fun deleteAuth(): Observable<Boolean> {
        // Each item emitted by the logout request is turned into true, and errors reach the
        // subscriber unchanged through map.
        return restApi.deleteAuth().map { true }
    }

    override fun postAccessCode(accessCodeDTO: AccessCodeDTO): Observable<JSONApiObject<AccessCodeJsonApi>> {
        return restApi.postAccessCode(accessCodeDTO)
    }

    override fun postDevice(deviceDTO: DeviceDTO): Observable<JSONApiObject<DeviceJsonApi>> {
        return restApi.postDevice(deviceDTO)
    }

    override fun postAuth(userDTO: MasterJsonApi): Observable<JSONApiObject<MasterJsonApi>> {
        return restApi.postAuth(userDTO)
    }

    override fun patchUser(user: MasterJsonApi): Observable<JSONApiObject<MasterJsonApi>> {
        // The id is read from the object and passed as its own argument next to the full object;
        // patchDevice does the same with the device id.
        return restApi.patchMaster(user.id, user)
    }

    override fun patchDevice(deviceDTO: DeviceDTO): Observable<JSONApiObject<DeviceJsonApi>> {
        return restApi.patchDevice(deviceDTO.id, deviceDTO)
    }
}
