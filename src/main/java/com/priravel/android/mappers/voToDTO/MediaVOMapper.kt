/*
 * Reduces a Media to a JSON:API media that carries only its id, so the media is sent by reference.
 */
package com.priravel.android.mappers.voToDTO

import com.priravel.android.model.media.Media
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi

import rx.functions.Func1

class MediaVOMapper : Func1<Media, MediaJsonApi> {
    override fun call(media: Media): MediaJsonApi {
        val mediaJsonApi = MediaJsonApi()
        mediaJsonApi.id = media.id
        return mediaJsonApi
    }
}
