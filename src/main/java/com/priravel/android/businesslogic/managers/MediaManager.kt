/*
 * Uploads raw media bytes as a multipart part for a given type, then turns the first entry of the
 * server's response into a Media view object.
 */
package com.priravel.android.businesslogic.managers

import com.priravel.android.mappers.dtoToVO.MediaDtoVoMapper
import com.priravel.android.model.media.Media
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi
import com.priravel.android.rest.loaders.ApiWrapper
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rx.Observable

class MediaManager(private val apiWrapper: ApiWrapper<*>) {

    fun postMedia(mediaByteArray: ByteArray, type: String): Observable<Media> {
        return postMediaNetwork(mediaByteArray, type)
                .map(MediaDtoVoMapper())
    }

    private fun postMediaNetwork(mediaByteArray: ByteArray, type: String): Observable<MediaJsonApi> {
        // The part is always named "data" with file name "data.png" and content type
        // multipart/form-data; the type argument reaches only the API call.
        val body = MultipartBody.Part.createFormData("data", "data.png",
                RequestBody.create(MediaType.parse("multipart/form-data"), mediaByteArray))

        // Only element 0 of data is used; an empty list or a non-MediaJsonApi element throws
        // inside map and reaches subscribers as onError.
        return apiWrapper.postMedia(type, body)
                .map({ it.data.get(0) as MediaJsonApi })
    }
}
