/*
 * Declares the app's reactive API calls for auth, user, device, access code, gallery item and
 * media operations. Each returns an RxJava 1 Observable, and all except deleteAuth emit a JSON:API
 * document.
 */
package com.priravel.android.rest.loaders

import com.priravel.android.rest.entity.jsonapi.AccessCodeJsonApi
import com.priravel.android.rest.entity.jsonapi.DeviceJsonApi
import com.priravel.android.rest.entity.jsonapi.GalleryItemJsonApi
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi
import com.priravel.android.rest.entity.structure.AccessCodeDTO
import com.priravel.android.rest.entity.structure.DeviceDTO
import com.priravel.android.rest.entity.structure.GalleryItemDTO
import com.priravel.android.rest.entity.structure.UserDTO
import com.gustavofao.jsonapi.Models.JSONApiObject
import com.gustavofao.jsonapi.Models.Resource

import okhttp3.MultipartBody

import rx.Observable

/**
 * U must be both a JSON:API Resource and a UserDTO, so one type serves as the request body and as
 * the parsed result of the user calls.
 */
interface ApiWrapper<U> where U : Resource, U : UserDTO{

    fun deleteAuth(): Observable<Boolean>

    fun patchUser(user: U): Observable<JSONApiObject<U>>

    fun postAuth(userDTO: U): Observable<JSONApiObject<U>>

    fun postDevice(deviceDTO: DeviceDTO): Observable<JSONApiObject<DeviceJsonApi>>

    fun patchDevice(deviceDTO: DeviceDTO): Observable<JSONApiObject<DeviceJsonApi>>

    fun postAccessCode(accessCodeDTO: AccessCodeDTO): Observable<JSONApiObject<AccessCodeJsonApi>>

    fun postGalleryItem(galleryItemDTO: GalleryItemDTO): Observable<JSONApiObject<GalleryItemJsonApi>>

    /**
     * Unlike the other typed calls, this result's resource type is left as a wildcard.
     */
    fun deleteGalleryItems(masterId: String?, galleryItemsDTO: List<GalleryItemDTO>): Observable<JSONApiObject<*>>

    /**
     * Every filter is nullable; params carries extra key-value pairs alongside the named
     * arguments.
     */
    fun getGalleryItems(sort: String?, limit: Int?, status: String?, masterId: String?, params: Map<String, String>?): Observable<JSONApiObject<GalleryItemJsonApi>>

    fun postMedia(mediaType: String, media: MultipartBody.Part): Observable<JSONApiObject<MediaJsonApi>>

    companion object {

        // A JPEG MIME type string.
        const val IMAGE_MEDIA_TYPE = "image/jpeg"
    }
}
